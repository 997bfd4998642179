/*
 * Tree of navigables built by createSnapshot and read by NavigationTraverser. leafSnapshot makes a
 * node with no children, for a navigable that holds nothing.
 */
package com.tortarix.magellan.navigation

/**
 * One navigable in a snapshot of the navigation tree, with the navigables it holds.
 */
interface NavigationNode {
  val value: NavigableCompat
  val children: List<NavigationNode>
}

internal fun NavigableCompat.leafSnapshot(): NavigationNode = SimpleNavigationNode(this, emptyList())

internal class SimpleNavigationNode(
  override val value: NavigableCompat,
  override val children: List<NavigationNode>,
) : NavigationNode
