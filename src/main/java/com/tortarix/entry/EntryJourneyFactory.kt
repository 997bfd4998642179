/*
 * Dagger assisted factory that builds EntryJourney with its injected dependencies.
 */
package com.tortarix.entry

import dagger.assisted.AssistedFactory

@AssistedFactory
public interface EntryJourneyFactory {
  public fun create(): EntryJourney
}
