/*
 * Asks the API to mark this call-out's type as dismissed for the step's account.
 */
package com.tortarix.cash.ui.cash.dashboard

import com.tortarix.api.ApiResult
import com.tortarix.api.R
import com.tortarix.api.networkErrorThrowable
import com.tortarix.model.AbstractCallOut

import kotlinx.coroutines.CoroutineScope

class DismissCallOutAction(
  private val step: CashAccountDetailStep,
  private val abstractCallOut: AbstractCallOut,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    when (val result =
      step.api.setDismissCallOutForAccount(step.accountId, abstractCallOut.callOutType)) {
      is ApiResult.Success -> Unit
      is ApiResult.Failure -> step.networkErrorToaster.showErrorMessage(
        result.networkErrorThrowable,
        R.string.api_unable_to_dismiss_callout
      )
      is ApiResult.NetworkError -> step.networkErrorToaster.showErrorMessage(
        result.networkErrorThrowable,
        R.string.api_unable_to_dismiss_callout
      )
    }
  }
}
