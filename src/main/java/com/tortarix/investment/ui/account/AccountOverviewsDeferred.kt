package com.tortarix.investment.ui.account

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractAccountOverviews

/**
 * Retrieves the account overviews data from the API and returns the result.
 *
 * @receiver The [InvestmentAccountDashboardStep] instance.
 */
internal suspend fun InvestmentAccountDashboardStep.accountOverviewsDeferred(): ApiResult<AbstractAccountOverviews> =
    suspendApi.getAccountOverviews2()
