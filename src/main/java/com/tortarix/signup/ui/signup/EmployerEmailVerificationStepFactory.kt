/*
 * Dagger builds EmployerEmailVerificationStep through this factory, taking journey as the assisted
 * argument and injecting the rest.
 */
package com.tortarix.signup.ui.signup

import com.tortarix.signup.ui.newaccount.NewAccountPersonJourney

import dagger.assisted.AssistedFactory

@AssistedFactory
interface EmployerEmailVerificationStepFactory {
  fun create(journey: NewAccountPersonJourney): EmployerEmailVerificationStep
}
