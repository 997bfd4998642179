/*
 * Dagger assisted factory building the income step with the supplied journey.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountSourceOfIncomeStepFactory {
  fun create(journey: NewAccountAbstractPersonJourney): NewAccountSourceOfIncomeStep
}
