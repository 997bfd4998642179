/*
 * Dagger assisted factory that creates the step for a given journey, with the step's other
 * dependencies supplied by injection.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountInstitutionalInvestorPersonStepFactory {
  fun create(journey: NewAccountPersonJourney): NewAccountInstitutionalInvestorPersonStep
}
