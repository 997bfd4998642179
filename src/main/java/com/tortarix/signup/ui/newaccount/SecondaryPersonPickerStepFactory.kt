/*
 * Dagger assisted factory: the caller supplies the journey, and Dagger injects the toolbar helper.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SecondaryPersonPickerStepFactory {
  fun create(journey: NewAccountSecondaryPersonJourney): SecondaryPersonPickerStep
}
