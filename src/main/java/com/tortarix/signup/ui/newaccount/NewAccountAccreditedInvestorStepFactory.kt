/*
 * Dagger implements this; callers pass only the journey, and other constructor arguments are
 * injected.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountAccreditedInvestorStepFactory {
    fun create(journey: NewAccountAbstractPersonJourney): NewAccountAccreditedInvestorStep
}
