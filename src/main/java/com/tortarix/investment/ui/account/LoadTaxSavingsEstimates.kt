/*
 * Suspending fetch of the step account's tax savings estimates, with the API result returned
 * unchanged.
 */
package com.tortarix.investment.ui.account

import com.tortarix.api.ApiResult
import com.tortarix.model.TaxSavingsEstimates

internal suspend fun InvestmentAccountDashboardStep.loadTaxSavingsEstimates(): ApiResult<TaxSavingsEstimates> {
  return suspendApi.getTaxSavingsEstimates(accountId)
}
