/*
 * Declares the Dagger assisted factory that creates a PathJourney from an entry target, an exit
 * callback and a dashboard-navigation callback.
 */
package com.tortarix.path.ui

import com.tortarix.magellan.Direction
import dagger.assisted.AssistedFactory

@AssistedFactory
interface PathJourneyFactory {
  fun createPathJourney(
    pathEntryTarget: PathEntryTarget,
    exitJourney: () -> Unit,
    goToDashboard: (Direction) -> Unit
  ): PathJourney
}
