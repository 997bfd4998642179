/*
 * Feeds a pill carousel by inflating one item layout per row, wrapping it in a
 * PillSelectorCarouselViewHolder, and deriving each item's id from its display name.
 */
package com.tortarix.ui.toolkit.unofficial.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tortarix.Mockable
import com.tortarix.basis.ui.adapters.ListBackedRecyclerAdapter
import com.tortarix.ui.toolkit.R

@Mockable
open class PillSelectorCarouselAdapter : ListBackedRecyclerAdapter<PillSelectorCarouselData>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PillSelectorCarouselViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.ui_toolkit_pill_selector_carousel_item, parent, false)
    return PillSelectorCarouselViewHolder(view)
  }

  /**
   * The id is the hash of displayName, so two pills with the same name get the same id under
   * stable ids.
   */
  override fun getItemId(position: Int): Long {
    val pillSelectorCarouselData = get(position)
    return pillSelectorCarouselData.displayName.hashCode().toLong()
  }

  /**
   * The whole list is swapped through setItems, with no per-item diffing here.
   */
  fun replaceAll(newItems: List<PillSelectorCarouselData>) {
    this.setItems(newItems)
  }
}
