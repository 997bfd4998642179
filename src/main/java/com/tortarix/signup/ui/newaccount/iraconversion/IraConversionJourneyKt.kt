/*
 * Adds a navigator extension that moves forward onto one new step and drops every earlier entry.
 */
package com.tortarix.signup.ui.newaccount.iraconversion

import com.tortarix.magellan.Direction
import com.tortarix.magellan.navigation.LinearNavigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationEvent
import com.tortarix.magellan.transitions.DefaultTransition

// Replaces the whole back stack with the given step.
internal fun LinearNavigator.clearHistoryAndGoTo(navigableCompat: NavigableCompat) {
    navigate(
        Direction.FORWARD
    ) { backstack ->
        backstack.clear()
        backstack.push(NavigationEvent(navigableCompat, DefaultTransition()))
        // Returns the transition of the event just pushed, which is always a DefaultTransition.
        backstack.last.magellanTransition
    }
}
