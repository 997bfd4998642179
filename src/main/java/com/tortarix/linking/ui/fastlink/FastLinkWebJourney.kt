/*
 * Journey that, on creation, navigates to a single FastLinkWebStep. It forwards the institution
 * identifier, the track-account journey, an optional earlier link status (null unless given) and
 * itself as the step's owning journey.
 */
package com.tortarix.linking.ui.fastlink

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.linking.ui.link.TrackAccountJourney
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.ExternalAccountLinkStatus

@Mockable
class FastLinkWebJourney(
  val institutionIdentifier: String,
  val trackAccountJourney: TrackAccountJourney,
  val maybeOldLinkStatus: ExternalAccountLinkStatus? = null
) : SimpleLegacyJourney() {

  public override fun onCreate(context: Context) {
    navigator.goTo(
      FastLinkWebStep(
        institutionIdentifier = institutionIdentifier,
        trackAccountJourney = trackAccountJourney,
        maybeOldLinkStatus = maybeOldLinkStatus,
        fastLinkWebJourney = this
      )
    )
  }
}
