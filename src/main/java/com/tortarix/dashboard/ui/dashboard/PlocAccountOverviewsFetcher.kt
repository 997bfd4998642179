/*
 * Fetches account overviews through the step's suspend API, passing the ApiResult on without
 * handling failures.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractAccountOverviews

internal class PlocAccountOverviewsFetcher(private val step: DashboardStep) {
  suspend fun fetch(): ApiResult<AbstractAccountOverviews> =
    step.suspendApi.getAccountOverviews2()
}
