package com.tortarix.investment.ui.account.views

/**
 * This is the count of data points the one-year range works with.
 */
const val NUM_DATA_POINTS_1_YEAR = 12
