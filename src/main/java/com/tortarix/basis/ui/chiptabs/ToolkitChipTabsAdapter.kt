/*
 * Feeds chip data to a horizontal RecyclerView. It creates a new ToolkitChipTabView for each
 * holder and binds it with flags that mark the first and last positions for edge margins.
 * replaceAll swaps the whole list and rebinds every item.
 */
package com.tortarix.basis.ui.chiptabs

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class ToolkitChipTabsAdapter : RecyclerView.Adapter<ChipTabsViewHolder>() {

    var items: List<InternalChipTabData> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ChipTabsViewHolder = ChipTabsViewHolder(ToolkitChipTabView(parent.context))

    fun replaceAll(newItems: List<InternalChipTabData>) {
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * Items with equal display names get equal ids. RecyclerView uses these ids only when stable
     * ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return items[position].displayName.hashCode().toLong()
    }

    override fun onBindViewHolder(
        holder: ChipTabsViewHolder,
        position: Int,
    ) {
        // A list with one item passes true for both flags.
        holder.bind(
            items[position],
            position == 0,
            position == items.size - 1
        )
    }

    override fun getItemCount() = items.size
}
