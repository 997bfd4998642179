/*
 * Starts two promo journeys; only the interest projection journey takes a nullable account id and
 * an exit callback. Also names shared preference stores.
 */
package com.tortarix.navigation

import com.tortarix.magellan.navigation.NavigableCompat

interface PromosPortal {
  fun startCashDragJourney(): NavigableCompat
  fun startInterestProjectionJourney(
    externalAccountId: String?,
    exitFlowCallback: () -> Unit
  ): NavigableCompat

  enum class SharedPreferenceStores(val storeName: String) {
    DISMISSED_INTEREST_PROJECTION_MERCHANDISE("interest_projection_dismissed_2022"),
  }
}
