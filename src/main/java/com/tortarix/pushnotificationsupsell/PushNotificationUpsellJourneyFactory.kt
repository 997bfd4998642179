/*
 * Lets callers build a journey by supplying only the exit callback.
 */
package com.tortarix.pushnotificationsupsell

import dagger.assisted.AssistedFactory

@AssistedFactory
interface PushNotificationUpsellJourneyFactory {
  fun create(onExit: () -> Unit): PushNotificationUpsellJourney
}
