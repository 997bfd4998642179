package com.tortarix.investment.ui.account

import com.tortarix.api.ApiResult
import com.tortarix.model.PeriodRangeList

/**
 * Retrieves the [PeriodRangeList] for the account of this investment account dashboard step.
 *
 * @receiver The [InvestmentAccountDashboardStep] instance associated with the current step.
 * @return An [ApiResult] instance containing the [PeriodRangeList] result.
 */
internal suspend fun InvestmentAccountDashboardStep.periodRangeListDeferred(): ApiResult<PeriodRangeList> =
    suspendApi.getPeriodRangesForAccount(accountId)
