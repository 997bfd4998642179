/*
 * A slider item drawn as a dot: only its position is required, and by default it has value 0, is
 * not the initial value and uses the dot layout.
 */
package com.tortarix.ui.toolkit.unofficial.focusslider

import com.tortarix.ui.toolkit.R

data class DotViewItem(
  override val itemPosition: Int,
  override val itemValue: Int = 0,
  override val isInitialValue: Boolean = false,
  override val itemLayout: Int = R.layout.ui_toolkit_focus_slider_dot_view
) : FocusSliderItem
