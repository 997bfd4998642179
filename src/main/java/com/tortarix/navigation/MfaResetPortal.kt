/*
 * Builds a reset screen that hands its outcome to the onResult callback.
 */
package com.tortarix.navigation

import com.tortarix.magellan.navigation.NavigableCompat

interface MfaResetPortal {
  fun createMfaResetNavigable(onResult: (MfaResetResult) -> Unit): NavigableCompat
}
