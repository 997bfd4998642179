/*
 * Admin whose methods all do nothing; isImpersonating is only a plain stored flag starting as
 * false.
 */
package com.tortarix.admin

import android.view.View
import android.view.Window

object NoAdmin : Admin {
  override var isImpersonating: Boolean = false

  override fun installInternalTools(window: Window) {}

  override fun goToInternalToolsScreen() {}

  override fun install(logoView: View) {}

  override fun clear() {}

  fun setIsImpersonating() {}
}
