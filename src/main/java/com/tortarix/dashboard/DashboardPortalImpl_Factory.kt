/*
 * Factory for DashboardPortalImpl that keeps one Provider per constructor dependency. On each get
 * it resolves all three providers and builds the instance through newInstance. Because create only
 * wraps the providers, dependencies are resolved when get runs, not when the factory is made.
 */
package com.tortarix.dashboard

import com.tortarix.dashboard.ui.activity.UserActivityStepFactory
import com.tortarix.dashboard.ui.dashboard.DashboardTabsStepFactory
import com.tortarix.navigation.DashboardResultRouter
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class DashboardPortalImpl_Factory(
    private val userActivityStepFactory: Provider<UserActivityStepFactory>,
    private val dashboardTabsStepFactory: Provider<DashboardTabsStepFactory>,
    private val dashboardResultRouter: Provider<DashboardResultRouter>,
) : Factory<DashboardPortalImpl> {
    /**
     * Every call asks each provider again and builds a new DashboardPortalImpl.
     */
    override fun get(): DashboardPortalImpl = newInstance(
        userActivityStepFactory = userActivityStepFactory.get(),
        dashboardTabsStepFactory = dashboardTabsStepFactory.get(),
        dashboardResultRouter = dashboardResultRouter.get(),
    )

    companion object {
        @JvmStatic
        fun create(
            userActivityStepFactory: Provider<UserActivityStepFactory>,
            dashboardTabsStepFactory: Provider<DashboardTabsStepFactory>,
            dashboardResultRouter: Provider<DashboardResultRouter>,
        ): DashboardPortalImpl_Factory = DashboardPortalImpl_Factory(
            userActivityStepFactory = userActivityStepFactory,
            dashboardTabsStepFactory = dashboardTabsStepFactory,
            dashboardResultRouter = dashboardResultRouter,
        )

        // Builds directly from resolved dependencies, for callers that already have them and need
        // no providers.
        @JvmStatic
        fun newInstance(
            userActivityStepFactory: UserActivityStepFactory,
            dashboardTabsStepFactory: DashboardTabsStepFactory,
            dashboardResultRouter: DashboardResultRouter,
        ): DashboardPortalImpl = DashboardPortalImpl(
            userActivityStepFactory = userActivityStepFactory,
            dashboardTabsStepFactory = dashboardTabsStepFactory,
            dashboardResultRouter = dashboardResultRouter,
        )
    }
}
