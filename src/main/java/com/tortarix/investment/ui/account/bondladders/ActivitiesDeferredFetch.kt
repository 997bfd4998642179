/*
 * Supplies a suspending fetch of NOTIFICATIONS activities for the model's account. The account id
 * is read from the model on each call, and the API result is returned unchanged.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.api.ApiResult
import com.tortarix.model.Activities
import com.tortarix.model.FeedFilterType
import kotlinx.coroutines.CoroutineScope

internal class ActivitiesDeferredFetch(
  private val model: BondLadderDashboardViewModel
) : suspend (CoroutineScope) -> ApiResult<Activities> {
  override suspend fun invoke(scope: CoroutineScope): ApiResult<Activities> =
    model.suspendApi.getActivities(
      FeedFilterType.NOTIFICATIONS,
      null,
      null,
      4,
      model.accountOverview.accountId
    )
}
