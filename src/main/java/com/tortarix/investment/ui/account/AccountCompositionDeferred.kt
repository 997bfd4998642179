package com.tortarix.investment.ui.account

import com.tortarix.api.ApiResult
import com.tortarix.model.AccountComposition

/**
 * Fetches an [ApiResult] containing the [AccountComposition] for the step's account ID.
 *
 * @receiver The [InvestmentAccountDashboardStep] instance.
 */
internal suspend fun InvestmentAccountDashboardStep.accountCompositionDeferred() = suspendApi.getAccountComposition(accountId)
