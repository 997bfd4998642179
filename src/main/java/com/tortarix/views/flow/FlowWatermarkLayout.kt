/*
 * A FrameLayout that inflates a flow-step template with a section title, a headline, a
 * subheadline, a nav bar and a scrolling content frame. It sets their starting text, headline
 * style, headline left margin and fill-viewport from styled attributes. Every child added after
 * the template goes into the inner content frame. The public methods show or hide parts of the
 * template and attach click handlers to the headline and to the back and cancel buttons. The
 * spacing view follows the title: no title attribute hides it, setSectionTitle shows it, and
 * hideTitleKeepSpacing leaves it untouched.
 */
package com.tortarix.views.flow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.res.getIntegerOrThrow
import androidx.core.widget.NestedScrollView
import com.tortarix.Mockable
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.core.R
import com.tortarix.ui.toolkit.highlight.LegacyReusableView
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.text.toTextStyle
import com.tortarix.views.bindView

@Mockable
open class FlowWatermarkLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.flowWatermarkLayoutStyle,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), LegacyReusableView {
  var sectionTitle: TextView by bindView(com.tortarix.ui.toolkit.R.id.flowSectionTitle)
  var stepHeadlineSpacing: View by bindView(com.tortarix.ui.toolkit.R.id.stepHeadlineSpacing)
  var stepHeadline: ToolkitTextView by bindView(com.tortarix.ui.toolkit.R.id.flowStepHeadline)
  var stepSubheadline: TextView by bindView(com.tortarix.ui.toolkit.R.id.flowStepSubheadline)
  var scrollView: NestedScrollView by bindView(com.tortarix.ui.toolkit.R.id.scrollView)
  var watermarkNavBar: LinearLayout by bindView(com.tortarix.ui.toolkit.R.id.watermarkNavBar)
  var watermarkBackButton: ToolkitSingleColorImageView by bindView(
      com.tortarix.ui.toolkit.R.id.watermarkBackButton)
  var watermarkCancelButton: ToolkitSingleColorImageView by bindView(
      com.tortarix.ui.toolkit.R.id.watermarkCancelButton)
  var watermarkSpacer: View by bindView(com.tortarix.ui.toolkit.R.id.watermarkSpacer)
  var content: FrameLayout by bindView(com.tortarix.ui.toolkit.R.id.content)

  var headline: CharSequence
    get() = stepHeadline.text!!
    set(value) {
      stepHeadline.text = value
    }

  init {
    // This must come first so the bindView properties can find their views. The inflated template
    // also becomes child 0, which addView depends on.
    inflate(context, com.tortarix.ui.toolkit.R.layout.ui_toolkit_flow_watermark_layout, this)
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowWatermarkLayout,
        defStyleAttr, 0)

    // With no section title attribute, the spacing under the title is hidden. This stops an empty
    // title from leaving a gap above the headline.
    if (!typedArray.hasValue(R.styleable.FlowWatermarkLayout_sectionTitle)) {
      stepHeadlineSpacing.visibility = View.GONE
    }

    sectionTitle.text = typedArray.getString(R.styleable.FlowWatermarkLayout_sectionTitle)
    stepHeadline.text = typedArray.getString(R.styleable.FlowWatermarkLayout_stepHeadline)
    // The subheadline is made visible only when the attribute is set. Otherwise it keeps whatever
    // visibility the inflated layout gave it.
    typedArray.getString(R.styleable.FlowWatermarkLayout_stepSubheadline)?.let {
      stepSubheadline.text = it
      stepSubheadline.visibility = View.VISIBLE
    }
    // getIntegerOrThrow throws when neither the XML nor the applied style sets stepHeadlineStyle,
    // so the default style has to supply it. After this, leftKeyline sets the headline's left
    // margin, with mediumPadding as the fallback.
    stepHeadline.textStyle = (typedArray.getIntegerOrThrow(
        R.styleable.FlowWatermarkLayout_stepHeadlineStyle).toTextStyle())

