/*
 * Fetches the portfolio flavors that the edited account is eligible for, using the edit context's
 * id, and returns the raw API result.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.api.ApiResult
import com.tortarix.model.GetEligiblePortfolioFlavorsResponse
import com.tortarix.ui.investment.id

internal suspend fun EditManagedPortfolioAllocationStep.fetchFundedWithoutFlavorEligibleFlavorsResponseDeferred(): ApiResult<GetEligiblePortfolioFlavorsResponse> =
    suspendApi.getEligiblePortfolioFlavorsForAccount(editPortfolioContext.id)
