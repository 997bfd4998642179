/*
 * Declares the navigation contract for starting each account-linking journey from an
 * ExternalLinkIntent, plus mutable flow data shared across those journeys.
 */
package com.tortarix.linking.ui.link

import com.tortarix.linking.ui.link.TrackAccountRouter.ExternalLinkIntent

interface AuthScreenPortal {

  fun goToFastLinkWebJourney(externalLinkIntent: ExternalLinkIntent)
  fun goToFastLinkDummyWebJourney(externalLinkIntent: ExternalLinkIntent)
  fun goToTrackAccountOAuthJourney(externalLinkIntent: ExternalLinkIntent)
  fun goToTrackAccountLoginJourney(externalLinkIntent: ExternalLinkIntent)
  var trackAccountFlowData: TrackAccountFlowData
}
