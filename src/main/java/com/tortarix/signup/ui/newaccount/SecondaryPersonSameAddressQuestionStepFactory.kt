/*
 * Lets Dagger build the step, with the journey passed in at call time.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
fun interface SecondaryPersonSameAddressQuestionStepFactory {
  fun create(journey: NewAccountSecondaryPersonJourney): SecondaryPersonSameAddressQuestionStep
}
