/*
 * Turns the spouse-link step's result into journey actions. A reset clears the stored wash sale
 * email. A satisfy result saves the entered email through the journey and, when the save succeeds,
 * hands the outcome to the slide transition helper to move on. The journey supplies the save call,
 * the disposer, the error reporter and the toaster.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import com.tortarix.signup.ui.newaccount.TaxBracketSpouseTortarixLinkResult

/**
 * Handles the spouse link step result: saves the wash sale link email and continues the flow,
 * or resets the stored email.
 */
internal class SpouseLinkResultHandler(
  private val journey: RiskQuestionnaireJourney,
) : Function1<TaxBracketSpouseTortarixLinkResult, Unit> {
    /**
     * A reset clears only the stored wash sale email; nothing is saved or sent.
     */
    override fun invoke(
      taxBracketSpouseTortarixLinkResult: TaxBracketSpouseTortarixLinkResult,
    ) {
      when (taxBracketSpouseTortarixLinkResult) {
        // ResetRequirement is matched as one value. SatisfyRequirement is matched by type because
        // it carries the email and the metrics publisher.
        TaxBracketSpouseTortarixLinkResult.ResetRequirement -> {
          journey.resetWashSaleEmail()
        }
        is TaxBracketSpouseTortarixLinkResult.SatisfyRequirement -> {
          // Inside apply the journey is the receiver, so the unqualified calls below are journey
          // members.
          journey.apply {
            // The save is registered with the journey's autoDisposer. Only a successful save
            // advances the flow through the slide transition helper, with this step's metrics
            // publisher. On failure the error is reported as soft and shown as a toast, and the
            // user stays on this step.
            autoDisposer.autoDispose(
              saveWashSaleEmail(taxBracketSpouseTortarixLinkResult.washSaleLinkEmail)
                .subscribe(
                  { slideTransitionHelper.handleSlideTransitionRiskQuestionnaireFlowResult(it, taxBracketSpouseTortarixLinkResult.productMetricsPublisher, journey) },
                  {
                    errorReporter.reportSoftError(it, "TaxBracketSpouseTortarixLinkStep")
                    networkErrorToaster.showErrorMessage(it)
                  }
                ),
            )
          }
        }
      }
    }
}
