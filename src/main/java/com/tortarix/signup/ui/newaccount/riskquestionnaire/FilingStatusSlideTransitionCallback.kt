/*
 * Forwards the flow result from a filing status save to the journey's slide transition helper,
 * passing the save result's metricsPublisher.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import com.tortarix.signup.ui.newaccount.TaxBracketFilingStatusResult

internal class FilingStatusSlideTransitionCallback(
  private val journey: RiskQuestionnaireJourney,
  private val filingStatusResult: TaxBracketFilingStatusResult
) : (RiskQuestionnaireFlowResult) -> Unit {
  override fun invoke(riskQuestionnaireFlowResult: RiskQuestionnaireFlowResult) {
    // The cast needs filingStatusResult to be SaveFilingStatusRequirement, and
    // FilingStatusResultHandler builds this callback only in that branch.
    journey.slideTransitionHelper.handleSlideTransitionRiskQuestionnaireFlowResult(
      riskQuestionnaireFlowResult,
      (filingStatusResult as TaxBracketFilingStatusResult.SaveFilingStatusRequirement).metricsPublisher,
      journey
    )
  }
}
