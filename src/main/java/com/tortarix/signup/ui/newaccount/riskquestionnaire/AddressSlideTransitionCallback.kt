/*
 * Forwards the flow result from a home address save to the journey's slide transition helper,
 * along with the metrics publisher carried by the save result.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import com.tortarix.signup.ui.newaccount.TaxBracketHomeAddressResult

internal class AddressSlideTransitionCallback(
  private val journey: RiskQuestionnaireJourney,
  private val addressResult: TaxBracketHomeAddressResult
) : (RiskQuestionnaireFlowResult) -> Unit {
  override fun invoke(riskQuestionnaireFlowResult: RiskQuestionnaireFlowResult) {
    // The cast needs addressResult to be SaveAddress, and AddressResultHandler builds this
    // callback only in that branch.
    journey.slideTransitionHelper.handleSlideTransitionRiskQuestionnaireFlowResult(
      riskQuestionnaireFlowResult,
      (addressResult as TaxBracketHomeAddressResult.SaveAddress).productMetricsPublisher,
      journey
    )
  }
}
