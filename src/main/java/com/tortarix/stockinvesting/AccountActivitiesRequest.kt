/*
 * Fetches the notifications activity feed through the dashboard step's suspend API, optionally for
 * one account.
 */
package com.tortarix.stockinvesting

import com.tortarix.api.ApiResult
import com.tortarix.model.Activities
import com.tortarix.model.FeedFilterType

class AccountActivitiesRequest(
    private val step: StockPortfolioDashboardStep,
    private val accountId: String?,
) {
    suspend operator fun invoke(): ApiResult<Activities> {
        // The three middle arguments are always null, and a null accountId is passed as is.
        return step.suspendApi.getActivities(
            FeedFilterType.NOTIFICATIONS,
            null,
            null,
            null,
            accountId,
        )
    }
}
