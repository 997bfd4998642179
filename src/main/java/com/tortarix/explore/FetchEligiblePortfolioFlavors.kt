/*
 * Calls getEligiblePortfolioFlavorsForLogoutExperience on the step's suspendApi and returns the
 * ApiResult unchanged for loadExploreSections.
 */
package com.tortarix.explore

import com.tortarix.api.ApiResult
import com.tortarix.model.GetEligiblePortfolioFlavorsResponse

suspend fun ExploreInvestmentsStep.fetchEligiblePortfolioFlavors(): ApiResult<GetEligiblePortfolioFlavorsResponse> =
  suspendApi.getEligiblePortfolioFlavorsForLogoutExperience()
