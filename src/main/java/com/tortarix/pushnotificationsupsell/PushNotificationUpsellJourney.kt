/*
 * A navigation journey that moves straight to the transfer timing step once created. It passes on
 * the onExit callback, which is assisted, so each caller supplies its own rather than taking it
 * from the graph.
 */
package com.tortarix.pushnotificationsupsell

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.core.SimpleJourney
import com.tortarix.pushnotificationsupsell.ui.PushNotificationTransferTimingStepFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@Mockable
class PushNotificationUpsellJourney @AssistedInject constructor(
  private val pushNotificationTransferTimingStepFactory: PushNotificationTransferTimingStepFactory,
  @Assisted private val onExit: () -> Unit
) : SimpleJourney() {
  override fun onCreate(context: Context) {
    goToPushNotificationTransferTimingStep()
  }

  private fun goToPushNotificationTransferTimingStep() =
    navigator.goTo(pushNotificationTransferTimingStepFactory.create(onExit))
}
