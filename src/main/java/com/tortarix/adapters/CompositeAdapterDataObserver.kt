/*
 * Relays change notifications from one child adapter to the composite adapter, shifting each child
 * position by the number of items that come before that child in the composite's list. The offset
 * is recomputed on every event, so it follows the current item counts of the earlier children.
 */
package com.tortarix.adapters

import androidx.recyclerview.widget.RecyclerView

class CompositeAdapterDataObserver(
    val compositeAdapter: CompositeRecyclerAdapter,
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) : RecyclerView.AdapterDataObserver() {

    /**
     * A full data change in any one child invalidates the whole composite list.
     */
    override fun onChanged() {
        compositeAdapter.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        compositeAdapter.notifyItemRangeChanged(offsetPosition + positionStart, itemCount)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        compositeAdapter.notifyItemRangeChanged(offsetPosition + positionStart, itemCount, payload)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        compositeAdapter.notifyItemRangeInserted(offsetPosition + positionStart, itemCount)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        compositeAdapter.notifyItemMoved(offsetPosition + fromPosition, offsetPosition + toPosition)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        compositeAdapter.notifyItemRangeRemoved(offsetPosition + positionStart, itemCount)
    }

    /**
     * Sums the item counts of the children listed before this one, comparing adapters by equals.
     * For example, earlier children holding 3 and 5 items give 8, so a child insertion at 2 is
     * reported at 10.
     */
    val offsetPosition: Int get() = compositeAdapter.adapters.takeWhile { it.adapter != adapter }
        .fold(0) { acc, adapterDataObserver -> acc + adapterDataObserver.adapter.itemCount }
}
