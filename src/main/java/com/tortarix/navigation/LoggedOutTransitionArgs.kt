package com.tortarix.navigation

/**
 * Arguments required for the transition between "logged in" to "logged out" state.
 *
 * @property message Optional, custom message explaining why the logout has happened.
 */
data class LoggedOutTransitionArgs(
  val message: String? = null,
) {
  /**
   * EMPTY equals LoggedOutTransitionArgs(), because data class equality compares only message,
   * which is null in both.
   */
  companion object {

    /**
     * Logout arguments with no extra message.
     */
    val EMPTY: LoggedOutTransitionArgs = LoggedOutTransitionArgs()
  }
}
