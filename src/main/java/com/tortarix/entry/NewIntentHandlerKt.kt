package com.tortarix.entry

import com.tortarix.deeplink.DeepLink
import com.tortarix.deeplink.DeepLinkHandler
import com.tortarix.magellan.LegacyJourney
import com.tortarix.magellan.core.Journey
import com.tortarix.magellan.navigation.NavigableCompat

/**
 * Attempts to handle a deep link. This method will recurse.
 * If the current navigable is a Journey or a LegacyJourney, we will recurse by calling this method for
 * the root screen of the journey. If the screen is a DeepLinkHandler, it will handle the deep link.
 * If it cannot handle the deep link, or the screen is not a DeepLinkHandler, the deep link has not been handled.
 *
 * @return true if the deep link was successfully handled (by either the screen or one of its root screens),
 * otherwise false
 */
internal fun NavigableCompat.handleDeepLink(deepLink: DeepLink): Boolean {
  // A journey's root screen is backstack entry 0; an empty backstack skips straight to the
  // journey's own handler check.
  when (this) {
    is Journey<*> -> navigator.backStack.getOrNull(0)?.navigable?.let { rootScreen ->
      if (rootScreen.handleDeepLink(deepLink)) {
        // Allow nested Journeys to handle their deep links. If the nested journey handled it, we are done.
        return true
      }
    }
    is LegacyJourney<*> -> navigator.backStack.getOrNull(0)?.navigable?.let { rootScreen ->
      if (rootScreen.handleDeepLink(deepLink)) {
        // Allow nested Journeys to handle their deep links. If the nested journey handled it, we are done.
        return true
      }
    }
  }
  // Reached when this is not a journey or its root declined, so nested screens get first chance
  // before the enclosing handler.
  if (this is DeepLinkHandler) {
    return handleDeepLink(deepLink)
  }
  return false
}
