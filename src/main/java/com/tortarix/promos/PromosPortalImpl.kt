/*
 * Bound as the app-wide PromosPortal, this object builds promos journeys. Each call returns a new
 * journey object. The interest projection journey receives the account id and exit callback
 * unchanged.
 */
package com.tortarix.promos

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.di.AppScope
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.navigation.PromosPortal

@ContributesBinding(scope = AppScope::class)
@SingleIn(scope = AppScope::class)
@Mockable
object PromosPortalImpl : PromosPortal {
  override fun startCashDragJourney(): NavigableCompat = CashDragJourney()

  override fun startInterestProjectionJourney(
    externalAccountId: String?,
    exitFlowCallback: () -> Unit,
  ): NavigableCompat = InterestProjectionJourney(externalAccountId, exitFlowCallback)
}
