/*
 * Success callback for starting the funded-account questionnaire: it ends the loading state,
 * configures the flow steps from the validation result's requirements, then subscribes to the flow
 * with FundedAccountResultHandler.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import com.tortarix.model.RiskQuestionnaireValidationResult
import com.tortarix.views.LoadingStateDisplayer

/** Configures steps and handles results upon successful initialization. */
internal class FundedAccountStartHandler(
    private val loadingStateDisplayer: LoadingStateDisplayer,
    private val journey: RiskQuestionnaireJourney
) : (RiskQuestionnaireValidationResult) -> Unit {
    override fun invoke(result: RiskQuestionnaireValidationResult) {
        loadingStateDisplayer.hideLoading()
        // Steps are configured before the flow is continued below.
        journey.setupRiskFlowSteps(result.requirements)
        // The subscription goes to the journey's autoDisposer instead of being held here.
        journey
            .autoDisposer
            .autoDispose(
                journey.continueRiskQuestionnaireFlow().subscribe(FundedAccountResultHandler(journey)))
    }
}
