/*
 * A FocusSliderView callback that ignores its argument, for places that need a handler but no
 * action.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import com.tortarix.ui.toolkit.unofficial.focusslider.FocusSliderView

private object BondLadderNoOpSliderViewCallback : (FocusSliderView) -> Unit {
  override fun invoke(@Suppress("UNUSED_PARAMETER") view: FocusSliderView) {}
}