    (stepHeadline.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = typedArray.getDimensionPixelSize(
        R.styleable.FlowWatermarkLayout_leftKeyline, context.resources.getDimensionPixelSize(
        R.dimen.mediumPadding))
    scrollView.isFillViewport = typedArray.getBoolean(
        R.styleable.FlowWatermarkLayout_android_fillViewport, false)

    // The TypedArray must not be read after recycle, so all attribute reads come before this line.
    typedArray.recycle()
  }

  /**
   * During the template inflation, childCount is 0, so the template root is attached to this
   * FrameLayout itself. Every later child, including children declared inside this layout in XML,
   * is forwarded to content with the same index and params.
   */
  override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
    if (childCount == 0) {
      super.addView(child, index, params)
    } else {
      content.addView(child, index, params)
    }
  }

  fun hideWatermark() {
    hideTitle()
    hideStepHeadline()
  }

  /**
   * Unlike hideTitle, this keeps the spacing view visible, so the headline stays where it was.
   */
  fun hideTitleKeepSpacing() {
    sectionTitle.visibility = View.GONE
  }

  fun hideTitle() {
    sectionTitle.visibility = View.GONE
    stepHeadlineSpacing.visibility = View.GONE
  }

  fun hideStepHeadline() {
    stepHeadline.visibility = View.GONE
  }

  /**
   * This makes the spacing visible again, undoing the GONE set in init when no title attribute was
   * given.
   */
  fun setSectionTitle(@StringRes titleText: Int) {
    sectionTitle.setText(titleText)
    stepHeadlineSpacing.visibility = View.VISIBLE
  }

  fun setStepHeadline(@StringRes headlineText: Int) {
    stepHeadline.textRes = headlineText
  }

  /**
   * Adds an info icon with a disabled-content tint after the headline. The click listener covers
   * the whole headline view, not only the icon.
   */
  fun setStepHeadlineTooltip(onClick: () -> Unit) {
    stepHeadline.trailingIcon = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_inline_singlecolor)
    stepHeadline.trailingIconTintAttr = com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled
    stepHeadline.setOnClickListener { onClick() }
  }

  fun setStepSubheadline(@StringRes subheadlineText: Int) {
    stepSubheadline.visibility = View.VISIBLE
    stepSubheadline.setText(subheadlineText)
  }

  fun setStepSubheadline(subheadlineText: String) {
    stepSubheadline.visibility = View.VISIBLE
    stepSubheadline.text = subheadlineText
  }

  fun hideStepSubheadline() {
    stepSubheadline.visibility = View.GONE
  }

  /**
   * This overload only shows the bar and sets the listeners. It leaves both buttons at whatever
   * visibility they currently have.
   */
  fun showNavBarAndSetupBackAndCancelCallbacks(
      flowWatermarkCallbacks: FlowWatermarkCallbacks
  ) {
    watermarkNavBar.visibility = View.VISIBLE
    watermarkBackButton.setOnClickListener(flowWatermarkCallbacks.navBackCallback)
    watermarkCancelButton.setOnClickListener(flowWatermarkCallbacks.navCancelCallback)
  }

  /**
   * A null onBack hides both the back button and the spacer. A non-null onBack shows the button
   * but does not change the spacer's visibility. The cancel button is always shown.
   */
  fun showNavBarAndSetupBackAndCancelCallbacks(
      onBack: (() -> Unit)?,
      onCancel: () -> Unit
  ) {
    watermarkNavBar.visibility = View.VISIBLE
    if (onBack != null) {
      watermarkBackButton.visibility = View.VISIBLE
      watermarkBackButton.setOnClickListener { onBack() }
    } else {
      watermarkSpacer.visibility = View.GONE
      watermarkBackButton.visibility = View.GONE
    }
    watermarkCancelButton.visibility = View.VISIBLE
    watermarkCancelButton.setOnClickListener { onCancel() }
  }

  /**
   * This hides the whole bar. Listeners set earlier stay attached to the buttons.
   */
  fun hideNavBar() {
    watermarkNavBar.visibility = View.GONE
  }
}
