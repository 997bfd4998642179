/*
 * Dagger assisted factory that builds the question step for a given person journey.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountSpouseTortarixLinkQuestionStepFactory {

  fun create(
    journey: NewAccountPersonJourney
  ): NewAccountSpouseTortarixLinkQuestionStep
}
