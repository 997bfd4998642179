/*
 * Function object that hides the keyboard through the wrapped step each time it is invoked.
 */
package com.tortarix.investment.ui.account

internal class HideKeyboardReference(
    private val receiver: InvestmentAccountSettingStep
) : () -> Unit {

  override fun invoke() {
    receiver.hideKeyboard()
  }
}
