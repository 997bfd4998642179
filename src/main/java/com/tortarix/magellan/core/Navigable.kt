package com.tortarix.magellan.core

import com.tortarix.magellan.navigation.NavigableCompat

/**
 * A navigable of the current kind (steps and journeys), as opposed to legacy screens.
 */
interface Navigable : NavigableCompat
