/*
 * Builds a ProfileJourney for a start screen and injects the other arguments.
 */
package com.tortarix.userprofile.ui

import dagger.assisted.AssistedFactory

@AssistedFactory
public interface ProfileJourneyFactory {
  public fun create(startScreen: ProfileJourney.ProfileJourneyStartScreen): ProfileJourney
}
