package com.tortarix.views

import android.view.View

/**
 * A click listener that ignores further clicks until the clicked view has processed its next posted message.
 */
abstract class DebouncedOnClickListener : View.OnClickListener {

  override fun onClick(v: View) {
    if (enabled) {
      enabled = false
      // The re-enable is posted before doClick, so it is still queued if doClick throws.
      v.post(enableAgain)
      doClick(v)
    }
  }

  private val enableAgain = Runnable { enabled = true }

  abstract fun doClick(v: View)

  companion object {
    // This flag is in the companion, so it is shared by every instance. A click through any
    // debounced listener blocks all others until re-enabled.
    private var enabled = true
  }
}
