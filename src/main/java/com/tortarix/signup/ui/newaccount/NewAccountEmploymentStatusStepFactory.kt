/*
 * Dagger assisted factory that builds the employment status step for a given journey.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
fun interface NewAccountEmploymentStatusStepFactory {
  fun create(journey: NewAccountAbstractPersonJourney): NewAccountEmploymentStatusStep
}
