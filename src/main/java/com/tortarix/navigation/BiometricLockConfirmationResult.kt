/*
 * Biometric confirmation outcome: a wrapped LockConfirmationResult, a switch to PIN, or exhausted
 * attempts.
 */
package com.tortarix.navigation

sealed interface BiometricLockConfirmationResult {
    data class Wrapped(val result: LockConfirmationResult) : BiometricLockConfirmationResult
    object SwitchToPin : BiometricLockConfirmationResult
    object AttemptsExceeded : BiometricLockConfirmationResult, ConfirmAttemptsExceededKind
}
