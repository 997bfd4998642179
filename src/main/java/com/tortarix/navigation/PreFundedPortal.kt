/*
 * Builds the screen for one account; showSurvey defaults to false when the caller leaves it out.
 */
package com.tortarix.navigation

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AbstractAccountOverview

interface PreFundedPortal {
  fun getPrefundedAccountScreen(
    account: AbstractAccountOverview,
    showSurvey: Boolean = false
  ): NavigableCompat
}
