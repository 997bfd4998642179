/*
 * Single-method callback for a network error type, writable as a lambda.
 */
package com.tortarix.error.notifier

import com.tortarix.api.NetworkErrorType

fun interface DegradedModeListener {
    fun onDegradedMode(errorType: NetworkErrorType)
}
