/*
 * Runs the login step of account tracking as a child journey. On creation it shows a
 * TrackAccountLoginStep bound to itself, and that step reports back through the two public
 * methods, which pass the outcome to the parent TrackAccountJourney.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.model.ExternalAccountLinkStatus
import com.tortarix.model.FinancialInstitution
import com.tortarix.model.LinkResponse

@Mockable
open class TrackAccountLoginJourney() : SimpleLegacyJourney() {
  /**
   * Parent journey. It must be set before either callback runs, because both dereference it with
   * !!.
   */
  var trackAccountJourney: TrackAccountJourney? = null
  /**
   * Set by both secondary constructors and left uninitialized by the no-arg one.
   */
  lateinit var financialInstitution: FinancialInstitution
  var externalAccountLinkStatus: ExternalAccountLinkStatus? = null

  constructor(
    financialInstitution: FinancialInstitution,
    journey: TrackAccountJourney
  ) : this() {
    this.financialInstitution = financialInstitution
    trackAccountJourney = journey
  }

  constructor(
    externalAccountLinkStatus: ExternalAccountLinkStatus,
    journey: TrackAccountJourney
  ) : this() {
    trackAccountJourney = journey
    this.externalAccountLinkStatus = externalAccountLinkStatus
    // Taken from the status, so this constructor also initializes financialInstitution.
    financialInstitution = externalAccountLinkStatus.financialInstitution
  }

  override fun onCreate(context: Context) {
    navigator.goTo(TrackAccountLoginStep(this))
  }

  /**
   * Gives this journey and the link response to the parent, which chooses the next screen.
   */
  fun completeAuthorizeLinkSuccess(linkResponse: LinkResponse) {
    trackAccountJourney!!.goToNextScreen(this, linkResponse)
  }

  fun goToDifferentInstitution(financialInstitution: FinancialInstitution) {
    trackAccountJourney!!.goToDifferentInstitutionLogin(this, financialInstitution)
  }
}
