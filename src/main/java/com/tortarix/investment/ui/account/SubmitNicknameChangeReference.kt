/*
 * Function object that passes a nickname string unchanged to the step's submitNicknameChange.
 */
package com.tortarix.investment.ui.account

internal class SubmitNicknameChangeReference(
    private val receiver: InvestmentAccountSettingStep
) : (String) -> Unit {

  override fun invoke(nickname: String) {
    receiver.submitNicknameChange(nickname)
  }
}
