/*
 * Drives a snapping stock carousel whose positions map onto the item list by modulo, plus a second
 * carousel of curated collections for the stock at the center. populateStockPicker stores the
 * items, scrolls to a saved or middle position and calls updateNameAndReturnsForPosition. That
 * method keeps currentlySelectedPosition and selectedStock, publishes a metrics event for
 * user-driven changes, refills the collection list and notifies onStockSelectedListener. Snap
 * changes and item clicks both go back through it. The top-level functions scale and fade an item
 * view by its distance from the midpoint.
 */
package com.tortarix.explore.views

import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.explore.ExploreComponentProvider
import com.tortarix.explore.databinding.ExploreTrendingStockPickerBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.CuratedStockCollection
import com.tortarix.model.TrendingAssetAndCollections
import com.tortarix.model.investment.Asset
import com.tortarix.model.investment.toAsset
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.theme.Themer
import com.tortarix.ui.investment.stockportfolio.StockCollectionCardAdapter
import javax.inject.Inject
import kotlin.math.floor
import kotlin.math.roundToInt
import android.view.View
import android.view.animation.BaseInterpolator
import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 * A snapping, infinitely scrolling carousel of trending stocks, together with the curated
 * collections that contain the currently selected stock
 */
class TrendingStockPicker @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
  val binding: ExploreTrendingStockPickerBinding
  private val stockCarousel: RecyclerView
  private val collectionsContainingThisStock: RecyclerView
  /**
   * Replaced by the first call to updateNameAndReturnsForPosition that has a non-empty list.
   */
  private var currentlySelectedPosition = Int.MAX_VALUE / 2
  private val snapChangeListener = object : OnSnapPositionChangeListener {
    override fun onSnapPositionChange(position: Int) {
      // Snap changes come from user scrolling, so initialLayout is false and the focus event is
      // published.
      updateNameAndReturnsForPosition(position, false)
    }
  }
  private var stockPickerWidth = 0
  private var stockItemWidth = 0
  private lateinit var onSelectedAssetClickListener: (Asset) -> Unit
  var productMetricsPublisher: ProductMetricsPublisher
  @Inject lateinit var glideWrapper: RequestBuilderWrapper
  @Inject lateinit var themer: Themer
  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  @Inject lateinit var vibrator: Vibrator
  /**
   * Stays uninitialized until updateNameAndReturnsForPosition runs with a non-empty list;
   * onItemClicked and the collection swipe listener read it, and reading it before that throws.
   */
  lateinit var selectedStock: TrendingAssetAndCollections
  private var stockAdapter: TrendingStockPickerAdapter
  private var collectionsThatContainThisStockAdapter: StockCollectionCardAdapter

  init {
    // One carousel slot is the unselected icon plus horizontal padding on both sides; the
    // centering math assumes every item has exactly this width.
    stockItemWidth =
      (resources.getDimension(com.tortarix.common.R.dimen.common_trending_stock_icon_size_unselected) +
        resources.getDimension(com.tortarix.explore.R.dimen.explore_stock_item_padding_horizontal) * 2).toInt()
    binding =
      ExploreTrendingStockPickerBinding.inflate(LayoutInflater.from(context), this, true)
    stockCarousel = binding.stockCarousel
    collectionsContainingThisStock = binding.trendingStocksRelatedCollections
    // Must run before the lateinit factory, wrapper, vibrator and themer are used below, or those
    // reads throw.
    ExploreComponentProvider.injector()?.inject(this) ?: run { fakeInject() }

    productMetricsPublisher =
      productMetricsPublisherFactory.create(PageCategory("logged-in-explore"), PageName("explore_page"))
    stockAdapter = TrendingStockPickerAdapter(
      glideWrapper = glideWrapper,
      vibrator = vibrator,
      this::onItemClicked
    )

    collectionsThatContainThisStockAdapter =
      StockCollectionCardAdapter(themer) { onStockCollectionSelected(it) }

    collectionsContainingThisStock.adapter = collectionsThatContainThisStockAdapter
    stockCarousel.adapter = stockAdapter
    stockCarousel.addItemDecoration(TrendingStockItemDecoration())

    // The same var is later reassigned to a fresh helper for the collections list, so each list
    // snaps with its own helper.
    var linearSnapHelper = LinearSnapHelper()
    stockCarousel.addOnScrollListener(
      SnapOnScrollListener(
        linearSnapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
        snapChangeListener
      )
    )
    linearSnapHelper.attachToRecyclerView(stockCarousel)

    // Only reports swipes across collections, tagged with whichever stock is currently selected.
    val collectionSnapChangeListener = object : OnSnapPositionChangeListener {
      override fun onSnapPositionChange(position: Int) {
        productMetricsPublisher.publishEventModel(
          EventLinkClick.with()
            .targetElement("stock-picker-collection-swipe")
            .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT).clickText("")
            .customProps(
              EventCustomProperties.with()
                .sectionName(
                  selectedStock.assetOverview.exploreAssetResult.displayName
                )
                .symbol(listOf(selectedStock.assetOverview.exploreAssetResult.symbol))
                .build()
            ).build()
        )
      }
    }

    linearSnapHelper = LinearSnapHelper()
    collectionsContainingThisStock.addOnScrollListener(
      SnapOnScrollListener(
        linearSnapHelper,
        SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
        collectionSnapChangeListener
      )
    )
    linearSnapHelper.attachToRecyclerView(collectionsContainingThisStock)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    stockPickerWidth = width
  }

  val currentItemPositionSelected: Int
    get() = currentlySelectedPosition

  var onStockSelectedListener: (TrendingAssetAndCollections) -> Unit = {}

  var onStockCollectionSelected: (CuratedStockCollection) -> Unit = {}

  fun populateStockPicker(
    trendingCollections: List<TrendingAssetAndCollections>,
    previousScrollPosition: Int?,
    onSelectedAssetClick: (Asset) -> Unit
  ) {
    onSelectedAssetClickListener = onSelectedAssetClick
    stockAdapter.items = trendingCollections

    // Computed from the current view width, so the result depends on the picker having been laid
    // out.
    val centeringOffset = centeringOffset()
    if (previousScrollPosition != null) {
      (stockCarousel.layoutManager as LinearLayoutManager)
        .scrollToPositionWithOffset(previousScrollPosition, centeringOffset)
      // initialLayout true selects the stock without publishing a focus event.
      updateNameAndReturnsForPosition(previousScrollPosition, true)
    } else {
      (stockCarousel.layoutManager as LinearLayoutManager)
        .scrollToPositionWithOffset(
          getInfiniteScrollingMiddlePosition(trendingCollections),
          centeringOffset
        )
      updateNameAndReturnsForPosition(getInfiniteScrollingMiddlePosition(trendingCollections), true)
    }
  }

  /**
   * Since TrendingStockPickerAdapter is an infinite scroller we pick the middle of these indices,
   * making sure that this middle is a multiple of the list size, so that when items are positioned
   * with an index mod(position, list.size) the resulting items are still centered
   */
  private fun getInfiniteScrollingMiddlePosition(trendingCollections: List<TrendingAssetAndCollections>): Int {
    // Empty lists return 0 to avoid a modulo by zero. Otherwise the value is rounded down to a
    // multiple of the size; with 10 items, 1073741823 loses a remainder of 3 to give 1073741820,
    // which maps to index 0.
    return if (trendingCollections.isEmpty()) 0
    else Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % trendingCollections.size
  }

  /**
   * Offset from the left edge that puts an item's center at the view's center. With half-width 540
   * and item width 200: itemOneWidth 440, dragPartialItem 40, itemsOffset 3, result 2*200+40 =
   * 440.
   */
  private fun centeringOffset(): Int {
    val width = (this.width / 2F).roundToInt()
    val itemOneWidth = width - stockItemWidth * 0.5
    val dragPartialItem = ((itemOneWidth % stockItemWidth).roundToInt())
    val itemsOffset = (width.toFloat() / stockItemWidth).roundToInt()
    return (itemsOffset - 1) * stockItemWidth + dragPartialItem
  }

  /**
   * Number of whole items between the left edge and the center; 540/200 floors to 2.
   */
  private fun itemsToMidpoint(): Int {
    val width = (this.width / 2F).roundToInt()
    return floor((width / stockItemWidth.toFloat())).roundToInt()
  }

  private fun updateNameAndReturnsForPosition(
    position: Int,
    initialLayout: Boolean
  ) {
    // Guards the modulo below against an empty list.
    if (stockAdapter.items.isEmpty()) {
      return
    }
    // Adapter positions are large virtual indices; the modulo turns them into list indices.
    currentlySelectedPosition = position
    selectedStock = stockAdapter.items[position % stockAdapter.items.size]
    if (!initialLayout) {
      productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
          .targetElement("stock-picker-in-focus")
          .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT).clickText("")
          .customProps(
            EventCustomProperties.with()
              .sectionName(selectedStock.assetOverview.exploreAssetResult.displayName)
              .symbol(listOf(selectedStock.assetOverview.exploreAssetResult.symbol))
              .build()
          ).build()
      )
    }

    // Each newly selected stock shows its collections from the start.
    collectionsContainingThisStock.scrollToPosition(0)
    collectionsThatContainThisStockAdapter.setItems(
      selectedStock.curatedStockCollectionSection.curatedStockCollections
    )

    onStockSelectedListener(selectedStock)
  }

  internal fun onItemClicked(
    trendingAsset: TrendingAssetAndCollections,
    viewHolder: TrendingStockViewHolder
  ) {
    // Tapping the stock already in focus opens it; the !! throws if toAsset() returns null.
    if (trendingAsset == selectedStock) {
      onSelectedAssetClickListener(trendingAsset.assetOverview.exploreAssetResult.toAsset()!!)
    } else {
      val startPostion = currentlySelectedPosition
      val endPosition = viewHolder.adapterPosition
      // The target is pushed past the clicked item by the edge-to-center item count, in the
      // direction of travel, so the scroll ends with the clicked item near the middle. Example:
      // selected 1000, clicked 1002, two items to the midpoint, target 1004.
      val movedPositionsTo =
        if (endPosition - startPostion < 0) itemsToMidpoint() * -1 else itemsToMidpoint()
      val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
          return SNAP_TO_START
        }
      }
      smoothScroller.targetPosition = endPosition + movedPositionsTo
      (stockCarousel.layoutManager as LinearLayoutManager)
        .startSmoothScroll(smoothScroller)
      // Selection changes at once, before the smooth scroll ends; when scrolling goes idle the
      // snap listener may report the position again.
      updateNameAndReturnsForPosition(endPosition, false)
    }
  }
}

