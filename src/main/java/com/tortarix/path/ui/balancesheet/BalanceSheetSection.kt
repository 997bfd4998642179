package com.tortarix.path.ui.balancesheet

/**
 * File-private, so other files cannot reference these metric keys.
 */
private const val BALANCE_SHEET_METRICS_CATEGORY = "balance-sheet-recommendations"
private const val BALANCE_SHEET_METRICS_NAME = "recommendation"

const val DASHBOARD_SCREEN = "DashboardScreen"
