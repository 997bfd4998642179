/*
 * Declares the navigation callbacks a category detail step uses: opening transactions with an
 * initial list, starting a transfer tagged with its origin metric, or managing a category.
 */
package com.tortarix.cash.ui.cash.category

import com.tortarix.cash.ui.cash.dashboard.CashId
import com.tortarix.model.AbstractTransferIntentContext
import com.tortarix.model.CashCategoryDetails
import com.tortarix.model.SimpleCashAccountTransaction

interface CategoryDetailStepListener {
  fun goToCashAccountTransactionsStep(
    idForTransactions: CashId,
    initialTransactions: List<SimpleCashAccountTransaction>,
  )

  fun goToOneTransfer(
    initTransferSetupContext: AbstractTransferIntentContext,
    navigatedFromMetric: String
  )

  fun goToCategoryManage(categoryDetails: CashCategoryDetails)
}
