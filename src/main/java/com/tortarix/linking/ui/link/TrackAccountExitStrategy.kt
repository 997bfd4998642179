/*
 * Names where the track-account flow exits: a given launch screen or the dashboard.
 */
package com.tortarix.linking.ui.link

import com.tortarix.magellan.navigation.NavigableCompat

sealed class TrackAccountExitStrategy {
  data class ToLaunchScreen(val launchScreen: NavigableCompat) : TrackAccountExitStrategy()
  object ToDashboard : TrackAccountExitStrategy()
}
