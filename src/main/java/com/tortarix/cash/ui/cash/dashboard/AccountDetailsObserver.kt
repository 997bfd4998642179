/*
 * Loads the step's account details through the API and narrows the result to the cash variant with
 * CashAccountDetailsTransform.
 */
package com.tortarix.cash.ui.cash.dashboard

import com.tortarix.api.ApiResult
import com.tortarix.api.transform
import com.tortarix.model.AbstractAccountDetails

import kotlinx.coroutines.CoroutineScope

class AccountDetailsObserver(
  private val step: CashAccountDetailStep,
) {
  suspend operator fun invoke(scope: CoroutineScope): ApiResult<AbstractAccountDetails.CashAccountDetails> {
    val api = step.api.getAccountDetails2(step.accountId)
    // If the API returns details of another subtype, the cast inside the transform throws
    // ClassCastException.
    return api.transform(CashAccountDetailsTransform()::invoke)
  }
}
