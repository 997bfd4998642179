/*
 * Binds one HorizontalCarouselData item by handing it to the wrapped button.
 */
package com.tortarix.ui.toolkit.unofficial.carousel

import com.tortarix.basis.ui.adapters.ViewHolder

class ButtonCarouselViewHolder(private val view: HorizontalCarouselButton) :
  ViewHolder<HorizontalCarouselData>(view) {

  override fun bind(item: HorizontalCarouselData) {
    view.bind(item)
  }
}
