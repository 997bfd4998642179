/*
 * A single-method fun interface, so callers can pass a lambda directly.
 */
package com.tortarix.navigation

fun interface SessionEscalationCallback {

  fun onAuthenticationSucceeded()
}
