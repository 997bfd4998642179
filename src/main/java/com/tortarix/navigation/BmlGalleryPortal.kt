/*
 * Supplies the screen returned by getBmlGallery as a NavigableCompat.
 */
package com.tortarix.navigation

import com.tortarix.magellan.navigation.NavigableCompat

interface BmlGalleryPortal {
    fun getBmlGallery(): NavigableCompat
}
