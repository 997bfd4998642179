/*
 * Three screen factories: both setup factories take MfaSetupArgs with a result callback, status
 * takes callback-free MfaStatusArgs.
 */
package com.tortarix.navigation

import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.NavigableCompat

interface MfaSetupPortal {
  fun createMfaSetupNavigable(args: MfaSetupArgs): NavigableCompat

  /**
   * Returns a plain Navigable, unlike the two NavigableCompat factories.
   */
  fun createMfaSetupSmsNavigable(args: MfaSetupArgs): Navigable

  fun createMfaStatusNavigable(args: MfaStatusArgs): NavigableCompat
}
