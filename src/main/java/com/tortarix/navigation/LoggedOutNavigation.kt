package com.tortarix.navigation

/**
 * Counterpart of LoggedInNavigation. Unlike logout, this transition takes no arguments.
 */
interface LoggedOutNavigation {
  /**
   * Performs the navigation required to switch from the "logged out" state to the "logged in" state.
   */
  fun handleTransitionToLoggedIn()
}
