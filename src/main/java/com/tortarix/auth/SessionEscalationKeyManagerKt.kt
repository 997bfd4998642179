/*
 * Keystore alias AuthPortalImpl reads the escalation key pair under, plus an event label.
 */
package com.tortarix.auth

internal const val BIOMETRIC_SESSION_ESCALATION_KEYNAME: String = "biometric_key"

internal const val BIOMETRIC_EVENT: String = "BiometricEscalation"
