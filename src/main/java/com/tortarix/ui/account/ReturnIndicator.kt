/*
 * Shows an investment return as a colored text with an up or down triangle. The layout is inflated
 * and the injected formatter and themer are set up in init, so both must exist before any
 * setReturn call. setReturn rounds the inputs and picks a branch from the sign: up arrow for
 * gains, down arrow for losses, hidden arrow for zero or missing values. setReturnRatio then
 * builds the text. The five-argument overload swaps the theme color attributes before delegating.
 * hideReturn and setReturnGone give the two non-numeric states.
 */
package com.tortarix.ui.account

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.colorsystem.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.MoneyFormat
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.abs

@Mockable
open class ReturnIndicator @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
  lateinit var assetArrow: ToolkitSingleColorImageView
  lateinit var assetReturn: ToolkitTextView

  /**
   * Holds the ratio rounded to four places by the last setReturn call with a non-null ratio;
   * dollar-only and all-null calls leave it unchanged.
   */
  var returnRatio = 0.0

  var textStyle: TextStyle = TextStyle.BODY

  @Inject lateinit var moneyFormatter: MoneyFormatter

  @Inject lateinit var themer: Themer

  /**
   * These are theme attribute ids, resolved to color ints through themer on each call; the
   * five-argument setReturn can overwrite them and nothing resets them, so later calls keep the
   * new colors.
   */
  @AttrRes var ARROW_DOWN_COLOR = R.attr.colorToolkitContentPrimary
  @AttrRes var ARROW_UP_COLOR = R.attr.colorToolkitContentPositive

  init {
    // The children must be looked up after inflation, and the lateinit fields are filled here so
    // every method can use them.
    inflate(context, com.tortarix.ui.toolkit.R.layout.ui_toolkit_return_indicator, this)
    assetArrow = findViewById(com.tortarix.ui.toolkit.R.id.assetArrow)
    assetReturn = findViewById(com.tortarix.ui.toolkit.R.id.assetReturn)

    // Fall back to fake injection when no component is available
    if (UiToolkitComponentProvider.injector() != null) {
      UiToolkitComponentProvider.injector()!!.inject(this)
    } else {
      fakeInject()
    }
  }

  /**
   * Passes no dollar amount, so only the ratio branch or the all-null branch can run.
   */
  fun setReturn(returnRatio: BigDecimal?, ratioAlignsLeft: Boolean) {
    setReturn(null, returnRatio, ratioAlignsLeft)
  }

  /**
   * The sign is tested after rounding, so a ratio such as -0.00001, which rounds to 0.0 at four
   * places, takes the zero branch with a hidden arrow.
   */
  fun setReturn(returnInDollars: BigDecimal? = null, returnRatio: BigDecimal?, ratioAlignsLeft: Boolean) {
    if (returnRatio == null && returnInDollars == null) {
      // The zero case still sets an up arrow in the down color, but the arrow is hidden below.
      @ColorInt val accentColor = themer.getColor(ARROW_DOWN_COLOR, this)
      setArrowUp(accentColor)
      // GONE drops the arrow's space so the text moves left; INVISIBLE keeps the space so the text
      // stays aligned with rows that show an arrow.
      if (ratioAlignsLeft) {
        assetArrow.setVisibility(View.GONE)
      } else {
        assetArrow.setVisibility(View.INVISIBLE)
      }
      setReturnRatio(accentColor, null)
      return
    } else if (returnRatio == null && returnInDollars != null) {
      val roundedDollarReturn = moneyFormatter.round(returnInDollars, 2)
      // Unlike the all-null branch, this branch makes the whole view visible again, undoing any
      // earlier hiding of it.
      visibility = View.VISIBLE
      if (roundedDollarReturn > 0) {
        @ColorInt val accentColor = themer.getColor(ARROW_UP_COLOR, this)
        setArrowUp(accentColor)
        assetArrow.setVisibility(View.VISIBLE)
        setReturnRatio(accentColor, null, roundedDollarReturn)
      } else if (roundedDollarReturn < 0) {
        @ColorInt val accentColor = themer.getColor(ARROW_DOWN_COLOR, this)
        setArrowDown(accentColor)
        assetArrow.setVisibility(View.VISIBLE)
        // The arrow carries the sign, so the amount is shown unsigned: -12.5 shows as 12.5 under a
        // down arrow.
        setReturnRatio(accentColor, null, abs(roundedDollarReturn))
      } else {
        @ColorInt val accentColor = themer.getColor(ARROW_DOWN_COLOR, this)
        setArrowUp(accentColor)
        if (ratioAlignsLeft) {
          assetArrow.setVisibility(View.GONE)
        } else {
          assetArrow.setVisibility(View.INVISIBLE)
        }
        setReturnRatio(accentColor, null, roundedDollarReturn)
      }
    } else if (returnRatio != null) {
      this.returnRatio = moneyFormatter.round(returnRatio, 4)
      val roundedDollarReturn: Double? =
        (returnInDollars?.let { moneyFormatter.round(returnInDollars, 2) })
      visibility = View.VISIBLE
      if (this.returnRatio > 0) {
        @ColorInt val accentColor = themer.getColor(ARROW_UP_COLOR, this)
        setArrowUp(accentColor)
        assetArrow.setVisibility(View.VISIBLE)
        setReturnRatio(accentColor, this.returnRatio, roundedDollarReturn)
      } else if (this.returnRatio < 0) {
        @ColorInt val accentColor = themer.getColor(ARROW_DOWN_COLOR, this)
        setArrowDown(accentColor)
        assetArrow.setVisibility(View.VISIBLE)
        // Ratio and dollar amount are both made positive for display, for example -0.05 becomes
        // 0.05.
        setReturnRatio(accentColor, -this.returnRatio, roundedDollarReturn?.let { abs(it) })
      } else {
        @ColorInt val accentColor = themer.getColor(ARROW_DOWN_COLOR, this)
        setArrowUp(accentColor)
        if (ratioAlignsLeft) {
          assetArrow.setVisibility(View.GONE)
        } else {
          assetArrow.setVisibility(View.INVISIBLE)
        }
        setReturnRatio(accentColor, this.returnRatio, roundedDollarReturn)
      }
    }
  }

  /**
   * Chooses the text by which values are non-null: both go into the combined format string, a
   * ratio alone goes through percentUpToTwoDecimals, and a dollar amount alone uses the dollar
   * format.
   */
  private fun setReturnRatio(
    returnColor: Int,
    returnRatio: Double?,
    dollarReturn: Double? = null
  ) {
    assetReturn.text = (
      if (returnRatio != null && dollarReturn != null) {
        String.format(
          context.getString(com.tortarix.ui.toolkit.R.string.ui_toolkit_dollar_ratio_return_format),
          dollarReturn, MoneyFormat.percentUpToTwoDecimals(returnRatio)
        )
      } else if (returnRatio != null && dollarReturn == null) {
        MoneyFormat.percentUpToTwoDecimals(returnRatio)
      } else if (returnRatio == null && dollarReturn != null) {
        String.format(context.getString(com.tortarix.ui.toolkit.R.string.ui_toolkit_dollar_return_format), dollarReturn)
      } else {
        // Reached only when both values are null.
        context.getString(com.tortarix.ui.toolkit.R.string.ui_toolkit_zero_return)
      }
    )
    assetReturn.textColor = returnColor
    assetReturn.setVisibility(View.VISIBLE)
  }

  private fun setArrowUp(@ColorInt color: Int) {
    assetArrow.imageDrawable = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_ic_triangle_singlecolor)
    // Both arrows use the same triangle drawable and down is a 180-degree flip on the x axis, so
    // up must reset the rotation to 0.
    assetArrow.setRotationX(0f)
    assetArrow.tint = color
  }

  private fun setArrowDown(@ColorInt color: Int) {
    assetArrow.imageDrawable = SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_ic_triangle_singlecolor)
    assetArrow.setRotationX(180f)
    assetArrow.tint = color
  }

  fun setReturn(
    returnInDollars: BigDecimal?,
    returnRatio: BigDecimal?,
    ratioAlignsLeft: Boolean,
    showSecondaryColorForArrowDown: Boolean,
    showPrimaryColorForArrowUp: Boolean
  ) {
    // A false flag leaves the previous attribute in place, so a color switched here stays switched
    // for every later call.
    if (showSecondaryColorForArrowDown) {
      ARROW_DOWN_COLOR = R.attr.colorToolkitContentSecondary
    }
    if (showPrimaryColorForArrowUp) {
      ARROW_UP_COLOR = R.attr.colorToolkitContentPrimary
    }
    setReturn(returnInDollars, returnRatio, ratioAlignsLeft)
  }

  /**
   * Shows the placeholder in the primary color with no arrow; the stored returnRatio is not
   * changed.
   */
  fun hideReturn() {
    val accentColor: Int = themer.getColor(R.attr.colorToolkitContentPrimary, this)
    assetReturn.textColor = accentColor
    assetArrow.setVisibility(View.GONE)
    assetReturn.text = context.getString(com.tortarix.ui.toolkit.R.string.ui_toolkit_unknown_value_placeholder)
    assetReturn.setVisibility(View.VISIBLE)
  }

  /**
   * Only the children are hidden; the indicator view itself keeps its visibility.
   */
  fun setReturnGone() {
    assetArrow.setVisibility(View.GONE)
    assetReturn.setVisibility(View.GONE)
  }

  fun setStyleOnText(newStyle: TextStyle) {
    // Keeps the textStyle field in step with the style applied to the text view.
    assetReturn.textStyle = newStyle
    textStyle = newStyle
  }
}
