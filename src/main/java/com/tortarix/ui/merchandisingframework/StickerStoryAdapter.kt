/*
 * Feeds a ViewPager one sticker card per config, so setting configs refreshes the pager. For each
 * page it builds, it wraps the context in that config's theme and sends card events to the shared
 * listeners. The pager adds and removes these views through the container, and it uses the
 * returned view itself as the page key.
 */
package com.tortarix.ui.merchandisingframework

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AbstractMerchandiseConfig
import com.tortarix.model.MerchandiseTemplate

class StickerStoryAdapter(
  val context: Context,
  val listeners: MerchandiseViewListeners
) : PagerAdapter() {

  /**
   * The setter calls notifyDataSetChanged, so you change pages by assigning a new list; the pager
   * then reads getCount again.
   */
  var configs: List<AbstractMerchandiseConfig.MerchandiseStickerConfig> = emptyList()
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // position indexes configs directly, so it must be below configs.size, which getCount reports
    // to the pager.
    val theme = configs[position].theme.toTortarixTheme()
    val view = MerchandiseStickerCard(ContextThemeWrapper(context, theme.styleRes)).apply {
      // Forwards to the adapter's listeners, naming each page's template by its 1-based part number
      val pageListeners = object : MerchandiseViewListeners() {
        override fun onDismiss() = this@StickerStoryAdapter.listeners.onDismiss()

        override fun onHyperLinkClick(url: String, clickText: String) =
          this@StickerStoryAdapter.listeners.onHyperLinkClick(url, clickText)

        override fun onCtaLinkClick(url: String, clickText: String) =
          this@StickerStoryAdapter.listeners.onCtaLinkClick(url, clickText)

        override val eventPublisher: ProductMetricsPublisher
          get() = this@StickerStoryAdapter.listeners.eventPublisher

        override fun getTemplateName(template: MerchandiseTemplate): String {
          return "${template.instance.templateName}-part${position + 1}"
        }
      }
      setUp(configs[position], pageListeners)
    }
    container.addView(view)
    return view
  }

  override fun destroyItem(container: ViewGroup, position: Int, any: Any) =
    container.removeView(any as View)

  override fun getCount() = configs.size

  /**
   * instantiateItem returns the view as its key, so comparing by identity matches each page to its
   * own view.
   */
  override fun isViewFromObject(view: View, any: Any) = view === any
}
