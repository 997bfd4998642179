@file:JvmName("Magellan")

package com.tortarix.magellan.init

import com.tortarix.magellan.navigation.NavigationOverrideProvider
import com.tortarix.magellan.transitions.DefaultTransition
import com.tortarix.magellan.transitions.MagellanTransition

/**
 * The transition used when a navigation names none; a new one each time, since a transition
 * holds its running animation.
 */
val defaultTransition: MagellanTransition
  get() = DefaultTransition()

/**
 * Consulted by every navigator before it goes to a navigable; the application sets it at start.
 */
@JvmField
var navigationOverrideProvider: NavigationOverrideProvider? = null
