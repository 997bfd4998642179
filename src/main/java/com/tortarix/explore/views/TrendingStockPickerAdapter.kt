package com.tortarix.explore.views

import android.os.Vibrator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.explore.R
import com.tortarix.model.TrendingAssetAndCollections
import com.tortarix.picture.RequestBuilderWrapper

internal class TrendingStockPickerAdapter(
  val glideWrapper: RequestBuilderWrapper,
  val vibrator: Vibrator,
  private val onItemClicked: (TrendingAssetAndCollections, TrendingStockViewHolder) -> Unit
) : RecyclerView.Adapter<TrendingStockViewHolder>() {

  var items: List<TrendingAssetAndCollections> = listOf()
    set(value) {
      field = value
      // The count jumps between 0 and Int.MAX_VALUE, so a full refresh is used instead of
      // item-level notifications.
      notifyDataSetChanged()
    }

  /**
   * An empty list reports 0 rather than Int.MAX_VALUE, so onBindViewHolder is never asked to index
   * into an empty list.
   */
  override fun getItemCount(): Int =
    if (items.isEmpty()) {
      0
    } else {
      // Create an "infinite" scrolling effect that can only go one direction.
      Int.MAX_VALUE
    }

  override fun onBindViewHolder(holder: TrendingStockViewHolder, position: Int) {
    // Both branches bind the same item at 0, since 0 % size is 0. With 3 items, position 7 binds
    // items[1].
    if (position == 0) {
      holder.bind(items[position])
    } else {
      // Adjust the position accordingly in order to keep the position loop-able
      // i.e the items with position equal or greater than items.size() will appear repeated
      holder.bind(items[position % items.size])
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): TrendingStockViewHolder {
    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.explore_item_trending_stock, parent, false)
    return TrendingStockViewHolder(itemView, glideWrapper, vibrator, onItemClicked)
  }
}
