/*
 * Dagger assisted factory that builds the resident-alien form step from a journey and content
 * variant, injecting the remaining dependencies.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountCitizenshipResidentAlienFormStepFactory {
  fun create(
    journey: NewAccountAbstractPersonJourney,
    content: NewAccountCitizenshipResidentAlienFormContent,
  ): NewAccountCitizenshipResidentAlienFormStep
}
