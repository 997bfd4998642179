/*
 * Handles the filing status step's result. A save result adds the filing status to the risk inputs
 * and, when that emits, passes the flow result to FilingStatusSlideTransitionCallback. A reset
 * result calls the journey's filing status reset instead.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import com.tortarix.signup.ui.newaccount.TaxBracketFilingStatusResult

internal class FilingStatusResultHandler(
  private val journey: RiskQuestionnaireJourney
) : (TaxBracketFilingStatusResult) -> Unit {
  override fun invoke(filingStatusResult: TaxBracketFilingStatusResult) {
    when (filingStatusResult) {
      is TaxBracketFilingStatusResult.SaveFilingStatusRequirement -> {
        // The auto-disposer holds the subscription, so disposal follows that disposer.
        journey.autoDisposer.autoDispose(
          journey.addFilingStatusToRiskInputs(filingStatusResult.filingStatus)
            .subscribe(
              FilingStatusSlideTransitionCallback(journey, filingStatusResult),
              FilingStatusErrorCallback(journey)
            )
        )
      }
      TaxBracketFilingStatusResult.ResetRequirement -> journey.resetFilingStatus()
    }
  }
}
