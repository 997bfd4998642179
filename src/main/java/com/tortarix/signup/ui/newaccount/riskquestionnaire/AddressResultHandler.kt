/*
 * Handles the home address step's result. A SaveAddress result adds the address to the risk inputs
 * and, when that emits, hands the flow result to AddressSlideTransitionCallback. A
 * ResetRequirement result calls the journey's address reset instead.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import com.tortarix.signup.ui.newaccount.TaxBracketHomeAddressResult

internal class AddressResultHandler(
  private val journey: RiskQuestionnaireJourney
) : (TaxBracketHomeAddressResult) -> Unit {
  override fun invoke(addressResult: TaxBracketHomeAddressResult) {
    when (addressResult) {
      is TaxBracketHomeAddressResult.SaveAddress -> {
        // The subscription goes to the journey's auto-disposer, so its disposal follows that
        // disposer.
        journey.autoDisposer.autoDispose(
          journey.addAddressToRiskInputs(addressResult.address)
            .subscribe(
              AddressSlideTransitionCallback(journey, addressResult),
              AddressErrorCallback(journey)
            )
        )
      }
      TaxBracketHomeAddressResult.ResetRequirement -> journey.resetTaxBracketHomeAddress()
    }
  }
}
