package com.tortarix.investment.ui.account

import com.tortarix.api.ApiResult
import com.tortarix.model.Activities
import com.tortarix.model.FeedFilterType

/**
 * Fetches up to four notification activities for the account of this investment account dashboard step.
 *
 * @receiver The [InvestmentAccountDashboardStep] instance.
 * @return An [ApiResult] containing [Activities] data.
 */
internal suspend fun InvestmentAccountDashboardStep.accountActivityDeferred(): ApiResult<Activities> =
    suspendApi.getActivities(FeedFilterType.NOTIFICATIONS, null, null, 4, accountId)
