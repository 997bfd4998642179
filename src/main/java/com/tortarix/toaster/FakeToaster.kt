/*
 * Stands in for a real toaster by recording requests instead of displaying anything. Resource-id
 * overloads resolve text through the context and hand it to the string overloads, which append
 * Info or Error entries. Coming-soon requests append a single shared marker. Config-based requests
 * go to a separate list that toasts does not expose.
 */
package com.tortarix.toaster

import android.content.Context
import androidx.annotation.StringRes
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import javax.inject.Inject

@SingleIn(AppScope::class)
class FakeToaster @Inject constructor(private val context: Context) : Toaster {
  private val mutableToasts = mutableListOf<FakeToast>()
  private val mutableConfigs = mutableListOf<ToasterConfig>()

  /**
   * Returns a copy, so toasts recorded later don't change a list a caller already holds.
   */
  val toasts: List<FakeToast>
    get() = mutableToasts.toList()

  override fun showShortInfoToast(@StringRes stringId: Int, vararg formatArgs: Any?) {
    showShortInfoToast(context.getString(stringId, *formatArgs))
  }

  override fun showShortInfoToast(@StringRes stringId: Int) {
    showShortInfoToast(context.getString(stringId))
  }

  override fun showShortInfoToast(stringText: String) {
    mutableToasts.add(FakeToast.Info(stringText))
  }

  override fun showShortErrorToast(@StringRes stringId: Int) {
    showShortErrorToast(context.getString(stringId))
  }

  override fun showShortErrorToast(message: String) {
    mutableToasts.add(FakeToast.Error(message))
  }

  override fun showShortErrorToast(stringId: Int, vararg formatArgs: Any?) {
    showShortErrorToast(context.getString(stringId, *formatArgs))
  }

  override fun showToast(config: ToasterConfig) {
    // Configs are kept apart from the toast list, so they never appear in toasts.
    mutableConfigs.add(config)
  }

  override fun showComingSoonToast() {
    mutableToasts.add(FakeToast.ComingSoon)
  }
}
