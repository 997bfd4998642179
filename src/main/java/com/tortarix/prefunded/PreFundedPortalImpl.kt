/*
 * Supplies the app-wide PreFundedPortal binding as one shared instance. Each request for the
 * pre-funded account screen builds a new PrefundedAccountJourney for the given account and survey
 * flag through the assisted factory.
 */
package com.tortarix.prefunded

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.di.AppScope
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.navigation.PreFundedPortal
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class PreFundedPortalImpl @Inject constructor(
  private val prefundedAccountJourneyFactory: PrefundedAccountJourneyFactory
): PreFundedPortal {
  override fun getPrefundedAccountScreen(account: AbstractAccountOverview, showSurvey: Boolean): NavigableCompat =
    prefundedAccountJourneyFactory.create(account, showSurvey)
}
