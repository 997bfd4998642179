/*
 * Every method does nothing by default, so a listener overrides only the events it needs.
 */
package com.tortarix.magellan.navigation

/**
 * Told about every navigation once registered with [NavigationPropagator].
 */
interface NavigationListener {
  fun onNavigatedFrom(navigable: NavigableCompat) {}

  fun onNavigatedTo(navigable: NavigableCompat) {}

  fun afterNavigation() {}
}
