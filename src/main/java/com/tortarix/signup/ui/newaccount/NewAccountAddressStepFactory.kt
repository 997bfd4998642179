/*
 * Dagger assisted factory that builds a NewAccountAddressStep for a supplied journey.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountAddressStepFactory {
  fun create(journey: NewAccountAbstractPersonJourney): NewAccountAddressStep
}
