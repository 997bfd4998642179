/*
 * Provides a horizontal slider view that inflates a layout containing a FocusSliderRecyclerView
 * and configures it. Range, tick count and offset come from XML attributes with fallback defaults,
 * and setup can override them. setup and setProgress both defer their work until the view has been
 * measured. Setup first gives the recycler its width and tick layout, then a selection view model.
 */
package com.tortarix.ui.toolkit.unofficial.focusslider

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.highlight.LegacyReusableView
import com.tortarix.views.Views
import com.tortarix.views.bindView
import com.tortarix.views.setUpGestureExclusions

@Mockable
open class FocusSliderView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) :
  FrameLayout(context, attributeSet, defStyle), LegacyReusableView {

  /**
   * Resolved from the layout inflated in init, so it can only be accessed after inflation.
   */
  var focusSliderRecyclerView: FocusSliderRecyclerView by bindView(R.id.sliderView)

  val DEFAULT_SELECTED_ITEM_OFFSET = 17
  val DEFAULT_NUM_OF_TICKS_ON_SCREEN = 35
  val DEFAULT_MAX_VALUE = 100
  var DEFAULT_MIN_VALUE = 0
    private set
  private var hasSetup = false
  private var selectedItemOffset = 0
  private var numberOfTicksOnScreen = 0
  private var maxValue = 0

  private var minValue = 0
  private var initialValue = 0
  private var showSelectedIndicatorTriangle = true

  init {
    inflate(context, R.layout.ui_toolkit_focus_slider_view, this)
    if (!isInEditMode) {
      UiToolkitComponentProvider.injector()?.inject(this)
    }

    // Without attributes this yields offset 17, 35 ticks, range 0..100, and an initial value equal
    // to minValue (0).
    val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.FocusSliderView, defStyle, 0)
    selectedItemOffset =
      attributes.getInteger(R.styleable.FocusSliderView_selectedItemOffset, DEFAULT_SELECTED_ITEM_OFFSET)
    numberOfTicksOnScreen =
      attributes.getInteger(R.styleable.FocusSliderView_numberOfTicksOnScreen, DEFAULT_NUM_OF_TICKS_ON_SCREEN)
    maxValue = attributes.getInteger(R.styleable.FocusSliderView_maxValue, DEFAULT_MAX_VALUE)
    minValue = attributes.getInteger(R.styleable.FocusSliderView_minValue, DEFAULT_MIN_VALUE)
    initialValue = attributes.getInteger(R.styleable.FocusSliderView_initialValue, minValue)
    attributes.recycle()

    setUpGestureExclusions()
  }

  override fun getName(): String {
    return super<LegacyReusableView>.getName()
  }

  fun setFocusChangeListener(focusSliderScrollChangeListener: FocusSliderScrollChangeListener) {
    focusSliderRecyclerView.focusChangeListener = focusSliderScrollChangeListener
  }

  fun setup(
    initialValue: Int,
    minValue: Int? = null,
    maxValue: Int? = null,
    numberOfTicksOnScreen: Int? = null,
    selectedItemOffset: Int? = null,
    showSelectedIndicatorTriangle: Boolean = true
  ) {
    // Once the measured callback has run, every later setup call is ignored.
    if (hasSetup) {
      return
    }
    // A null argument keeps the XML or default value, so setup(50, maxValue = 200) keeps min 0 and
    // 35 ticks.
    this.maxValue = maxValue ?: this.maxValue
    this.minValue = minValue ?: this.minValue
    this.numberOfTicksOnScreen = numberOfTicksOnScreen ?: this.numberOfTicksOnScreen
    this.selectedItemOffset = selectedItemOffset ?: this.selectedItemOffset
    this.initialValue = initialValue
    // Deferred because initView needs the recycler's measured width.
    Views.whenMeasured(this) {
      focusSliderRecyclerView.initView(
        focusSliderRecyclerView.width,
        this.selectedItemOffset,
        this.numberOfTicksOnScreen
      )
      // The view model is given only after initView, so ticks are laid out before values are
      // bound.
      focusSliderRecyclerView.setFocusViewModel(
        FocusSliderSelectionViewModel(
          this.minValue,
          this.maxValue,
          initialValue,
          showSelectedIndicatorTriangle
        )
      )
      // Set inside the callback, so the guard only takes effect after measurement.
      hasSetup = true
    }
  }

  fun setProgress(value: Int) {
    // Deferred like setup, so a value set before layout is still applied.
    Views.whenMeasured(this) {
      focusSliderRecyclerView.setProgress(value)
    }
  }
}
