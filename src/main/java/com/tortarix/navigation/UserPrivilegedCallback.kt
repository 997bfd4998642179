/*
 * Listener with one no-argument hook, userAuthenticated, carrying no data.
 */
package com.tortarix.navigation

interface UserPrivilegedCallback {
  fun userAuthenticated()
}
