/*
 * Builds a journey that, when created, navigates straight to TrackAccountOAuthTokenProcessStep,
 * passing it the OAuth code and state, the launching screen, the flow, and itself as that step's
 * journey.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.navigation.NavigableCompat

@Mockable
class TrackAccountOAuthTokenProcessJourney(
  val screenLaunchedFrom: NavigableCompat?,
  val code: String,
  val state: String,
  val flow: TrackAccountFlow
) : SimpleLegacyJourney() {

  override fun onCreate(context: Context) = navigator.goTo(
    TrackAccountOAuthTokenProcessStep(
      screenLaunchedFrom = screenLaunchedFrom,
      code = code,
      state = state,
      flow = flow,
      journey = this
    )
  )
}
