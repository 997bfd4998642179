/*
 * Declares the contract every transition keeps: animate starts the change and reports its end
 * through the callback, and interrupt cuts a running one short.
 */
package com.tortarix.magellan.transitions

import android.view.View
import com.tortarix.magellan.Direction

/**
 * Animates the change from the view that leaves ([from], null when nothing was shown) to the view
 * that arrives ([to]). [onAnimationEndCallback] must be called once the animation has ended.
 */
interface MagellanTransition {
  fun animate(
    from: View?,
    to: View,
    direction: Direction,
    onAnimationEndCallback: () -> Unit,
  )

  /**
   * Stops a running animation at its end state.
   */
  fun interrupt()
}
