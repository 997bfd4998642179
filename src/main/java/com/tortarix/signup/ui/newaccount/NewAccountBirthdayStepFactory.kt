/*
 * Dagger builds NewAccountBirthdayStep instances, and the journey is supplied when each one is
 * created.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountBirthdayStepFactory {
  fun create(journey: NewAccountAbstractPersonJourney): NewAccountBirthdayStep
}
