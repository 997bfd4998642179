/*
 * A horizontal list of ticks and padding dots works as a value slider. initView fixes the slot
 * width and which slot is highlighted. setFocusViewModel then fills the adapter and jumps to the
 * initial value. On every scroll, scaleViews stretches and recolors ticks by their distance from
 * the highlighted slot. Scroll-state changes report the child nearest that slot to
 * focusChangeListener, with isUserInitiatedScroll and selectedLayoutPosition tracking the drag.
 */
package com.tortarix.ui.toolkit.unofficial.focusslider

import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.booleans.isTrue
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.R
import com.tortarix.vibrateCompat
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.min

@Mockable
open class FocusSliderRecyclerView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

  @Inject
  lateinit var vibrator: Vibrator

  @Inject
  lateinit var themer: Themer

  private val VIBRATE_DURATION_MS = 2L
  private val focusSnapHelper: FocusSliderSnapHelper = FocusSliderSnapHelper()
  private val focusSliderAdapter: FocusSliderAdapter
  /**
   * Adapter position last reported as centered; onScrollChanged compares against it so a listener
   * event and a vibration fire once per slot crossed, not once per pixel.
   */
  private var selectedLayoutPosition: Int = UNINITIALIZED

  var focusChangeListener: FocusSliderScrollChangeListener? = null

  private var selectedItemOffset: Int = UNINITIALIZED
  private var numberOfTicksOnScreen: Int = UNINITIALIZED
  private var sliderItemSizeInPixels: Int = UNINITIALIZED
  private var selectionWidth: Int = UNINITIALIZED
  /**
   * Pixel x of the highlighted slot's center, measured from the list's left edge; scaleViews and
   * findSelectedTickView both measure child distance from it.
   */
  private var selectedTickScaleRegionWidth = UNINITIALIZED
  private var firstSelectedView: View? = null
  private val focusSliderLayoutManager: FocusSliderLayoutManager =
      FocusSliderLayoutManager(context, HORIZONTAL, false)
  /**
   * Set when a drag begins and cleared when a drag settles on a tick or a new view model arrives;
   * onScrollChanged reports nothing while it is false.
   */
  private var isUserInitiatedScroll = false

  var focusSliderSelectionViewModel: FocusSliderSelectionViewModel? = null

  init {
    // Injection runs before the adapter is built because the adapter receives themer; when no
    // injector is available, fakeInject() is called instead.
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    setHasFixedSize(true)

    focusSliderAdapter = FocusSliderAdapter(themer)
    focusSliderAdapter.setHasStableIds(true)

    itemAnimator = DefaultItemAnimator()

    (itemAnimator!!.isRunning(this::scaleViews))
    (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    layoutManager = focusSliderLayoutManager
    layoutManager = LinearLayoutManager(context).apply { orientation = HORIZONTAL }

    adapter = focusSliderAdapter
    focusSnapHelper.attachToRecyclerView(this)
  }

  /**
   * Must be called before setFocusViewModel, which skips filling the adapter while
   * selectedItemOffset is still UNINITIALIZED. Example: width 1000 with 10 ticks gives 100 px
   * slots and a selectionWidth of 80 px, and offset 4 puts the scale region center at 4*100+50 =
   * 450 px.
   */
  fun initView(containerWidth: Int, startOffsetPosition: Int, numberOfTicksOnScreen: Int) {
    this.numberOfTicksOnScreen = numberOfTicksOnScreen
    sliderItemSizeInPixels = containerWidth / numberOfTicksOnScreen
    focusSliderAdapter.sliderItemSizeInPixels = sliderItemSizeInPixels
    selectionWidth = (sliderItemSizeInPixels - sliderItemSizeInPixels * 0.2).toInt()
    selectedItemOffset = startOffsetPosition
    selectedTickScaleRegionWidth =
        selectedItemOffset * sliderItemSizeInPixels + sliderItemSizeInPixels / 2
  }

  fun setFocusViewModel(focusSliderSelectionViewModel: FocusSliderSelectionViewModel) {
    // Cleared so the jump to the initial value below is not reported to the listener as a user
    // change.
    isUserInitiatedScroll = false
    this.focusSliderSelectionViewModel = focusSliderSelectionViewModel
    if (selectedItemOffset != UNINITIALIZED) {
      focusSliderAdapter.setSliderItems(focusSliderSelectionViewModel.getListOfSliderItemsWithOffset(
          numberOfTicksOnScreen,
          selectedItemOffset
      ))
      setProgress(focusSliderSelectionViewModel.initialValue)
    }
  }

  /**
   * The value is used directly as an adapter position and placed at the list's start edge with no
   * offset.
   */
  fun setProgress(value: Int) {
    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(value, 0)
  }

  override fun onScrollStateChanged(state: Int) {
    super.onScrollStateChanged(state)
    when (state) {
      SCROLL_STATE_DRAGGING -> onScrollStarted()
      SCROLL_STATE_IDLE -> onScrollStopped()
    }
  }

  override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    super.onScrollChanged(l, t, oldl, oldt)
    scaleViews()
    onScrollChanged()
  }

  /**
   * Only a drag that settles with a tick under the highlight is reported; if a dot is there, the
   * flag stays set.
   */
  private fun onScrollStopped() {
    if (isUserInitiatedScroll) {
      val centerPosition = getChildLayoutPosition(findSelectedTickView())
      val sliderItem = focusSliderAdapter.sliderItems[centerPosition] as? TickViewItem
      sliderItem?.let {
        isUserInitiatedScroll = false
        selectedLayoutPosition = centerPosition
        focusChangeListener?.onUserScrollStopped(it)
      }
    }
  }

  private fun onScrollStarted() {
    val centerPosition = getChildLayoutPosition(findSelectedTickView())
    val sliderItem = focusSliderAdapter.sliderItems[centerPosition] as? TickViewItem
    sliderItem?.let {
      isUserInitiatedScroll = true
      selectedLayoutPosition = centerPosition
      focusChangeListener?.onUserScrollStarted(it)
    }
  }

  private fun onScrollChanged() {
    val centerPosition = getChildLayoutPosition(findSelectedTickView())
    val sliderItem = focusSliderAdapter.sliderItems[centerPosition] as? TickViewItem
    sliderItem?.let { selectedItem ->
      if (centerPosition != selectedLayoutPosition && isUserInitiatedScroll) {
        selectedLayoutPosition = centerPosition
        focusChangeListener?.onUserScrollChanged(selectedItem)
        vibrator.vibrateCompat(VIBRATE_DURATION_MS)
      }
    }
  }

  private fun scaleViews() {
    val center = selectedTickScaleRegionWidth
    val childCount = childCount
    (0 until childCount).forEach { index ->
      val child = getChildAt(index)
      val childCenter = (child.left + child.right) / 2f
      val distanceFromCenter = abs(center - childCenter)
      // Scale falls linearly from 2.2 at the highlight center to 1.0 at selectionWidth or farther.
      // Example: with selectionWidth 80 and a child 20 px away, ratio is 0.25 and scale is
      // 1.2*0.75+1 = 1.9. The initial-value triangle is hidden because the ratio is below 0.3, and
      // the tick takes the highlight color because it is below 0.5.
      val ratio = min(selectionWidth.toFloat(), distanceFromCenter) / selectionWidth
      val scale = MAX_SCALE_UP_DIFF * (1 - ratio) + UNSELECTED_VIEW_SCALE
      val tickView: View? = child.findViewById(R.id.focusSliderTick)
      val indicatorView = child.findViewById<View>(R.id.indicatorTriangle)
      tickView?.scaleY = scale
      // Only the item tagged as the initial value has its triangle toggled; it shows when the
      // ratio reaches the hide threshold and the view model allows it.
      if ((child.getTag(R.id.sliderItemTagIsInitialValue) as? Boolean).isTrue()) {
        indicatorView.visibility = if (focusSliderSelectionViewModel?.showSelectedTriangle == false
            || ratio < TRIANGLE_INDICATOR_HIDE_THREASHOLD_RATIO
        ) View.GONE else View.VISIBLE
      }
      if (ratio < HIGHLIGHT_COLOR_CHANGE_THREASHOLD_RATIO) {
        tickView?.setBackgroundColor(
            themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, tickView))
      } else {
        tickView?.setBackgroundColor(
            themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitSurfaceInteractiveDefault, tickView))
      }
    }
  }

  /**
   * Returns the child whose center lies nearest selectedTickScaleRegionWidth. With no attached
   * children, minByOrNull yields null, the fallback index -1 fails the check, and an
   * IllegalStateException is thrown.
   */
  private fun findSelectedTickView(): View {
    val center = selectedTickScaleRegionWidth
    val childCount = this.childCount
    val selectedViewIndex = (0 until childCount).minByOrNull { index ->
      val child = getChildAt(index)
      val childCenter = (child.left + child.right) / 2f
      abs(center - childCenter)
    } ?: UNINITIALIZED
    check(selectedViewIndex != -1) {
      "Can't find selected view. ChildCount is $childCount, adapter items count is ${focusSliderAdapter.itemCount}," +
          "SelectedTickRegion width is $center," +
          "Scroll state is $scrollState"
    }

    // The first selected view reports its window position to the listener once
    return if (firstSelectedView == null) {
      getChildAt(selectedViewIndex).also { selectedView ->
        firstSelectedView = selectedView
        IntArray(2).let {
          selectedView.getLocationInWindow(it)
          focusChangeListener?.initSelectedViewMeasurements(it[0].toFloat(), it[1].toFloat())
        }
      }
    } else {
      getChildAt(selectedViewIndex)
    }
  }
}
