/*
 * Dagger builds citizenship steps through this factory, taking the journey and content per call
 * and injecting everything else.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountCitizenshipStepFactory {
  fun create(journey: NewAccountAbstractPersonJourney, content: NewAccountCitizenshipContent): NewAccountCitizenshipStep
}
