/*
 * Sets the contract for hiding and showing the bottom navigation when asked.
 */
package com.tortarix.dashboard.ui.dashboard

public interface BottomNavigationManager {
  public fun hideBottomNavigation()

  public fun showBottomNavigation()
}
