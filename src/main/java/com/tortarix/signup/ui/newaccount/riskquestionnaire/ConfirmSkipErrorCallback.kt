/*
 * Reports a failed confirm-and-skip save as a soft error under the tax inputs confirmation tag,
 * then shows a network error message.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

internal class ConfirmSkipErrorCallback(
  private val journey: RiskQuestionnaireJourney
) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    journey.errorReporter.reportSoftError(throwable, "RiskQuestionnaireTaxInputsConfirmationStep")
    journey.networkErrorToaster.showErrorMessage(throwable)
  }
}
