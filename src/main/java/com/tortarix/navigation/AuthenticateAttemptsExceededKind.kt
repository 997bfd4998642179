/*
 * Marker for results signalling that authentication attempts ran out.
 */
package com.tortarix.navigation

sealed interface AuthenticateAttemptsExceededKind
