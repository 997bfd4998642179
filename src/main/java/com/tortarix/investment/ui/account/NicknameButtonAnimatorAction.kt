/*
 * Animator action that targets the step's save-nickname button and widens it to wrap-content
 * width.
 */
package com.tortarix.investment.ui.account

import com.tortarix.blend.dsl.AnimatorBuilder

internal class NicknameButtonAnimatorAction(
  private val step: InvestmentAccountSettingStep,
) : (AnimatorBuilder) -> Unit {

  override fun invoke(animatorBuilder: AnimatorBuilder) {
    // The !! throws if viewBinding is null, so invoke this only while the view exists.
    animatorBuilder.target(this@NicknameButtonAnimatorAction.step.viewBinding!!.saveNickName)
        .animations(WrapContentWidthAnimation)
  }
}
