/*
 * Lets an app take over forward navigation. LinearNavigator reads the provider on each goTo or
 * replace, runs the first override whose condition holds, and then skips its own navigation.
 */
package com.tortarix.magellan.navigation

/**
 * Replaces a navigation: when [conditionForOverride] holds for the navigable being left (null when
 * none) and the one being gone to, [navigationOverrideAction] runs with the navigator instead.
 */
class NavigationOverride(
  val conditionForOverride: (from: NavigableCompat?, to: NavigableCompat) -> Boolean,
  val navigationOverrideAction: (navigator: Navigator, to: NavigableCompat) -> Unit,
)

/**
 * Gives the overrides in force, read at each navigation.
 */
interface NavigationOverrideProvider {
  fun getNavigationOverrides(): List<NavigationOverride>
}
