/*
 * One list of listeners shared by every navigator; adding a listener that is already there does
 * nothing.
 */
package com.tortarix.magellan.navigation

/**
 * Passes the navigations of every navigator on to the registered listeners.
 */
object NavigationPropagator {

  private val listeners = mutableListOf<NavigationListener>()

  fun addNavigableListener(listener: NavigationListener) {
    if (listener !in listeners) {
      listeners.add(listener)
    }
  }

  fun removeNavigableListener(listener: NavigationListener) {
    listeners.remove(listener)
  }

  internal fun onNavigatedFrom(navigable: NavigableCompat) {
    // Each notify loops over a copy, so a listener can add or remove listeners during its call
    // without breaking the loop.
    listeners.toList().forEach { it.onNavigatedFrom(navigable) }
  }

  internal fun onNavigatedTo(navigable: NavigableCompat) {
    listeners.toList().forEach { it.onNavigatedTo(navigable) }
  }

  internal fun afterNavigation() {
    listeners.toList().forEach { it.afterNavigation() }
  }
}
