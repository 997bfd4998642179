/*
 * Journey that, when created, immediately navigates to a single FastLinkDummyWebStep and passes it
 * the institution identifier, the track-account journey and itself, so the step can report its
 * result through that journey.
 */
package com.tortarix.linking.ui.fastlink

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.linking.ui.link.TrackAccountJourney
import com.tortarix.magellan.SimpleLegacyJourney

@Mockable
class FastLinkDummyWebJourney(
  val institutionIdentifier: String,
  val trackAccountJourney: TrackAccountJourney
) : SimpleLegacyJourney() {

  public override fun onCreate(context: Context) {
    navigator.goTo(
      FastLinkDummyWebStep(
        institutionIdentifier = institutionIdentifier,
        trackAccountJourney = trackAccountJourney,
        journey = this
      )
    )
  }
}
