/*
 * Shared string constants for the hardware metric's category, event name and payload keys.
 */
@file:JvmName("HardwareEvaluatorKt")

package com.tortarix.authentication

internal const val STRONGBOX = "Strongbox"

internal const val BIOMETRICS = "Biometrics"

internal const val SECURITY_CATEGORY = "Security"
