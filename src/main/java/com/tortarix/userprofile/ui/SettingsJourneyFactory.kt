/*
 * A Dagger assisted factory that builds SettingsJourney with its constructor dependencies
 * injected.
 */
package com.tortarix.userprofile.ui

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SettingsJourneyFactory {
  fun create(): SettingsJourney
}
