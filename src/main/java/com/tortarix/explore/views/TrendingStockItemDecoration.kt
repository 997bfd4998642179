/*
 * Keeps no state: offsets are recomputed on each layout and distances on each draw, so the values
 * always follow the children's current positions.
 */
package com.tortarix.explore.views

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.explore.R

/**
 * Pads each carousel slot on both sides (the slot width that TrendingStockPicker's centering
 * maths assume) and, on every frame drawn, hands each visible stock its distance from the
 * carousel's midpoint, which grows and fades it (TrendingStockViewHolder.onScroll).
 */
internal class TrendingStockItemDecoration : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val padding = parent.resources.getDimensionPixelSize(R.dimen.explore_stock_item_padding_horizontal)
    outRect.set(padding, 0, padding, 0)
  }

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    val midpoint = parent.width / 2
    // Example: on a carousel 1080 px wide the midpoint is 540, so a child spanning 400 to 600 has
    // its centre at 500 and gets -40, where a negative value means left of centre.
    for (index in 0 until parent.childCount) {
      val child = parent.getChildAt(index)
      val holder = parent.getChildViewHolder(child) as? TrendingStockViewHolder ?: continue
      holder.onScroll((child.left + child.right) / 2 - midpoint)
    }
  }
}
