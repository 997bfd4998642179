package com.tortarix.navigation

/**
 * Despite the name, its one method moves the app to the logged-out state.
 */
interface LoggedInNavigation {
  /**
   * Performs the navigation required to switch from the "logged in" state to the "logged out" state.
   *
   * @param args The [LoggedOutTransitionArgs] for the transition
   */
  fun handleTransitionToLoggedOut(args: LoggedOutTransitionArgs)
}
