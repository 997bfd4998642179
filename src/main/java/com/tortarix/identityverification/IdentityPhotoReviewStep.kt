package com.tortarix.identityverification

/**
 * Cap on the number of attempts.
 */
private const val MAX_TRIES = 5

/**
 * Declared as Long, in seconds.
 */
private const val POLL_DELAY_IN_SECONDS = 5L
