/*
 * Turns the spouse-account step's result into journey actions. A reset result clears one stored
 * flag. A satisfy result saves the wash sale link flag through the journey and, on success, lets
 * the slide transition helper choose the next slide. All the work and services, including the
 * disposer, error reporter and toaster, belong to the journey passed in.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import com.tortarix.signup.ui.newaccount.TaxBracketSpouseTortarixAccountResult

/**
 * Handles the spouse account step result: saves whether a wash sale link is needed and continues
 * the flow, or resets the stored value.
 */
internal class SpouseAccountResultHandler(
  private val journey: RiskQuestionnaireJourney,
) : Function1<TaxBracketSpouseTortarixAccountResult, Unit> {
    /**
     * A reset clears only the stored wash sale link flag; nothing is saved or sent.
     */
    override fun invoke(
      taxBracketSpouseTortarixAccountResult: TaxBracketSpouseTortarixAccountResult,
    ) {
      when (taxBracketSpouseTortarixAccountResult) {
        // ResetRequirement is matched by equality as a single value. SatisfyRequirement is matched
        // by type because it carries data.
        TaxBracketSpouseTortarixAccountResult.ResetRequirement -> {
          journey.resetWashSaleLinkNeeded()
        }
        is TaxBracketSpouseTortarixAccountResult.SatisfyRequirement -> {
          // Inside apply the journey is the receiver, so autoDisposer, saveWashSaleLinkNeeded and
          // the other unqualified names below are journey members.
          journey.apply {
            // The save is registered with the journey's autoDisposer. Only a successful save
            // advances the flow, passing its result and this step's own metrics publisher to the
            // slide transition helper. On failure the error is reported as soft and shown, and no
            // transition happens.
            autoDisposer.autoDispose(
              saveWashSaleLinkNeeded(taxBracketSpouseTortarixAccountResult.washSaleLinkNeeded)
                .subscribe(
                  { slideTransitionHelper.handleSlideTransitionRiskQuestionnaireFlowResult(it, taxBracketSpouseTortarixAccountResult.productMetricsPublisher, journey) },
                  {
                    errorReporter.reportSoftError(it, "RiskQuestionnaireStateOfResidenceStep")
                    networkErrorToaster.showErrorMessage(it)
                  }
                ),
            )
          }
        }
      }
    }
}
