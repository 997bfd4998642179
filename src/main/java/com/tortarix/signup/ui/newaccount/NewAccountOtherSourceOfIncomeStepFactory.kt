/*
 * Dagger assisted factory: callers supply the journey, and Dagger injects the step's other
 * dependencies.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountOtherSourceOfIncomeStepFactory {
  fun create(journey: NewAccountAbstractPersonJourney): NewAccountOtherSourceOfIncomeStep
}
