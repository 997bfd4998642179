/*
 * Pairs a stack entry with its transition. goBack plays the popped entry's transition in the
 * backward direction.
 */
package com.tortarix.magellan.navigation

import com.tortarix.magellan.transitions.MagellanTransition

/**
 * One entry of a back stack: a navigable and the transition that brought it in.
 */
class NavigationEvent(
  val navigable: NavigableCompat,
  transition: MagellanTransition,
) {
  val magellanTransition: MagellanTransition = transition
}
