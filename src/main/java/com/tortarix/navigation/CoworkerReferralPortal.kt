package com.tortarix.navigation

import com.tortarix.magellan.core.Navigable

/**
 * The caller decides what happens after exit; this portal only builds the navigable.
 */
interface CoworkerReferralPortal {

  /**
   * Creates navigable for employer verification.
   * @param exit block invoked when step exits.
   */
  fun createEmployerVerificationNavigable(exit: () -> Unit): Navigable

}
