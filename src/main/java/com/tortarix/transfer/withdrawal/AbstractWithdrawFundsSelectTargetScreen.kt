/*
 * Base screen for choosing a withdrawal target account; subclasses handle chosen or selected
 * account indexes and adding a bank account, using the protected flow.
 */
package com.tortarix.transfer.withdrawal

import com.tortarix.Mockable
import com.tortarix.magellan.rx2.RxScreen

@Mockable
abstract class AbstractWithdrawFundsSelectTargetScreen(
  protected val withdrawalFlow: RiskAwareWithdrawFundsFlow,
) : RxScreen<WithdrawFundsSelectTargetAccountView>() {

  abstract fun onAccountIndexChosen(chosenAccountIndex: Int)
  abstract fun onAccountIndexSelected(chosenAccountIndex: Int)
  abstract fun addBankAccount()
}
