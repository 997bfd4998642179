package com.tortarix.parallellinking

import android.view.View
import android.view.ViewGroup

/**
 * Index childCount appends the view as the last child, which draws above its siblings.
 */
internal fun ViewGroup.addViewToTop(view: View) {
    addView(view, childCount)
}
