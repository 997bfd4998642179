/*
 * Possible IDV check outcomes, with manual pass and fail kept apart from the automatic ones.
 */
package com.tortarix.integrationserver.um

enum class IdvCheckDecision {
    PASS,
    FAIL,
    VENDOR_IO_ERROR,
    UNDETERMINED,
    MANUAL_PASS,
    MANUAL_FAIL
}
