package com.tortarix.investment.ui.account

import com.tortarix.blend.dsl.AnimatorBuilder

internal class NicknameButtonAnimatorAction(
  private val step: InvestmentAccountSettingStep,
) : (AnimatorBuilder) -> Unit {

  override fun invoke(p1: AnimatorBuilder) {
    // Throws if viewBinding is null, so run this only while the view exists.
    p1.target(this@NicknameButtonAnimatorAction.step.viewBinding!!.saveNickName)
        .animations(WrapContentWidthAnimation)
  }
}
