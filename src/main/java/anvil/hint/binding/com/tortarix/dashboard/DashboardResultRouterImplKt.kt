/*
 * Exposes DashboardResultRouterImpl and AppScope as KClass constants, and their shared name prefix
 * ties the two values together.
 */
package anvil.hint.binding.com.tortarix.dashboard

import com.tortarix.dashboard.DashboardResultRouterImpl
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_dashboard_DashboardResultRouterImpl_reference: KClass<DashboardResultRouterImpl> =
    DashboardResultRouterImpl::class

/**
 * Holds the scope class, not the router.
 */
public val com_tortarix_dashboard_DashboardResultRouterImpl_scope0: KClass<AppScope> = AppScope::class
