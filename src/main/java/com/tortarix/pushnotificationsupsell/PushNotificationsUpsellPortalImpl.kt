/*
 * Starts the upsell by creating a fresh subcomponent on every call. It takes that subcomponent's
 * journey factory and builds a journey around onExit, which is returned as a Navigable.
 */
package com.tortarix.pushnotificationsupsell

import com.tortarix.magellan.core.Navigable
import com.tortarix.navigation.PushNotificationsUpsellPortal
import dagger.Reusable
import javax.inject.Inject
import javax.inject.Provider

@Reusable
class PushNotificationsUpsellPortalImpl @Inject constructor(
  private val pushNotificationsUpsellComponentProvider: Provider<PushNotificationsUpsellComponent.Factory>
) : PushNotificationsUpsellPortal {
  override fun startPushNotificationsUpsell(onExit: () -> Unit): Navigable =
    pushNotificationsUpsellComponentProvider.get()
      .create()
      .getPushNotificationUpsellJourneyFactory()
      .create(onExit)
}
