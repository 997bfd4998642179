/*
 * On creation, this journey navigates straight to MicroDepositLinkStep, passing along the flow and
 * itself.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.SimpleLegacyJourney

@Mockable
open class MicroDepositLinkJourney(val flow: TrackAccountFlow) : SimpleLegacyJourney() {
  override fun onCreate(context: Context) {
    navigator.goTo(MicroDepositLinkStep(flow, this))
  }
}
