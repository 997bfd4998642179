/*
 * Horizontal tick slider whose selected tick is the child centered nearest a fixed x position
 * derived from the container width and a start or end pixel offset. initView must run first to set
 * cell width, that position and the scaling band; setAffordabilityViewModel then loads items and
 * scrolls to the selection. Each scroll rescales children so the selected tick stands tallest.
 * Drag, scroll and idle events become listener calls only while the scroll counts as user-started,
 * which the arrow handlers also set.
 */
package com.tortarix.path.views.affordabilityslider

import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable
import com.tortarix.fakeinject.fakeInject
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.views.AffordabilitySelectionViewModel
import com.tortarix.ui.toolkit.unofficial.AffordabilitySliderLayoutManager
import com.tortarix.vibrateCompat
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt

@Mockable
open class AffordabilitySliderRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
  @Inject lateinit var vibrator: Vibrator

  var affordabilityChangeListener: AffordabilitySliderScrollChangeListener? = null

  private val VIBRATE_DURATION_MS = 2L
  private val affordabilitySnapHelper = AffordabilitySliderSnapHelper()
  private val affordabilitySliderLayoutManager: AffordabilitySliderLayoutManager =
    AffordabilitySliderLayoutManager(context, RecyclerView.HORIZONTAL, false)
  private val affordabilitySliderAdapter: AffordabilitySliderAdapter =
    AffordabilitySliderAdapter()
  /**
   * Number of cells between the left edge and the selected tick; stays -1 until initView, and that
   * gates loading items.
   */
  private var startOffset = UNINITIALIZED
  /**
   * Despite the name, this is the x coordinate of the selected tick's center, the reference for
   * both scaling and selection.
   */
  private var selectedTickScaleRegionWidth = UNINITIALIZED
  /**
   * Last reported adapter position, so onScrollChanged reports each new tick once.
   */
  private var selectedLayoutPosition = UNINITIALIZED
  private var sliderItemSizeInPixels = UNINITIALIZED
  /**
   * Distance from the reference x beyond which a cell is fully scaled down: 80% of one cell width.
   */
  private var selectionWidth = UNINITIALIZED
  /**
   * True from a drag or arrow press until the scroll settles on a tick; scrolls started by
   * setAffordabilityViewModel leave it false, so they are not reported.
   */
  private var isUserInitiatedScroll = false
  /**
   * Set on the first selection lookup so the listener gets the selected view's window position
   * only once.
   */
  private var firstSelectedView: View? = null

  init {
    // Falls back to fakeInject when no injector is available.
    PathComponentProvider.injector()?.inject(this) ?: fakeInject()
    setHasFixedSize(true)
    // Stable ids rely on the adapter returning each item's itemPosition from getItemId.
    affordabilitySliderAdapter.setHasStableIds(true)
    itemAnimator = DefaultItemAnimator().apply {
      // Rescale the ticks once running animations have finished
      isRunning { scaleViews() }
      supportsChangeAnimations = false
    }
    layoutManager = affordabilitySliderLayoutManager
    adapter = affordabilitySliderAdapter
    affordabilitySnapHelper.attachToRecyclerView(this)
  }

  fun initView(containerWidth: Int, selectedTickOffsetData: SelectedTickOffsetData) {
    // Example: a 1000 px container gives 50 px cells and a 40 px selection width; a START offset
    // of 250 px gives ratio 0.25, startOffset ceil(20 × 0.25) = 5 and a reference x of 5 × 50 + 25
    // = 275, the center of the sixth cell.
    sliderItemSizeInPixels = containerWidth / NUMBER_OF_TICKS_ONSCREEN
    affordabilitySliderAdapter.sliderItemSizeInPixels = sliderItemSizeInPixels
    selectionWidth = (sliderItemSizeInPixels - sliderItemSizeInPixels * 0.2).toInt()
    startOffset = ceil(
      NUMBER_OF_TICKS_ONSCREEN * convertPixelToRatio(selectedTickOffsetData, containerWidth)
    )
      .roundToInt()
    selectedTickScaleRegionWidth = startOffset * sliderItemSizeInPixels + sliderItemSizeInPixels / 2
  }

  fun setAffordabilityViewModel(affordabilitySelectionViewModel: AffordabilitySelectionViewModel) {
    isUserInitiatedScroll = false
    // Re-enables the layout that showLoading suppressed; items load only once initView has set
    // startOffset.
    suppressLayout(false)
    if (startOffset != UNINITIALIZED) {
      affordabilitySliderAdapter.setSliderItems(
        affordabilitySelectionViewModel.getListOfSliderItemsWithOffset(NUMBER_OF_TICKS_ONSCREEN, startOffset)
      )
      smoothScrollToPosition(
        affordabilitySelectionViewModel.getSelectedPositionWithOffset(NUMBER_OF_TICKS_ONSCREEN, startOffset)
      )
    }
  }

  fun showLoading() = suppressLayout(true)

  override fun onScrollStateChanged(state: Int) {
    super.onScrollStateChanged(state)
    when (state) {
      RecyclerView.SCROLL_STATE_IDLE -> onScrollStopped()
      RecyclerView.SCROLL_STATE_DRAGGING -> onScrollStarted()
    }
  }

  override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    super.onScrollChanged(l, t, oldl, oldt)
    scaleViews()
    onScrollChanged()
  }

  /**
   * Reports the tick at the reference x once scrolling settles and ends the user scroll; if a dot
   * is there, the flag stays set and nothing is reported.
   */
  private fun onScrollStopped() {
    if (isUserInitiatedScroll) {
      val createdTickView = findSelectedTickView()
      val childLayoutPosition = getChildLayoutPosition(createdTickView)
      val item = affordabilitySliderAdapter.sliderItems[childLayoutPosition] as? TickViewItem
      if (item != null) {
        isUserInitiatedScroll = false
        selectedLayoutPosition = childLayoutPosition
        affordabilityChangeListener?.let {
          it.onUserScrollStopped(item)
          it.onValueUpdated(item.itemValue)
        }
      }
    }
  }

  /**
   * The scroll counts as user-started only when a tick, not a dot, sits at the reference x.
   */
  private fun onScrollStarted() {
    val createdTickView = findSelectedTickView()
    val childLayoutPosition = getChildLayoutPosition(createdTickView)
    val item = affordabilitySliderAdapter.sliderItems[childLayoutPosition] as? TickViewItem
    if (item != null) {
      isUserInitiatedScroll = true
      selectedLayoutPosition = childLayoutPosition
      affordabilityChangeListener?.onUserScrollStarted(item)
    }
  }

  private fun onScrollChanged() {
    val createdTickView = findSelectedTickView()
    val childLayoutPosition = getChildLayoutPosition(createdTickView)
    val item = affordabilitySliderAdapter.sliderItems[childLayoutPosition] as? TickViewItem
    // Each tick is reported, with a short vibration, once as it passes the reference x during a
    // user scroll.
    if (item != null &&
      childLayoutPosition != selectedLayoutPosition &&
      isUserInitiatedScroll
    ) {
      selectedLayoutPosition = childLayoutPosition
      affordabilityChangeListener?.onUserScrollChanged(item)
      vibrator.vibrateCompat(VIBRATE_DURATION_MS)
    }
  }

  private fun scaleViews() {
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      val midPoint = (child.left + child.right) / 2.0f
      val x = abs(selectedTickScaleRegionWidth - midPoint)
      // Scale falls linearly from 1.0 at the reference x to 0.4 at selectionWidth away and stays
      // there; with a 40 px width, a center 20 px off gets 1 − 0.6 × 20 / 40 = 0.7.
      child.scaleY = MAX_SCALE + (-UNSELECTED_VIEWS_SCALE_DOWN * min(selectionWidth.toFloat(), x)) / selectionWidth
    }
  }

  private fun findSelectedTickView(): View {
    var minimumOffset = Float.MAX_VALUE
    var positionOfSelectedView = UNINITIALIZED
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      val midPoint = (child.left + child.right) / 2.0f
      val positionOffset = abs(selectedTickScaleRegionWidth - midPoint)
      // The strict comparison keeps the lower child index when two centers are equally near.
      if (positionOffset < minimumOffset) {
        positionOfSelectedView = i
        minimumOffset = positionOffset
      }
    }
    // Only an empty child list leaves no candidate.
    if (positionOfSelectedView == UNINITIALIZED) {
      throw IllegalStateException(
        "Can't find selected view. " +
          "ChildCount is $childCount, " +
          "adapter items count is ${affordabilitySliderAdapter.itemCount}," +
          "SelectedTickRegion width is $selectedTickScaleRegionWidth," +
          "Scroll state is $scrollState"
      )
    } else {
      if (firstSelectedView == null) {
        return getChildAt(positionOfSelectedView).also {
          firstSelectedView = it
          val location = IntArray(2)
          it.getLocationInWindow(location)
          affordabilityChangeListener?.initSelectedViewMeasurements(location[0].toFloat(), location[1].toFloat())
        }
      } else {
        return getChildAt(positionOfSelectedView)
      }
    }
  }

  private fun convertPixelToRatio(selectedTickOffset: SelectedTickOffsetData, containerWidth: Int): Float {
    // A zero width falls back to 400 px for the ratio; an END offset counts from the right edge,
    // so 250 px of 1000 gives 0.75.
    val tickContainerWidth = if (containerWidth == 0) CONTAINER_WIDTH_DEFAULT_PX else containerWidth
    val offset = selectedTickOffset.valueInPixels.toFloat() / tickContainerWidth
    return when (selectedTickOffset.position) {
      Position.START -> offset
      Position.END -> 1 - offset
    }
  }

  fun onBackwardArrowPressed() {
    val currentFirstVisibleTickPosition = affordabilitySliderLayoutManager
      .findFirstCompletelyVisibleItemPosition()
    // Index 0, or no completely visible cell, leaves the slider where it is.
    if (currentFirstVisibleTickPosition > 0) {
      // Marking the scroll as user-started first lets onScrollStopped report the tick the smooth
      // scroll lands on.
      onScrollStarted()
      onScrollChanged()
      smoothScrollToPosition(currentFirstVisibleTickPosition - SELECTED_TICK_OFFSET)
    }
  }

  fun onForwardArrowPressed() {
    val itemCount = affordabilitySliderAdapter.itemCount
    if (itemCount <= 0) {
      return
    }
    val currentLastVisibleTickPosition = affordabilitySliderLayoutManager
      .findLastCompletelyVisibleItemPosition()
    // Scrolls only while the last completely visible cell is not the final item.
    if (currentLastVisibleTickPosition < itemCount - 1) {
      onScrollStarted()
      onScrollChanged()
      smoothScrollToPosition(currentLastVisibleTickPosition + SELECTED_TICK_OFFSET)
    }
  }
}

private const val NUMBER_OF_TICKS_ONSCREEN = 20
const val SELECTED_TICK_OFFSET = 1
private const val MAX_SCALE = 1.0f
private const val UNSELECTED_VIEWS_SCALE_DOWN = 0.6f
const val UNINITIALIZED = -1
private const val CONTAINER_WIDTH_DEFAULT_PX = 400
