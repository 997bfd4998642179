/*
 * A legacy journey that, on creation, navigates straight to the account-type selection step and
 * hands it the same TrackAccountFlow.
 */
package com.tortarix.linking.ui.link

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.magellan.SimpleLegacyJourney

@Mockable
class BankAccountTypeSelectionJourney(
  val flow: TrackAccountFlow
) : SimpleLegacyJourney() {

  override fun onCreate(context: Context) {
    navigator.goTo(BankAccountTypeSelectionStep(flow))
  }
}
