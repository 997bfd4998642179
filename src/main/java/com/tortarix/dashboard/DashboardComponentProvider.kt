/*
 * Process-wide holder for the dashboard component; injector returns null until someone assigns it.
 */
package com.tortarix.dashboard

import kotlin.jvm.JvmStatic

object DashboardComponentProvider {
    @set:JvmStatic
    var dashboardComponent: DashboardComponent? = null

    @JvmStatic
    fun injector(): DashboardComponent? = dashboardComponent
}
