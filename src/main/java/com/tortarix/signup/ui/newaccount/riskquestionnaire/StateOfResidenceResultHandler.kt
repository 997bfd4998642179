/*
 * Turns the state-of-residence step's result into journey actions. A reset clears the stored
 * state. A satisfy result adds the chosen state to the account risk inputs and lets the slide
 * transition helper advance only on success. Subscription lifetime, error reporting and the toast
 * all go through members of the journey.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import com.tortarix.signup.ui.newaccount.TaxBracketCategoryStateOfResidenceStep

/**
 * Handles the state of residence step result: saves the chosen state and continues the flow,
 * or resets the stored state of residence.
 */
internal class StateOfResidenceResultHandler(
  private val journey: RiskQuestionnaireJourney,
) : Function1<TaxBracketCategoryStateOfResidenceStep.Result, Unit> {
    /**
     * A reset clears only the stored state of residence; nothing is saved or sent.
     */
    override fun invoke(stateOfResidenceResult: TaxBracketCategoryStateOfResidenceStep.Result) {
      when (stateOfResidenceResult) {
        // Reset is compared by equality. The satisfy branch is a type check, so its state and
        // metrics publisher are smart-cast and can be read directly.
        TaxBracketCategoryStateOfResidenceStep.Result.ResetRequirement -> {
          journey.resetStateOfResidence()
        }
        is TaxBracketCategoryStateOfResidenceStep.Result.SatisfyRequirement -> {
          journey.apply {
            // The save is registered with the journey's autoDisposer. Only a successful save
            // advances the flow, handing its result and this step's metrics publisher to the slide
            // transition helper. A failure is reported as soft and shown as a toast, with no
            // transition.
            autoDisposer.autoDispose(
              addStateToAccountRiskInputs(stateOfResidenceResult.state)
                .subscribe(
                  { slideTransitionHelper.handleSlideTransitionRiskQuestionnaireFlowResult(it, stateOfResidenceResult.productMetricsPublisher, journey) },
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
