package com.tortarix.check.checkdeposit

private const val MAX_TRIES = 10
/**
 * If each try waits this delay, ten tries span about 30 seconds.
 */
private const val POLL_DELAY_IN_SECONDS: Long = 3
