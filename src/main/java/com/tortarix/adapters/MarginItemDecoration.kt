/*
 * Gives every item a bottom offset and a top offset taken from dimension resources, read through
 * the parent's context on each call. When skipFirstTopMargin is true, the item at layout position
 * 0 gets no top offset.
 */
package com.tortarix.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.core.R

/**
 * A simple item decorator for adding margins between items in a RecyclerView
 */
class MarginItemDecoration(private val bottomDimenRes: Int,
                           private val topDimenRes: Int = R.dimen.noPadding,
                           private val skipFirstTopMargin: Boolean = true) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val marginBottom = parent.context.resources.getDimensionPixelSize(bottomDimenRes)
        val marginTop = parent.context.resources.getDimensionPixelSize(topDimenRes)
        val position = parent.getChildLayoutPosition(view)
        outRect.bottom = marginBottom
        // When skipping applies to position 0, outRect.top keeps the value it already had.
        if (!skipFirstTopMargin || position != 0) {
            outRect.top = marginTop
        }
    }
}
