package com.tortarix.navigation

/**
 * Only success is reported; there is no failure or cancel callback.
 */
interface SessionEscalationCallback {

  fun onAuthenticationSucceeded()
}
