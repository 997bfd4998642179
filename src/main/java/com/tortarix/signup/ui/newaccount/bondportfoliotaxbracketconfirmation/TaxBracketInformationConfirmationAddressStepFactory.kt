/*
 * Dagger assisted factory for the address step. Callers supply the journey, account type, address
 * requirement and base metrics properties, while Dagger injects the toolbar helper, themer and
 * metrics publisher factory.
 */
package com.tortarix.signup.ui.newaccount.bondportfoliotaxbracketconfirmation

import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.PersonRequirement.HomeAddressPersonRequirement

import dagger.assisted.AssistedFactory

@AssistedFactory
interface TaxBracketInformationConfirmationAddressStepFactory {
  fun create(
    journey: TaxBracketInformationConfirmationJourney,
    accountType: TaxInputsConfirmationAccountType,
    homeAddressPersonRequirement: HomeAddressPersonRequirement,
    baseEventCustomProperties: EventCustomProperties,
  ): TaxBracketInformationConfirmationAddressStep
}
