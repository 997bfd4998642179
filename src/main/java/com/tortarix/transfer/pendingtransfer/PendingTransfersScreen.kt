package com.tortarix.transfer.pendingtransfer

/**
 * Example: "ONE_TIME" becomes "one-time"; lowercase() ignores the device locale.
 */
private fun String.toAmplitudeEnumCase() =
    lowercase().replace("_", "-")
