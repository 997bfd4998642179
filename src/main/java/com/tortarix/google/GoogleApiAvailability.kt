/*
 * An abstraction over checks of Play services availability.
 */
package com.tortarix.google

import com.tortarix.Result

/**
 * Whether Google Play services can be used on this device.
 */
interface GoogleApiAvailability {
  /**
   * Asks the user to install, update or enable Play services where they are missing; Success once
   * they are available.
   */
  suspend fun makeGooglePlayServicesAvailable(): Result<Unit>

  /**
   * This does not suspend, so plain code such as crash tagging can read it.
   */
  fun isGooglePlayServicesAvailable(): Boolean
}
