package com.tortarix.transfer.addfunds

/**
 * Log tag; being private, it is visible only within this file.
 */
private const val TAG = "GuidedAddFundsScreen"
