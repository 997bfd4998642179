/*
 * Receives the broadcast sent after the user picks a target from a referral-link share chooser,
 * and publishes a growth event naming that target.
 */
package com.tortarix.ui.referrals

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tortarix.Mockable
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import javax.inject.Inject

@Mockable
open class AppChooserReceiver @Inject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher
) : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    // If the extras or the chosen-component entry is missing, the event is still published with
    // app set to not-found.
    val selectedComponent = intent.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT)?.toString() ?: "not-found"
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "referrals-hub",
      WebStandardPayload(
        "share-referral-link",
        "intent-selected",
        mapOf("app" to selectedComponent)
      )
    )
  }

  companion object {
    const val INTENT_ACTION = "AppChooserReceiver"
  }
}
