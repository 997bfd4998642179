/*
 * Biometric lock outcome: a wrapped LockAuthenticationResult, a switch to PIN, or exhausted
 * attempts.
 */
package com.tortarix.navigation

sealed interface BiometricLockAuthenticationResult {
    data class Wrapped(val result: LockAuthenticationResult) : BiometricLockAuthenticationResult
    object SwitchToPin : BiometricLockAuthenticationResult
    object AttemptsExceeded : BiometricLockAuthenticationResult, AuthenticateAttemptsExceededKind
}
