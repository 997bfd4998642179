/*
 * Dagger assisted factory creating the step for a given journey.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountLargeTraderIdStepFactory {

    fun create(journey: NewAccountPersonJourney): NewAccountLargeTraderIdStep
}
