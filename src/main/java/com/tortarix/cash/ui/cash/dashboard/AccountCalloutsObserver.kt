/*
 * Asks the step's API for the call-outs of the step's account and hands back the ApiResult as it
 * is, without transforming it.
 */
package com.tortarix.cash.ui.cash.dashboard

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractCallOuts

import kotlinx.coroutines.CoroutineScope

class AccountCalloutsObserver(
  private val step: CashAccountDetailStep,
) {
  suspend operator fun invoke(scope: CoroutineScope): ApiResult<AbstractCallOuts> {
    return step.api.getCallOutsForAccount(step.accountId)
  }
}
