/*
 * Wraps another toaster so every call reaches it on the main thread. Each override wraps its
 * delegation in a lambda and passes it to doOnMainThread. That helper runs the lambda at once when
 * already on the main looper and otherwise posts it to a handler bound to that looper. Posted
 * calls run later, after the calling thread has moved on.
 */
package com.tortarix.toaster

import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes

class MainThreadToaster(private val it: Toaster) : Toaster {
  /**
   * Bound to the main looper at construction, so posted actions run there whichever thread built
   * this wrapper.
   */
  private val handler = Handler(Looper.getMainLooper())

  private fun doOnMainThread(action: () -> Unit) {
    // Running inline avoids deferring the toast when the caller is already on the main thread.
    if (onMainThread()) {
      action()
    } else {
      handler.post(action)
    }
  }

  private fun onMainThread(): Boolean {
    // A thread without a looper gets null here, so it counts as off the main thread and posts.
    return Looper.myLooper() == Looper.getMainLooper()
  }

  override fun showShortInfoToast(stringText: String) {
    doOnMainThread { it.showShortInfoToast(stringText) }
  }

  override fun showShortInfoToast(@StringRes stringId: Int) {
    doOnMainThread { it.showShortInfoToast(stringId) }
  }

  override fun showShortInfoToast(@StringRes stringId: Int, vararg formatArgs: Any?) {
    doOnMainThread { it.showShortInfoToast(stringId, *formatArgs) }
  }

  override fun showShortErrorToast(@StringRes stringId: Int) {
    doOnMainThread { it.showShortErrorToast(stringId) }
  }

  override fun showShortErrorToast(message: String) {
    doOnMainThread { it.showShortErrorToast(message) }
  }

  override fun showShortErrorToast(stringId: Int, vararg formatArgs: Any?) {
    doOnMainThread { it.showShortErrorToast(stringId, *formatArgs) }
  }

  override fun showToast(config: ToasterConfig) {
    doOnMainThread { it.showToast(config) }
  }

  override fun showComingSoonToast() {
    doOnMainThread { it.showComingSoonToast() }
  }
}
