/*
 * Dagger assisted factory that builds a NewAccountNameStep for a given journey.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountNameStepFactory {
    fun create(journey: NewAccountAbstractPersonJourney): NewAccountNameStep
}
