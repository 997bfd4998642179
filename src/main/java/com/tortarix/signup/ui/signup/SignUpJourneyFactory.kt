/*
 * Dagger builds each SignUpJourney from a caller-supplied entry point and injects the rest.
 */
package com.tortarix.signup.ui.signup

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SignUpJourneyFactory {
  fun create(entryPoint: SignUpJourney.EntryPoint): SignUpJourney
}
