package com.tortarix.investment.ui.account

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractAccountDetails

/**
 * Retrieves the account details for a given investment account dashboard step using a suspending
 * API call. Returns an [ApiResult] wrapping an [AbstractAccountDetails] object.
 *
 * @receiver The [InvestmentAccountDashboardStep] instance used to call the API.
 */
internal suspend fun InvestmentAccountDashboardStep.accountDetailsDeferred(): ApiResult<out AbstractAccountDetails> =
    suspendApi.getAccountDetails2(accountId)
