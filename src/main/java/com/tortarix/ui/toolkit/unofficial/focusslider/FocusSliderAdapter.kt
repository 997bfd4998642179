/*
 * RecyclerView adapter that shows focus-slider items as tick or dot cells. Each item's layout
 * resource also serves as its view type, so onCreateViewHolder picks the holder by layout id and
 * onBindViewHolder acts on the holder's class. setSliderItems diffs the old list against the new
 * one, swaps the contents of sliderItems and then dispatches the changes. Every bound cell takes
 * sliderItemSizeInPixels as its width, so that size should be set before binding.
 */
package com.tortarix.ui.toolkit.unofficial.focusslider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.R

class FocusSliderAdapter(
  val themer: Themer
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  val sliderItems: MutableList<FocusSliderItem> = mutableListOf()
  /**
   * Every cell gets this as its layout width. The default of -1 equals
   * ViewGroup.LayoutParams.MATCH_PARENT, so cells fill the parent until a real size is set.
   */
  var sliderItemSizeInPixels: Int = -1

  fun setSliderItems(newSliderItems: List<FocusSliderItem>) {
    // The diff must run while sliderItems still holds the old entries. The callback keeps a
    // reference to this same list, so clearing it first would compare the new items against an
    // empty list.
    val diffCallback = FocusSliderDiffCallback(sliderItems, newSliderItems)
    val diffResult = DiffUtil.calculateDiff(diffCallback)
    sliderItems.clear()
    sliderItems.addAll(newSliderItems)
    diffResult.dispatchUpdatesTo(this)
  }

  /**
   * Ids come from the item's itemPosition rather than its index in the adapter.
   */
  override fun getItemId(position: Int) = sliderItems[position].itemPosition.toLong()

  override fun getItemCount(): Int {
    return sliderItems.size
  }

  override fun getItemViewType(position: Int) = sliderItems[position].itemLayout

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Any layout other than the tick or dot layout makes inflation fail with
    // IllegalArgumentException.
    return when (viewType) {
      R.layout.ui_toolkit_focus_slider_tick_view -> {
        val view: View = LayoutInflater.from(parent.context)
          .inflate(R.layout.ui_toolkit_focus_slider_tick_view, parent, false)
        TickViewHolder(view, themer)
      }

      R.layout.ui_toolkit_focus_slider_dot_view -> {
        val view: View = LayoutInflater.from(parent.context)
          .inflate(R.layout.ui_toolkit_focus_slider_dot_view, parent, false)
        DotViewHolder(view)
      }

      else -> throw IllegalArgumentException("ViewType doesn't exist: $viewType")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is TickViewHolder -> {
        // The cast expects every item using the tick layout to be a TickViewItem; any other item
        // type with that layout throws ClassCastException here.
        holder.setBackgroundColor((sliderItems[position] as TickViewItem).itemColorAttr)
        holder.setViewWidth(sliderItemSizeInPixels)
        holder.isInitialValue = sliderItems[position].isInitialValue
      }

      is DotViewHolder -> {
        holder.setViewWidth(sliderItemSizeInPixels)
      }

      else -> throw IllegalStateException("View holder not implemented in SliderHolder = $holder, position = $position")
    }
  }

  class TickViewHolder(
    private val view: View,
    val themer: Themer
  ) : RecyclerView.ViewHolder(view) {
    val line: View = view.findViewById(R.id.focusSliderTick)
    private val triangle: View = view.findViewById(R.id.indicatorTriangle)

    var isInitialValue: Boolean = false
      set(isInitialValue) {
        field = isInitialValue
        // The flag is also stored as a view tag, so code that only has the view can read it back
        // through the sliderItemTagIsInitialValue id.
        view.setTag(R.id.sliderItemTagIsInitialValue, isInitialValue)
        // Only the initial-value tick shows the triangle marker; GONE removes it from layout for
        // all other ticks.
        if (isInitialValue) {
          triangle.visibility = View.VISIBLE
        } else {
          triangle.visibility = View.GONE
        }
      }

    fun setViewWidth(width: Int) {
      val layoutParams = view.layoutParams
      layoutParams.width = width
      view.layoutParams = layoutParams
      view.requestLayout()
    }

    fun setBackgroundColor(@AttrRes colorAttr: Int) {
      line.setBackgroundColor(themer.getColor(colorAttr, view))
    }
  }

  class DotViewHolder(
    private val view: View
  ) : RecyclerView.ViewHolder(view) {
    fun setViewWidth(width: Int) {
      val layoutParams = view.layoutParams
      layoutParams.width = width
      view.layoutParams = layoutParams
      view.requestLayout()
    }
  }
}
