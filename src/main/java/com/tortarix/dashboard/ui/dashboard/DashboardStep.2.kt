package com.tortarix.dashboard.ui.dashboard

/**
 * Screen name string for the dashboard, visible only within this module.
 */
internal const val DASHBOARD_SCREEN: String = "DashboardScreen"
