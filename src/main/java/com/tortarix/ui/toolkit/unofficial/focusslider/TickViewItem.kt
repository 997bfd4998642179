/*
 * Describes one slider tick: its position, value, initial-value flag, theme colour attribute and
 * layout, which defaults to the tick layout.
 */
package com.tortarix.ui.toolkit.unofficial.focusslider

import androidx.annotation.AttrRes
import com.tortarix.Mockable
import com.tortarix.ui.toolkit.R

@Mockable
data class TickViewItem(
  override val itemPosition: Int,
  override val itemValue: Int,
  override val isInitialValue: Boolean,
  @get:AttrRes
  val itemColorAttr: Int,
  override val itemLayout: Int = R.layout.ui_toolkit_focus_slider_tick_view
) : FocusSliderItem
