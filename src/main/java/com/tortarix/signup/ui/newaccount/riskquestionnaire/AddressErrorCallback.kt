/*
 * Reports a failed home address save as a soft error under the address step tag, then shows a
 * network error message.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

internal class AddressErrorCallback(
  private val journey: RiskQuestionnaireJourney
) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    journey.errorReporter.reportSoftError(throwable, "RiskQuestionnaireAddressStep")
    journey.networkErrorToaster.showErrorMessage(throwable)
  }
}
