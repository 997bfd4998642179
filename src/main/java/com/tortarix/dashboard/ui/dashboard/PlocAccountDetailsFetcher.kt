/*
 * Fetches account details through the step's suspend API for the account id carried by the given
 * PlocMerchandisingCallOut, returning the ApiResult without handling failures.
 */
package com.tortarix.dashboard.ui.dashboard

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractCallOut

internal class PlocAccountDetailsFetcher(
  private val step: DashboardStep,
  private val plocCallout: AbstractCallOut.PlocMerchandisingCallOut,
) {
  suspend fun fetch(): ApiResult<AbstractAccountDetails> =
    step.suspendApi.getAccountDetails2(plocCallout.accountId)
}
