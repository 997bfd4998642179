package com.tortarix.withdrawalverification

private const val VERIFICATION_CODE_SIZE = 6

/**
 * Example: "SMS_CODE" becomes "sms-code"; lowercase() ignores the device locale.
 */
internal fun String.toAmplitudeEnumCase(): String = this.lowercase().replace("_", "-")
