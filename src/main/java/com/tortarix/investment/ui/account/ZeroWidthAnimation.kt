/*
 * Animation step that sets a button's width to zero pixels, the counterpart of
 * WrapContentWidthAnimation.
 */
package com.tortarix.investment.ui.account

import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.blend.dsl.AnimationBuilder
import com.tortarix.blend.dsl.width

internal object ZeroWidthAnimation : (AnimationBuilder<out ToolkitButtonView>) -> Unit {

  override fun invoke(animationBuilder: AnimationBuilder<out ToolkitButtonView>) {
    // A width of zero leaves the button taking no horizontal space.
    animationBuilder.width(0)
  }
}
