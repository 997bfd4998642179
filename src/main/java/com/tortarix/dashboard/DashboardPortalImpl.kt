/*
 * Builds dashboard navigation screens for the DashboardPortal interface from injected step
 * factories. Every getDashboardScreen overload fills in defaults and ends in the four-argument
 * one, which alone calls dashboardTabsStepFactory.create. The defaults are the Dashboard tab and a
 * null metrics source. When no onResult is given, results go to dashboardResultRouter.route with
 * the same navigator. Screens are created on each call, never cached.
 */
package com.tortarix.dashboard

import com.tortarix.Mockable
import com.tortarix.dashboard.ui.activity.UserActivityStepFactory
import com.tortarix.dashboard.ui.dashboard.DashboardStep
import com.tortarix.dashboard.ui.dashboard.DashboardTabsStep
import com.tortarix.dashboard.ui.dashboard.DashboardTabsStepFactory
import com.tortarix.dashboard.ui.dashboard.TlhLandingScreen
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.navigation.DashboardPortal
import com.tortarix.navigation.DashboardResultRouter
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
open class DashboardPortalImpl @Inject constructor(
    private val userActivityStepFactory: UserActivityStepFactory,
    private val dashboardTabsStepFactory: DashboardTabsStepFactory,
    private val dashboardResultRouter: DashboardResultRouter
) : DashboardPortal {
    /**
     * Calls create on every read, so two reads yield two separate screens.
     */
    override val activityScreen: NavigableCompat
        get() = userActivityStepFactory.create()

    /**
     * A plain DashboardStep counts as a dashboard screen here but not as a tabs screen below.
     */
    override fun isDashboardScreen(screen: NavigableCompat) =
        screen is DashboardTabsStep || screen is DashboardStep

    override fun isDashboardTabsScreen(screen: NavigableCompat) =
        screen is DashboardTabsStep

    override fun getDashboardScreen(
        navigator: Navigator,
        startingTab: DashboardPortal.DashboardTabs,
        navigationSourceForMetrics: ReferralNavSource?,
        onResult: (result: DashboardPortal.DashboardTabsResult) -> Unit
    ): NavigableCompat = dashboardTabsStepFactory.create(
        navigator, startingTab, navigationSourceForMetrics, onResult
    )

    /**
     * Passes a null metrics source, meaning no referral origin is reported.
     */
    override fun getDashboardScreen(
        navigator: Navigator,
        startingTab: DashboardPortal.DashboardTabs,
        onResult: (DashboardPortal.DashboardTabsResult) -> Unit
    ): NavigableCompat = getDashboardScreen(navigator, startingTab, null, onResult)

    /**
     * Example: calling this with onResult builds a tabs step that starts on the Dashboard tab,
     * with a null source.
     */
    override fun getDashboardScreen(
        navigator: Navigator,
        onResult: (DashboardPortal.DashboardTabsResult) -> Unit
    ): NavigableCompat = getDashboardScreen(navigator, DashboardPortal.DashboardTabs.Dashboard, null, onResult)

    /**
     * The lambda captures this navigator, so results are routed on the same navigator that shows
     * the screen.
     */
    override fun getDashboardScreen(
        navigator: Navigator,
        startingTab: DashboardPortal.DashboardTabs,
        navigationSourceForMetrics: ReferralNavSource
    ): NavigableCompat = getDashboardScreen(navigator, startingTab, navigationSourceForMetrics) {
        dashboardResultRouter.route(navigator, it)
    }

    /**
     * Calls the three-argument overload, which in turn adds the null source before reaching the
     * factory.
     */
    override fun getDashboardScreen(
        navigator: Navigator,
        startingTab: DashboardPortal.DashboardTabs
    ): NavigableCompat = getDashboardScreen(navigator, startingTab) {
        dashboardResultRouter.route(navigator, it)
    }

    /**
     * Trace: this calls (navigator, onResult), which calls (navigator, Dashboard, null, onResult),
     * which calls the tabs step factory.
     */
    override fun getDashboardScreen(navigator: Navigator): NavigableCompat =
        getDashboardScreen(navigator) {
            dashboardResultRouter.route(navigator, it)
        }

    /**
     * Each call returns a new TlhLandingScreen.
     */
    override fun getTlhLandingScreen(): NavigableCompat =
        TlhLandingScreen()
}
