/*
 * Routes a dashboard tabs result through either a Navigator or a LegacyJourney, whichever the
 * caller holds.
 */
package com.tortarix.navigation

import com.tortarix.magellan.LegacyJourney
import com.tortarix.magellan.Navigator

interface DashboardResultRouter {
    fun route(navigator: Navigator, result: DashboardPortal.DashboardTabsResult)
    fun route(journey: LegacyJourney<*>, result: DashboardPortal.DashboardTabsResult)
}
