/*
 * Error callback for starting the funded-account questionnaire: it ends the loading state, then
 * reports the failure through the journey's network error toaster.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import com.tortarix.views.LoadingStateDisplayer

/** Shows error message upon unsuccessful initialization. */
internal class FundedAccountStartErrorHandler(
    private val loadingStateDisplayer: LoadingStateDisplayer,
    private val journey: RiskQuestionnaireJourney
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Runs first, so loading ends even when the start fails.
        loadingStateDisplayer.hideLoading()
        journey.networkErrorToaster.showErrorMessage(e)
    }
}
