/*
 * Submits the journey's accountOwnerPersonFields through suspendApi; the !! throws
 * NullPointerException if accountRequestId is null.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractPersonResult

internal suspend fun NewAccountPersonJourney.addOwnerDeferred():
  ApiResult<AbstractPersonResult.BooleanPersonResult> =
  suspendApi.addAccountOwnerPersonToAccountRequest(newAccountContext.accountRequestId!!, accountOwnerPersonFields)
