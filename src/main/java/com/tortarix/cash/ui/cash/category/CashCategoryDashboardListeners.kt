/*
 * Callbacks a cash category dashboard forwards for back, creation, tooltip and account taps.
 */
package com.tortarix.cash.ui.cash.category

import com.tortarix.model.CashCategoryOverview

interface CashCategoryDashboardListeners {
  fun onBack()
  fun onCreateNewCategoryClicked()
  fun showSpendingToolTip()
  fun onCashCategoryAccountClicked(cashCategoryOverview: CashCategoryOverview)
}
