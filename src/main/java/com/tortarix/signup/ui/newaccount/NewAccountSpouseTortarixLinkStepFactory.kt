/*
 * Lets callers build the step from a journey while Dagger supplies the other dependencies.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountSpouseTortarixLinkStepFactory {
  fun create(journey: NewAccountPersonJourney): NewAccountSpouseTortarixLinkStep
}
