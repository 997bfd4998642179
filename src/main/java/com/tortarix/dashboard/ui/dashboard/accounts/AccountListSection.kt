package com.tortarix.dashboard.ui.dashboard.accounts

/**
 * The string value is the same as the constant's name.
 */
internal val SEEN_ELIGIBLE_CREDIT_LINE_PANEL = "SEEN_ELIGIBLE_CREDIT_LINE_PANEL"
