/*
 * Dagger factory that builds the income-source step for a given person journey.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountEmploymentSourceOfIncomeStepFactory {
  fun create(journey: NewAccountAbstractPersonJourney): NewAccountEmploymentSourceOfIncomeStep
}
