package com.tortarix.assetdetail

/**
 * Vibration length in milliseconds; the L suffix makes it a Long.
 */
private const val VIBRATE_DURATION_MS = 12L