/**
 * Largest scale of the selector, reached at zero distance from the midpoint.
 */
internal const val SELECTOR_GROWTH_FACTOR = 1.16f
internal const val ASSET_ICON_GROWTH_FACTOR = 1.217f
internal const val ASSET_ICON_DESELECTED_OPACITY = 0.5f
/**
 * Distance from the midpoint, in the same units as distanceToMid, beyond which no growth or fading
 * applies.
 */
internal const val DISTANCE_FOR_ASSET_ICON_GROWTH = 100f

private fun setGrowth(
  growth: Float,
  growthFactor: Float,
  view: View
) {
  // growth 0 gives scale 1; growth 1 with factor 1.217 gives 1.217. abs makes a factor below 1
  // grow by the same amount, so 0.8 reaches 1.2.
  val scaleFactor = 1f + (abs(growthFactor - 1f) * growth)
  view.scaleX = scaleFactor
  view.scaleY = scaleFactor
}

internal fun onScrollEffect(
  distanceToMid: Int,
  distanceForEffect: Float,
  effectInterpolator: BaseInterpolator,
  view: View,
  deselectedOpacity: Float,
  growthFactor: Float
) {
  // Example: distanceForEffect 100, distanceToMid 25 gives 0.75; with a linear interpolator the
  // scale is 1+0.217*0.75 ≈ 1.16 and the alpha 0.5+0.75*0.5 = 0.875.
  if (distanceToMid.absoluteValue < distanceForEffect) {
    val effectCenterDistance = (distanceForEffect - abs(distanceToMid)) / distanceForEffect
    val growthAndFading = effectInterpolator.getInterpolation(effectCenterDistance)
    setGrowth(
      growthAndFading,
      growthFactor,
      view
    )
    // Alpha runs from deselectedOpacity at the effect edge to 1 at the center.
    view.alpha = deselectedOpacity + (growthAndFading * (1f - deselectedOpacity))
  } else {
    // This prevents for selected items to have residual growth
    setGrowth(
      0f,
      SELECTOR_GROWTH_FACTOR,
      view
    )
    view.alpha = deselectedOpacity
  }
}
