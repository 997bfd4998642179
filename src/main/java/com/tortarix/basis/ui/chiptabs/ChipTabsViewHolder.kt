/*
 * Wraps a ToolkitChipTabView for a RecyclerView; bind passes the item and its first/last position
 * flags to that view.
 */
package com.tortarix.basis.ui.chiptabs

import androidx.recyclerview.widget.RecyclerView

internal class ChipTabsViewHolder(
    private val view: ToolkitChipTabView,
) : RecyclerView.ViewHolder(view) {

    fun bind(item: InternalChipTabData, isFirstItem: Boolean, isLastItem: Boolean) {
        view.bind(item, isFirstItem, isLastItem)
    }
}
