package com.tortarix.serialization

/**
 * This context is activated when map keys appear weird or are invalid.
 *
 * @param keyValue the string value of the problematic key
 * @param rawKeyType the raw key type class
 * @param failureMsg the exception message
 */
data class WeirdKeyEvent(val rawKeyType: Class<*>, val keyValue: String, val failureMsg: String)
