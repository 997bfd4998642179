/*
 * Supplies profile, settings, links, blog and test blocker navigables. isSettingsJourney tests a
 * given NavigableCompat, and getProfileStep requires the root Navigator.
 */
package com.tortarix.navigation

import com.tortarix.magellan.Navigator
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.NavigableCompat

interface UserProfilePortal {

  fun isSettingsJourney(navigable: NavigableCompat): Boolean

  fun getProfileStep(rootNavigator: Navigator): Navigable

  fun getSettingsNavigable(): Navigable

  fun getTestBlockerPageStep(): Navigable

  fun getLinksScreen(): NavigableCompat

  fun getBlogScreen(): Navigable

}
