/*
 * Binds each row by passing the list item at that position to the holder's bind.
 */
package com.tortarix.basis.ui.adapters

import com.tortarix.Mockable

@Mockable
abstract class ListBackedRecyclerAdapter<ItemType> : BasicListBackedRecyclerAdapter<ItemType, ViewHolder<ItemType>>() {

  override fun onBindViewHolder(holder: ViewHolder<ItemType>, position: Int) {
    holder.bind(get(position))
  }
}
