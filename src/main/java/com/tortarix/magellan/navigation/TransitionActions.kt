/*
 * Holds actions until the transition that shows a navigable ends: started and finished mark the
 * transition, and clear drops the waiting actions.
 */
package com.tortarix.magellan.navigation

/**
 * Holds the actions that a navigable wants to run once the transition that shows it has ended.
 */
internal class TransitionActions {

  private var transitionRunning = false

  private val pending = mutableListOf<() -> Unit>()

  fun started() {
    transitionRunning = true
  }

  fun finished() {
    transitionRunning = false
    // The list is copied and emptied first. Actions then run with no transition marked, so a
    // whenFinished call made inside an action runs at once.
    val actions = pending.toList()
    pending.clear()
    actions.forEach { it() }
  }

  /**
   * Runs [action] now when no transition is running, else once it has ended.
   */
  fun whenFinished(action: () -> Unit) {
    if (transitionRunning) pending += action else action()
  }

  /**
   * Forgets the actions still waiting, when the navigable is hidden before its transition ends.
   */
  fun clear() {
    // The running flag is reset too, so later actions run at once instead of waiting for a
    // finished that will never come.
    transitionRunning = false
    pending.clear()
  }
}
