package com.tortarix.api

/**
 * The default time to live, in milliseconds.
 */
internal const val DEFAULT_TIME_TO_LIVE_MS = 120_000L
