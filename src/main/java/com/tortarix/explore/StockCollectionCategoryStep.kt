/*
 * Shows one curated stock collection section as a screen step, with the section header, a
 * pluralized collection count and a list of its collections. onCreate fills the injected fields
 * and builds the metrics publisher, and both onShow and the click handler use that publisher, so
 * onCreate must run first. Each onShow sets up the toolbar, logs a page view and rebuilds the list
 * items from the section. A click on an item logs a click event and then asks the journey to open
 * that collection.
 */
package com.tortarix.explore

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.explore.databinding.ExploreStockCollectionCategoryBinding
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.CuratedStockCollection
import com.tortarix.model.CuratedStockCollectionSection
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.ui.investment.extensions.generateBaseExplorePropertiesMap
import com.tortarix.ui.investment.extensions.toListItems
import javax.inject.Inject

@Mockable
open class StockCollectionCategoryStep(
  val journey: ExploreJourney,
  val section: CuratedStockCollectionSection
) : Step<ExploreStockCollectionCategoryBinding>(ExploreStockCollectionCategoryBinding::inflate) {

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

  private lateinit var productMetricsPublisher: ProductMetricsPublisher

  override fun onCreate(context: Context) {
    // If the injector is null, no injection happens, and the next line's read of the lateinit
    // productMetricsPublisherFactory throws UninitializedPropertyAccessException.
    ExploreComponentProvider.injector()?.inject(this)
    // The page category and page name are fixed, so every page view and click from this step is
    // logged under the same page.
    productMetricsPublisher = productMetricsPublisherFactory.create(
      pageCategory = PageCategory("logged-in-explore"),
      pageName = PageName("explore-all-collection-page")
    )
  }

  /**
   * The step's view must already exist because view!! throws otherwise, which is why this is
   * called from onShow. It removes the action bar elevation and then applies the surface color.
   */
  fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
  }

  override fun onShow(context: Context, binding: ExploreStockCollectionCategoryBinding) {
    initToolbar()

    // Kotlin's map plus lets right-hand keys win, so collection_category would override a base
    // property of the same name.
    productMetricsPublisher.publishPageView(
      generateBaseExplorePropertiesMap(
        ExploreContext.EXPLORE
      ) + mapOf(
        "collection_category" to section.header
      )
    )

    binding.collectionSectionTitle.primaryText = section.header
    // The size is passed twice: first to pick the plural form, then as the format argument. For
    // example, 1 selects the singular text and 3 the plural form showing 3.
    binding.collectionInSectionHeader.text = binding.root.context.resources.getQuantityString(
      R.plurals.explore_collection_section_num_collections,
      section.curatedStockCollections.size, section.curatedStockCollections.size
    )

    // The bound reference ::onStockCollectionClicked is the callback each list item uses, so a tap
    // reaches the handler below with that item's collection.
    val collectionInSection = section.curatedStockCollections.toListItems(
      binding.root.context,
      ::onStockCollectionClicked
    )
    // The items are built fresh from the section on every onShow and passed to replaceAll.
    binding.collectionsInSectionList.adapter.replaceAll(collectionInSection)
  }

  /**
   * The click is logged with the collection's title and id and with the section header as its
   * source, before navigation.
   */
  fun onStockCollectionClicked(collection: CuratedStockCollection) {
    productMetricsPublisher.publishClick(
      "stock-portfolio-collection",
      "interaction-element",
      collection.title,
      properties = generateBaseExplorePropertiesMap(
        ExploreContext.EXPLORE
      ) + mapOf(
        "collection_name" to collection.title,
        "collection_id" to collection.id.toString(),
        "source" to section.header
      )
    )

    // The first argument is passed as null and the section header is passed along with the
    // collection id.
    journey.navigateToStockCollection(null, collection.id, section.header)
  }
}
