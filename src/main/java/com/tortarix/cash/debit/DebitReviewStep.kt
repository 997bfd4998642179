package com.tortarix.cash.debit

private const val MAX_TRIES = 5
/**
 * In seconds; with MAX_TRIES of 5, polls span about 25 seconds.
 */
private const val POLL_DELAY_IN_SECONDS = 5L
