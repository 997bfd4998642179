/*
 * Assisted factory that builds a NewAccountIncomeStep for a given NewAccountPersonJourney.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountIncomeStepFactory {
  fun create(journey: NewAccountPersonJourney): NewAccountIncomeStep
}
