/*
 * Cross-fades an intro view into a body view as a bottom sheet moves, and reports settled states
 * to a MerchandisingSheetStateHandler. While the sheet is dragging or settling, both views stay
 * visible. Once it settles, the view faded out is made INVISIBLE.
 */
package com.tortarix.ui.merchandising

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.Mockable

@Mockable
class MerchandisingSheetCrossfadeBehavior(
  private val introView: View,
  private val bodyView: View,
  val stateCallback: MerchandisingSheetStateHandler,
) : BottomSheetBehavior.BottomSheetCallback() {
  override fun onSlide(cashMerchSheet: View, slideOffset: Float) {
    // The alphas always add up to 1: at offset 0 (collapsed) the intro is opaque, at 1 (expanded)
    // the body is, and at 0.25 they are 0.75 and 0.25.
    introView.alpha = 1 - slideOffset
    bodyView.alpha = slideOffset
  }

  override fun onStateChanged(cashMerchSheet: View, newState: Int) {
    when (newState) {
      BottomSheetBehavior.STATE_SETTLING, BottomSheetBehavior.STATE_DRAGGING -> {
        introView.visibility = View.VISIBLE
        bodyView.visibility = View.VISIBLE
      }
      BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
        introView.visibility = View.INVISIBLE
        bodyView.visibility = View.VISIBLE
        stateCallback.onExpanded()
      }
      BottomSheetBehavior.STATE_COLLAPSED -> {
        bodyView.visibility = View.INVISIBLE
        introView.visibility = View.VISIBLE
        stateCallback.onCollapsed()
      }
      BottomSheetBehavior.STATE_HIDDEN -> stateCallback.onHidden()
      else -> {
        // no-op for other states
      }
    }
  }
}
