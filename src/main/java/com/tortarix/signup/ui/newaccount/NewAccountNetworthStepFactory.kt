/*
 * Dagger implements this factory, building a NewAccountNetworthStep for the journey passed in.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountNetworthStepFactory {
  fun create(journey: NewAccountPersonJourney): NewAccountNetworthStep
}
