package com.tortarix.widget

import android.view.View

import androidx.viewpager2.widget.ViewPager2

/**
 * Makes a ViewPager2 scroll by 'item'.
 *
 * @param pageMarginPx space between items
 * @param offsetPx amount of space to leave for hanging items on either end
 */
fun ViewPager2.setShowSideItems(
    pageMarginPx: Int,
    offsetPx: Int,
) {
    // Turning off clipping lets neighbouring pages draw in the padding.
    clipToPadding = false
    clipChildren = false
    // This keeps the neighbouring pages laid out so they can hang in view.
    offscreenPageLimit = 3

    val pageTransformer =
        ViewPager2.PageTransformer { page: View, position: Float ->
            val offset = position * -(2 * offsetPx + pageMarginPx)
            if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                // In RTL, pages run leftwards, so the shift is mirrored.
                if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    page.translationX = -offset
                } else {
                    page.translationX = offset
                }
            } else {
                page.translationY = offset
            }
        }

    setPageTransformer(pageTransformer)
}
