/*
 * Dagger generates this factory, and create takes the journey as its assisted argument.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountEmploymentStepFactory {
  fun create(journey: NewAccountAbstractPersonJourney): NewAccountEmploymentStep
}
