/*
 * Supplies carousel buttons to the RecyclerView: each view is created in the unselected style,
 * then a ButtonCarouselViewHolder binds it to the item at its position from the list last passed
 * to replaceAll.
 */
package com.tortarix.ui.toolkit.unofficial.carousel

import android.view.ViewGroup
import com.tortarix.basis.ui.adapters.ListBackedRecyclerAdapter

class ButtonCarouselAdapter : ListBackedRecyclerAdapter<HorizontalCarouselData>() {
  fun replaceAll(newItems: List<HorizontalCarouselData>) {
    setItems(newItems)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ButtonCarouselViewHolder {
    val context = parent.context
    val button = HorizontalCarouselButton(context).apply { setStateToNotSelected() }
    return ButtonCarouselViewHolder(button)
  }

  override fun getItemId(position: Int): Long {
    // The stable id is the hash of displayName, so an item keeps its id across replaceAll calls as
    // long as its label stays the same.
    return this[position].displayName.hashCode().toLong()
  }
}
