/*
 * Supplies the slider's tick and dot cells, choosing each cell's layout from its item and giving
 * all cells the width the host sets in sliderItemSizeInPixels, which must be set before binding.
 * Items are replaced wholesale through setSliderItems, which diffs old against new so only changed
 * cells are notified; tick cells also get a color resolved through an injected themer.
 */
package com.tortarix.path.views.affordabilityslider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.theme.Themer
import javax.inject.Inject

class AffordabilitySliderAdapter : RecyclerView.Adapter<ViewHolder>() {
  val sliderItems = mutableListOf<AffordabilitySliderItem>()
  /**
   * Until the host sets it this is -1, which layout params read as MATCH_PARENT.
   */
  var sliderItemSizeInPixels = UNINITIALIZED

  /**
   * Ids come from each item's itemPosition rather than the adapter index, so a cell keeps its id
   * across a diff while that value stays put.
   */
  override fun getItemId(position: Int): Long = sliderItems[position].itemPosition.toLong()
  override fun getItemCount(): Int = sliderItems.size
  /**
   * The layout resource id doubles as the view type, which is what onCreateViewHolder switches on.
   */
  override fun getItemViewType(position: Int): Int = sliderItems[position].itemLayout

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val holder: ViewHolder
    when (viewType) {
      R.layout.path_tick_view -> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.path_tick_view, parent, false)
        holder = TickViewHolder(view)
      }
      R.layout.path_dot_view -> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.path_dot_view, parent, false)
        holder = DotViewHolder(view)
      }
      else -> throw IllegalArgumentException("ViewType doesn't exist: $viewType")
    }
    return holder
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) = when (holder) {
    is TickViewHolder -> {
      val color = (sliderItems[position] as TickViewItem).itemColorAttr
      holder.setBackgroundColor(color)
      holder.setViewWidth(sliderItemSizeInPixels)
    }
    is DotViewHolder -> {
      holder.setViewWidth(sliderItemSizeInPixels)
    }
    else -> throw IllegalStateException(
      "View holder not implemented in SliderHolder = $holder, position = $position"
    )
  }

  fun setSliderItems(newSliderItems: List<AffordabilitySliderItem>) {
    // The diff must run before the clear below, because the callback reads this same mutable list
    // as the old contents.
    val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(
      AffordabilitySliderDiffCallback(sliderItems, newSliderItems)
    )
    sliderItems.clear()
    sliderItems.addAll(newSliderItems)
    // Dispatching after the swap keeps the notifications in step with the new contents.
    result.dispatchUpdatesTo(this)
  }

  class DotViewHolder(private val view: View) : ViewHolder(view) {
    fun setViewWidth(sliderItemSizeInPixels: Int) {
      val layoutParams = view.layoutParams
      layoutParams.width = sliderItemSizeInPixels
      view.layoutParams = layoutParams
      view.requestLayout()
    }
  }

  class TickViewHolder(private val view: View) : ViewHolder(view) {
    @Inject lateinit var themer: Themer

    val line: View = view.findViewById(R.id.affordabilitySliderTick)

    init {
      PathComponentProvider.injector()?.inject(this)
    }

    fun setViewWidth(sliderItemSizeInPixels: Int) {
      val layoutParams = view.layoutParams
      layoutParams.width = sliderItemSizeInPixels
      view.layoutParams = layoutParams
      view.requestLayout()
    }

    fun setBackgroundColor(color: Int) {
      line.setBackgroundColor(themer.getColor(color, view))
    }
  }
}
