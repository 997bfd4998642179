/*
 * Implements the assisted factory by forwarding the caller's onExit to the delegate, which fills
 * in the timing step factory from its provider.
 */
package com.tortarix.pushnotificationsupsell

import dagger.internal.InstanceFactory
import javax.inject.Provider

class PushNotificationUpsellJourneyFactory_Impl(
  private val delegateFactory: PushNotificationUpsellJourney_Factory
) : PushNotificationUpsellJourneyFactory {

  override fun create(onExit: () -> Unit): PushNotificationUpsellJourney =
    delegateFactory.get(onExit)

  companion object {
    // Wraps a single implementation in an InstanceFactory, so the returned Provider hands out that
    // same instance on every get.
    @JvmStatic
    fun create(
      delegateFactory: PushNotificationUpsellJourney_Factory
    ): Provider<PushNotificationUpsellJourneyFactory> =
      InstanceFactory.create<PushNotificationUpsellJourneyFactory>(
        PushNotificationUpsellJourneyFactory_Impl(delegateFactory)
      )
  }
}
