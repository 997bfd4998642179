/*
 * Gives only the last adapter item a right inset equal to the parent's measured width minus
 * itemWidth, so that item can scroll to the left edge; for example, a 1080px parent and a 200px
 * item give an 880px inset, and every other item gets none.
 */
package com.tortarix.views.pls.unofficial

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tortarix.Mockable
import com.tortarix.core.R

import javax.inject.Inject

@Mockable
open class EndSpaceItemDecoration @Inject constructor(): RecyclerView.ItemDecoration() {

    /**
     * Filled from the dimension resource on first use, then reused; a value set before that first
     * call is kept.
     */
    var itemWidth: Int? = null

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemWidth == null) {
            itemWidth = parent.context.resources.getDimensionPixelSize(R.dimen.base_futureExpenseCarouselIconSize)
        }

        if (itemPosition == state.itemCount - 1) {
            val parentWidth = parent.measuredWidth
            outRect.set(0, 0, parentWidth - itemWidth!!, 0)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }
}
