/*
 * Forwards the flow result from an update-info save to the journey's slide transition helper,
 * passing the metrics publisher carried by that result.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation.TaxBracketInformationConfirmationChapterStep

internal class UpdateInfoSlideTransitionCallback(
  private val journey: RiskQuestionnaireJourney,
  private val taxInformationResult: TaxBracketInformationConfirmationChapterStep.Result
) : (RiskQuestionnaireFlowResult) -> Unit {
  override fun invoke(riskQuestionnaireFlowResult: RiskQuestionnaireFlowResult) {
    // The cast needs taxInformationResult to be UpdateInfo, and TaxInformationResultHandler builds
    // this callback only in that branch.
    journey.slideTransitionHelper.handleSlideTransitionRiskQuestionnaireFlowResult(
      riskQuestionnaireFlowResult,
      (taxInformationResult as TaxBracketInformationConfirmationChapterStep.Result.UpdateInfo).productMetricsPublisher,
      journey
    )
  }
}
