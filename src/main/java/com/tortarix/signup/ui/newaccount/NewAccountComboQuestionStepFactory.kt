/*
 * Dagger assisted factory that builds the step for a given journey.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountComboQuestionStepFactory {
  fun create(journey: NewAccountPersonJourney): NewAccountComboQuestionStep
}
