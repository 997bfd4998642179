/*
 * Sealed marker with no members; direct implementations must sit in this package and module.
 */
package com.tortarix.navigation

sealed interface ConfirmAttemptsExceededKind
