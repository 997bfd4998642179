/*
 * Back-stack helpers built on Navigator. One searches each entry's snapshot tree for a navigable
 * and pops down to the first entry that holds it. The other calls goBackToRoot only when there is
 * more than one entry.
 */
@file:JvmName("NavigatorExtensions")

package com.tortarix.magellan

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationNode

/**
 * Goes back to the entry that is [navigable] or that holds it somewhere in its tree. Nothing
 * happens when no entry does.
 */
fun Navigator.goBackToOrContainerOf(navigable: NavigableCompat) {
  // The check runs first, so no navigation starts when no entry holds the target, and the loop's
  // !! then cannot run past the bottom of the stack.
  if (backStack.none { it.navigable.createSnapshot().holds(navigable) }) return
  navigateEvents(Direction.BACKWARD) { backStack ->
    val top = backStack.peek()
    // An entry qualifies if it is the navigable itself or holds it at any depth of its snapshot
    // tree; the old top is returned so its transition plays backward.
    while (!backStack.peek()!!.navigable.createSnapshot().holds(navigable)) {
      backStack.pop()
    }
    top
  }
}

fun Navigator.goBackToRootIfNotAtRoot() {
  if (backStack.size > 1) {
    goBackToRoot()
  }
}

private fun NavigationNode.holds(navigable: NavigableCompat): Boolean =
  value === navigable || children.any { it.holds(navigable) }
