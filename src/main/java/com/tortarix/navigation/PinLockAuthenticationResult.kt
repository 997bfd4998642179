/*
 * Either wraps a general LockAuthenticationResult or reports one of two PIN-specific outcomes;
 * AttemptsExceeded also implements AuthenticateAttemptsExceededKind.
 */
package com.tortarix.navigation

sealed interface PinLockAuthenticationResult {
  data class Wrapped(val result: LockAuthenticationResult) : PinLockAuthenticationResult

  object SwitchToBiometric : PinLockAuthenticationResult

  object AttemptsExceeded :
    PinLockAuthenticationResult, AuthenticateAttemptsExceededKind
}
