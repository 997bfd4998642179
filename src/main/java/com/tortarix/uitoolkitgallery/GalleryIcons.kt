/*
 * Turns a gallery icon into horizontal carousel data: the label is the name lowercased and then
 * capitalized, and the item is marked selected when it equals the given icon.
 */
package com.tortarix.uitoolkitgallery

import com.tortarix.text.capitalize
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalCarouselData

fun GalleryIcon.toCarouselButtonData(
    selected: GalleryIcon,
    onClick: () -> Unit,
): HorizontalCarouselData {
    return HorizontalCarouselData(
        name.lowercase().capitalize(),
        this == selected,
        this.iconRes,
        onClick
    )
}
