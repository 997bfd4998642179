/*
 * Dagger assisted factory that creates LoggedInJourney with no runtime arguments.
 */
package com.tortarix.entry

import dagger.assisted.AssistedFactory

@AssistedFactory
interface LoggedInJourneyFactory {
  fun create(): LoggedInJourney
}
