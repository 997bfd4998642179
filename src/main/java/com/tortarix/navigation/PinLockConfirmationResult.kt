/*
 * Matches the authentication result in shape for confirmation; AttemptsExceeded also implements
 * ConfirmAttemptsExceededKind.
 */
package com.tortarix.navigation

sealed interface PinLockConfirmationResult {
  data class Wrapped(val result: LockConfirmationResult) : PinLockConfirmationResult

  object SwitchToBiometric : PinLockConfirmationResult

  object AttemptsExceeded :
    PinLockConfirmationResult, ConfirmAttemptsExceededKind
}
