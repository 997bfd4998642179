/*
 * Wraps the slider list, a loading spinner and two arrow buttons in one layout, and passes most
 * calls through to the inner AffordabilitySliderRecyclerView. The constructor inflates the layout,
 * injects the animator, wires the arrows to the list's backward and forward handlers, and reads
 * from XML the selected-tick offset and whether it is measured from the start or the end. Those
 * two values reach the list only through initView, which runs after measurement once a change
 * listener is set or the arrows are disabled. Loading is shown by the inner list but hidden here
 * by fading out the spinner.
 */
package com.tortarix.path.views.affordabilityslider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.path.views.AffordabilitySelectionViewModel
import com.tortarix.ui.toolkit.highlight.LegacyReusableView
import com.tortarix.views.Views
import com.tortarix.views.bindView
import com.tortarix.views.setUpGestureExclusions
import javax.inject.Inject

@Mockable
open class AffordabilitySliderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LegacyReusableView {

  /**
   * Injected only outside edit mode, so in a layout preview hideLoading would hit an uninitialised
   * lateinit property.
   */
  @Inject
  lateinit var animator: JavaBlend

  var sliderLoading by bindView<ProgressBar>(R.id.sliderLoading)
  var affordabilitySliderView by bindView<AffordabilitySliderRecyclerView>(R.id.sliderView)
  var backwardArrow by bindView<ToolkitSingleColorImageView>(R.id.backwardArrow)
  var forwardArrow by bindView<ToolkitSingleColorImageView>(R.id.forwardArrow)
  private val selectedTickOffset: Int
  private val selectedTickOffsetPosition: Position

  init {
    inflate(context, R.layout.path_affordability_slider, this)
    if (!isInEditMode) {
      PathComponentProvider.injector()?.inject(this)
    }
    backwardArrow.setOnClickListener { backwardArrow() }
    forwardArrow.setOnClickListener { forwardArrow() }
    val attributes = context.obtainStyledAttributes(
      attrs,
      R.styleable.AffordabilitySliderView,
      defStyleAttr, 0
    )
    // Defaults to 100 px when the attribute is absent; getDimensionPixelSize converts dp or sp
    // values to whole pixels.
    selectedTickOffset =
      attributes.getDimensionPixelSize(
        R.styleable.AffordabilitySliderView_selectedTickOffset,
        100
      )
    // An attribute value other than 0 or 1 makes convertIntToPositionType throw during
    // construction.
    selectedTickOffsetPosition =
      convertIntToPositionType(
        attributes.getInteger(
          R.styleable.AffordabilitySliderView_selectedTickOffsetPosition,
          0
        )
      )
    // Comes after both reads, because a TypedArray cannot be used once it has been recycled.
    attributes.recycle()
    this.setUpGestureExclusions()
  }

  private fun convertIntToPositionType(type: Int): Position = when (type) {
    0 -> Position.START
    1 -> Position.END
    else -> throw IllegalArgumentException("Position should either be start(0) or end(1) for the affordability slider")
  }

  fun setAffordabilityChangeListener(affordabilitySliderScrollChangeListener: AffordabilitySliderScrollChangeListener) {
    affordabilitySliderView.affordabilityChangeListener = affordabilitySliderScrollChangeListener
    // initView needs the inner list's width, which is 0 before layout, so the call waits until
    // this view has been measured.
    Views.whenMeasured(this) {
      affordabilitySliderView.initView(
        affordabilitySliderView.width,
        SelectedTickOffsetData(
          selectedTickOffsetPosition,
          selectedTickOffset
        )
      )
    }
  }

  fun disableArrows() {
    backwardArrow.visibility = View.GONE
    forwardArrow.visibility = View.GONE
    // Runs initView again once measured, so the width it passes is taken after both arrows are set
    // to GONE.
    Views.whenMeasured(this) {
      affordabilitySliderView.initView(
        affordabilitySliderView.width,
        SelectedTickOffsetData(
          selectedTickOffsetPosition,
          selectedTickOffset
        )
      )
    }
  }

  fun setAffordabilityViewModel(affordabilitySelectionViewModel: AffordabilitySelectionViewModel) {
    affordabilitySliderView.setAffordabilityViewModel(affordabilitySelectionViewModel)
  }

  fun showLoading() {
    affordabilitySliderView.showLoading()
  }

  fun hideLoading() {
    // Fades the spinner out through the injected animator instead of switching its visibility
    // directly.
    animator.animate(sliderLoading).asView()
      .fadeOut()
      .start()
  }

  fun backwardArrow() {
    affordabilitySliderView.onBackwardArrowPressed()
  }

  fun forwardArrow() {
    affordabilitySliderView.onForwardArrowPressed()
  }
}
