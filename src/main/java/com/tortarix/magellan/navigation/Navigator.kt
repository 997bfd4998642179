/*
 * Common back-stack interface shared by both navigators. goTo picks the right method for the
 * concrete navigator it is called on.
 */
package com.tortarix.magellan.navigation

import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.magellan.transitions.MagellanTransition

/**
 * A navigator with a back stack: the journeys' [LinearNavigator] and the legacy
 * [com.tortarix.magellan.Navigator].
 */
interface Navigator : LifecycleAware {
  /**
   * The entries from the root (index 0) up to the top, which is showing.
   */
  val backStack: List<NavigationEvent>

  /**
   * Goes back one entry; false when only the root is left.
   */
  fun goBack(): Boolean
}

/**
 * Goes forward to [navigable] with [transition], on either kind of navigator.
 */
fun Navigator.goTo(navigable: NavigableCompat, transition: MagellanTransition) {
  // Member functions win over extensions, so each branch calls the class's own goTo rather than
  // this extension again. Any other Navigator throws.
  when (this) {
    is LinearNavigator -> goTo(navigable, transition)
    is com.tortarix.magellan.Navigator -> goTo(navigable, transition)
    else -> throw UnsupportedOperationException("${javaClass.name} cannot go to a navigable")
  }
}
