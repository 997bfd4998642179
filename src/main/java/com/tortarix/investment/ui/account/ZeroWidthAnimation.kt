package com.tortarix.investment.ui.account

import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.blend.dsl.AnimationBuilder
import com.tortarix.blend.dsl.width

internal object ZeroWidthAnimation : (AnimationBuilder<out ToolkitButtonView>) -> Unit {

  override fun invoke(p1: AnimationBuilder<out ToolkitButtonView>) {
    // Animates the button's width to 0 pixels; its visibility is left unchanged.
    p1.width(0)
  }
}
