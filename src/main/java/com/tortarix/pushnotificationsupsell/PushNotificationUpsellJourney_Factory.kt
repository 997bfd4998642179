/*
 * Builds journeys by pairing a timing step factory taken from the provider with an onExit supplied
 * by the caller.
 */
package com.tortarix.pushnotificationsupsell

import com.tortarix.pushnotificationsupsell.ui.PushNotificationTransferTimingStepFactory
import javax.inject.Provider

class PushNotificationUpsellJourney_Factory(
  private val pushNotificationTransferTimingStepFactory: Provider<PushNotificationTransferTimingStepFactory>
) {

  /**
   * The provider is queried on each call, so whether journeys share a step factory depends on that
   * provider's scoping.
   */
  fun get(onExit: () -> Unit): PushNotificationUpsellJourney =
    newInstance(pushNotificationTransferTimingStepFactory.get(), onExit)

  companion object {
    @JvmStatic
    fun create(
      pushNotificationTransferTimingStepFactory: Provider<PushNotificationTransferTimingStepFactory>
    ): PushNotificationUpsellJourney_Factory =
      PushNotificationUpsellJourney_Factory(pushNotificationTransferTimingStepFactory)

    // Constructs a journey directly from arguments that are already resolved, without consulting
    // any provider.
    @JvmStatic
    fun newInstance(
      pushNotificationTransferTimingStepFactory: PushNotificationTransferTimingStepFactory,
      onExit: () -> Unit
    ): PushNotificationUpsellJourney =
      PushNotificationUpsellJourney(pushNotificationTransferTimingStepFactory, onExit)
  }
}
