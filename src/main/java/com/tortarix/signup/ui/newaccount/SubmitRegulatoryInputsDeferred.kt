/*
 * Submits the journey's regulatoryInputs through suspendApi; accountRequestId must be set, or the
 * !! throws NullPointerException.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractApiResponse

internal suspend fun NewAccountPersonJourney.regulatoryInputsDeferred():
    ApiResult<AbstractApiResponse.RegulatoryInputsResponse> =
    suspendApi.addRegulatoryInputsToAccountRequest(newAccountContext.accountRequestId!!,regulatoryInputs)
