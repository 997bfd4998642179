package com.tortarix.cash.ui.cash.dashboard

/**
 * Top-level constant, so it is reachable without a step instance.
 */
const val HOW_WE_CALCULATE_INTEREST = "https://support.example/hc/en-us/articles/360029036271"
