/*
 * When a sticker story page is selected, publishes an impression named after the template and page
 * index, then moves the circle indicator to that page and recolors it from indicatorColors.
 */
package com.tortarix.ui.merchandisingframework

import androidx.viewpager.widget.ViewPager
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.MerchandiseTemplate
import com.tortarix.views.AnimatedCircleIndicator

class StickerStoryPageChangeListener(
  val eventPublisher: ProductMetricsPublisher,
  val indicator: AnimatedCircleIndicator,
  val template: MerchandiseTemplate,
  val indicatorColors: List<Int>
) : ViewPager.OnPageChangeListener {
  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
  override fun onPageScrollStateChanged(state: Int) {}
  override fun onPageSelected(position: Int) {
    eventPublisher.publishComponentImpressions(
      "${template.instance.templateName}-part$position",
      template.toPublishPayload()
    )
    indicator.setNumberActiveIndicators(position)
    // indicatorColors needs an entry for every page index, or selecting a later page throws.
    indicator.setThemedColor(indicatorColors[position])
  }
}
