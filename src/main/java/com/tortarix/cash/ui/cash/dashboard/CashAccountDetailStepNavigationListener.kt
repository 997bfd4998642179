/*
 * Navigation callbacks the dashboard step uses to leave the screen, one per destination. The host
 * implements them; the step passes along the account or category context each destination needs.
 */
package com.tortarix.cash.ui.cash.dashboard

import com.tortarix.cash.category.CashCategoryStartParameters
import com.tortarix.model.SimpleCashAccountTransaction
import com.tortarix.ui.transfer.TransferFundsContext

interface CashAccountDetailStepNavigationListener {
  fun goToCashAccountTransactionsStep(idForTransactions: CashId, initialTransactions: List<SimpleCashAccountTransaction>)
  fun goToCashAccountManagementJourney()
  fun goToTransferFundsMenuScreen(cashAccount: TransferFundsContext.CashAccount)
  fun goToStaticDisclosureStep()
  fun goToFullCashInterestsExplainStep()
  fun goToFindATMScreen()
  fun goToCashCategoryJourney(startWithCategoryDetails: CashCategoryStartParameters)
}
