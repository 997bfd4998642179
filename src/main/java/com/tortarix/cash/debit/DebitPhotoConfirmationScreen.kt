package com.tortarix.cash.debit

/**
 * With POLL_DELAY_IN_SECONDS, six tries spaced 5 seconds apart span about 30 seconds.
 */
private const val MAX_TRIES = 6

private const val POLL_DELAY_IN_SECONDS = 5L
