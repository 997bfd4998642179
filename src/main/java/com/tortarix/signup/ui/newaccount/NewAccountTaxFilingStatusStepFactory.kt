/*
 * Builds the step with a caller-supplied journey; other dependencies are injected.
 */
package com.tortarix.signup.ui.newaccount

import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountTaxFilingStatusStepFactory {
  fun create(journey: NewAccountPersonJourney): NewAccountTaxFilingStatusStep
}
