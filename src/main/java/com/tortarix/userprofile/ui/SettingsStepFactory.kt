/*
 * An assisted factory that builds a SettingsStep bound to the given journey.
 */
package com.tortarix.userprofile.ui

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SettingsStepFactory {
  fun create(journey: SettingsJourney): SettingsStep
}
