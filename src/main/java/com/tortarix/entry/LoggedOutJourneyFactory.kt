/*
 * Dagger assisted factory creating LoggedOutJourney from caller-supplied transition args,
 * injecting everything else.
 */
package com.tortarix.entry

import com.tortarix.navigation.LoggedOutTransitionArgs

import dagger.assisted.AssistedFactory

@AssistedFactory
interface LoggedOutJourneyFactory {
  fun create(loggedOutTransitionArgs: LoggedOutTransitionArgs): LoggedOutJourney
}
