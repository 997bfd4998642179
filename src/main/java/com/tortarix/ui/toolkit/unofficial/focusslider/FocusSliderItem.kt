/*
 * The common shape of slider entries: the layout to inflate, plus their value, position and
 * initial-value flag.
 */
package com.tortarix.ui.toolkit.unofficial.focusslider

import androidx.annotation.LayoutRes

interface FocusSliderItem {
  @get:LayoutRes val itemLayout: Int
  val itemValue: Int
  val itemPosition: Int
  val isInitialValue: Boolean
}
