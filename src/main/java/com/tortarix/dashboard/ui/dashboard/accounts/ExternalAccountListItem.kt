package com.tortarix.dashboard.ui.dashboard.accounts

/**
 * Zero is never a valid Android resource id, so it can mark the absence of one.
 */
private const val NO_RESOURCE = 0
private const val MANUAL_TYPE = "MANUAL"
