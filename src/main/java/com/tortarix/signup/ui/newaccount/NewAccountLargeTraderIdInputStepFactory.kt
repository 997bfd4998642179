/*
 * Assisted factory letting Dagger build the step with a caller-supplied journey.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountLargeTraderIdInputStepFactory {
  fun create(journey: NewAccountPersonJourney): NewAccountLargeTraderIdInputStep
}
