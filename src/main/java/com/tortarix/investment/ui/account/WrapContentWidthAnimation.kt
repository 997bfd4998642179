/*
 * Animation step that sets a button's width to WRAP_CONTENT; NicknameButtonAnimatorAction applies
 * it to widen the save-nickname button.
 */
package com.tortarix.investment.ui.account

import android.view.ViewGroup

import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.blend.dsl.AnimationBuilder
import com.tortarix.blend.dsl.width

internal object WrapContentWidthAnimation : (AnimationBuilder<out ToolkitButtonView>) -> Unit {

  override fun invoke(animationBuilder: AnimationBuilder<out ToolkitButtonView>) {
    animationBuilder.width(ViewGroup.LayoutParams.WRAP_CONTENT)
  }
}
