/*
 * Wraps a single OAuth step in its own journey, either to relink an existing account link or to
 * link a new institution. Each constructor sets exactly one of the two nullable sources and leaves
 * the other null.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.FinancialInstitution

class TrackAccountOAuthJourney : SimpleLegacyJourney {
  val trackAccountJourney: TrackAccountJourney
  private var externalAccountLinkStatus: ExternalAccountLinkStatus? = null
  private var financialInstitution: FinancialInstitution? = null

  constructor(
    externalAccountLinkStatus: ExternalAccountLinkStatus,
    trackAccountJourney: TrackAccountJourney
  ) {
    this.externalAccountLinkStatus = externalAccountLinkStatus
    this.trackAccountJourney = trackAccountJourney
  }

  constructor(
    financialInstitution: FinancialInstitution,
    trackAccountJourney: TrackAccountJourney
  ) {
    this.financialInstitution = financialInstitution
    this.trackAccountJourney = trackAccountJourney
  }

  override fun onCreate(context: Context) {
    // A link status takes precedence; otherwise the second constructor must have been used, so
    // financialInstitution is non-null and the assertion holds.
    externalAccountLinkStatus?.let {
      navigator.goTo(TrackAccountOAuthStep(it, trackAccountJourney, this))
    } ?: navigator.goTo(TrackAccountOAuthStep(financialInstitution!!, trackAccountJourney, this))
  }
}
