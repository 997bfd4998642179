/*
 * Subcomponent whose factory takes no arguments and which exposes the upsell journey factory.
 */
package com.tortarix.pushnotificationsupsell

import dagger.Subcomponent

@Subcomponent
interface PushNotificationsUpsellComponent {
  @Subcomponent.Factory
  interface Factory {
    fun create(): PushNotificationsUpsellComponent
  }

  fun getPushNotificationUpsellJourneyFactory(): PushNotificationUpsellJourneyFactory
}
