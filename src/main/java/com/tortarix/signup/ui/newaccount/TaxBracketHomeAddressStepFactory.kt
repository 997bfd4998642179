/*
 * Dagger assisted factory that builds TaxBracketHomeAddressStep from the callback, requirement and
 * configuration, injecting its remaining dependencies.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.model.PersonRequirement
import dagger.assisted.AssistedFactory

@AssistedFactory
interface TaxBracketHomeAddressStepFactory {

  fun create(
    onResult: (TaxBracketHomeAddressResult) -> Unit,
    homeAddressPersonRequirement: PersonRequirement.HomeAddressPersonRequirement,
    configuration: TaxBracketHomeAddressConfiguration
  ): TaxBracketHomeAddressStep
}
