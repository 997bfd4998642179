/*
 * Builds the step from a caller-given journey; Dagger supplies the remaining dependencies.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountControlPersonQuestionStepFactory {
  fun create(journey: NewAccountPersonJourney): NewAccountControlPersonQuestionStep
}
