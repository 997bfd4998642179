/*
 * Completes a transition without animating anything.
 */
package com.tortarix.magellan.transitions

import android.view.View
import com.tortarix.magellan.Direction

/**
 * Swaps the views at once.
 */
class NoAnimationTransition : MagellanTransition {
  override fun animate(
    from: View?,
    to: View,
    direction: Direction,
    onAnimationEndCallback: () -> Unit,
  ) {
    // Calls back before animate returns, so the swap counts as finished at once.
    onAnimationEndCallback()
  }

  override fun interrupt() {}
}
