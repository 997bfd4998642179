/*
 * Single entry point that builds the navigable for the UI toolkit gallery.
 */
package com.tortarix.navigation

import com.tortarix.magellan.navigation.NavigableCompat

interface UiToolkitGalleryPortal {
  fun createUiToolkitGalleryNavigable(): NavigableCompat
}
