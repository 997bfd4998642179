/*
 * Wraps a MaterialCardView inside a FrameLayout and styles it from the toolkit theme. Construction
 * inflates the card layout, injects the Themer, then reads the cardStyle, padding and
 * useStandardOuterPadding attributes. The setters for those attributes push elevation, stroke,
 * background and padding values onto wrappedCard or onto the frame. Views added to the frame are
 * rerouted into wrappedCard, so XML children and callers place content inside the card rather than
 * beside it.
 */
package com.tortarix.basis.ui.containers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.core.content.res.getBooleanOrThrow
import androidx.core.content.res.getIntOrThrow
import com.google.android.material.card.MaterialCardView
import com.tortarix.BasisComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitComponent
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.views.bindView
import com.tortarix.views.setPadding
import com.tortarix.views.setPaddingRes
import javax.inject.Inject
import com.tortarix.basis.R as BasisR
import com.tortarix.colorsystem.R.attr as toolkitColors

/**
 * [com.google.android.material.card.MaterialCardView] wrapper having Toolkit styles and configs.
 * You can add any content into ToolkitCardView to show it's content inside a toolkit card.
 *
 * Attributes:
 *
 *   * cardStyle - Enum. See [Style].
 *   * padding - Enum. Inner [com.google.android.material.card.MaterialCardView]'s contentPadding.
 *   * useStandardOuterPadding - Boolean. If true, the root card view will have content padding
 *                               horizontally and half content padding vertically. Useful when using
 *                               [ToolkitCardView] as a root layout for fragments.
 */
@Mockable
open class ToolkitCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitCardStyle,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ToolkitComponent {
  /**
   * The style setter needs this to resolve color attributes, so it must be set before style is
   * first assigned.
   */
  @Inject internal lateinit var themer: Themer
  var wrappedCard: MaterialCardView by bindView<MaterialCardView>(BasisR.id.wrappedCard)
  private var contentPadding = 0

  var padding: Padding = Padding.LARGE
    set(newValue) {
      // Converts the dimension resource to whole pixels and applies that value equally on all four
      // sides of the card's content.
      setContentPadding(resources.getDimensionPixelSize(newValue.paddingRes))
      field = newValue
    }

  var style: Style = Style.DEFAULT
    set(newStyle) {
      wrappedCard.apply {
        elevation = resources.getDimension(newStyle.elevationRes)
        strokeWidth = resources.getDimensionPixelSize(newStyle.strokeWidth)
        // When a style has no stroke color, the stroke color is cleared with null, and when it has
        // no background color, the card background is reset. Switching from DEFAULT to SOLID
        // therefore leaves no stroke color behind.
        newStyle.strokeColor?.let { strokeColor = themer.getColor(it, this@ToolkitCardView) } ?: setStrokeColor(null)
        newStyle.backgroundColor?.let { setCardBackgroundColor(themer.getColor(it, this@ToolkitCardView)) }
          ?: setCardBackgroundColor(null)
      }
      field = newStyle
    }

  var useStandardOuterPadding = true
    set(newValue) {
      // Sets the frame's own padding outside the card, not the card's content padding: the content
      // padding dimension horizontally and half of it vertically.
      if (newValue) {
        setPaddingRes(horizontalPaddingRes = R.dimen.contentPadding, verticalPaddingRes = R.dimen.halfContentPadding)
      } else {
        setPadding(R.dimen.noPadding)
      }
      field = newValue
    }

  init {
    // Inflating first makes wrappedCard available, and injecting next provides themer. The setters
    // triggered by setUpXmlAttributes use both.
    inflate(context, BasisR.layout.basis_card, this)
    BasisComponentProvider.injector()?.inject(this) ?: fakeInject()
    setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)
    // Lets children draw beyond the frame's padding and bounds.
    clipChildren = false
    clipToPadding = false
  }

  private fun setContentPadding(newPadding: Int) {
    wrappedCard.setContentPadding(newPadding, newPadding, newPadding, newPadding)
    contentPadding = newPadding
  }

  private fun setUpXmlAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolkitCardView, defStyleAttr, defStyleRes)
    // The stored integer is matched to an enum ordinal: 0 gives CALLOUT, 1 DEFAULT and 2 SOLID. A
    // missing attribute or any other value throws; padding below uses the same lookup with 0 NONE,
    // 1 MEDIUM and 2 LARGE.
    style = typedArray.getIntOrThrow(R.styleable.ToolkitCardView_cardStyle).let { ordinal ->
      Style.values().firstOrNull { it.ordinal == ordinal }
        ?: throw IllegalArgumentException("Unrecognized ordinal for ${Style::class}: $ordinal")
    }
    padding = typedArray.getIntOrThrow(R.styleable.ToolkitCardView_padding).let { ordinal ->
      Padding.values().firstOrNull { it.ordinal == ordinal }
        ?: throw IllegalArgumentException("Unrecognized ordinal for ${Padding::class}: $ordinal")
    }
    // The setter runs only for a true value; a false value makes no padding change.
    if (typedArray.getBooleanOrThrow(R.styleable.ToolkitCardView_useStandardOuterPadding)) {
      useStandardOuterPadding = true
    }

    // Returns the TypedArray for reuse, so no attribute may be read after this.
    typedArray.recycle()
  }

  /**
   * A single-argument addition replaces the card's existing content instead of appending to it.
   */
  override fun addView(child: View) = setCardContent(child)

  /**
   * Sets [view] as card contents.
   */
  open fun setCardContent(view: View) {
    wrappedCard.removeAllViews()
    wrappedCard.addView(view)
  }

  /**
   * A MaterialCardView child stays on the frame itself. Every other child, including views
   * inflated from XML, goes into wrappedCard at the given index.
   */
  override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
    if (child is MaterialCardView) {
      super.addView(child, index, params)
    } else {
      wrappedCard.addView(child, index, params)
    }
  }

  /**
   * Each style names dimension and theme-attribute resources, and a null color makes the style
   * setter clear that color on the card.
   */
  enum class Style(
    @DimenRes val elevationRes: Int,
    @DimenRes val strokeWidth: Int,
    @AttrRes val strokeColor: Int?,
    @AttrRes val backgroundColor: Int?
  ) {
    CALLOUT(
      elevationRes = R.dimen.defaultViewGroupElevation,
      strokeWidth = R.dimen.noStroke,
      strokeColor = null,
      backgroundColor = toolkitColors.colorToolkitSurface
    ),
    DEFAULT(
      elevationRes = R.dimen.noElevation,
      strokeWidth = R.dimen.dividerThickness,
      strokeColor = toolkitColors.colorToolkitContentDivider,
      backgroundColor = null
    ),
    SOLID(
      elevationRes = R.dimen.noElevation,
      strokeWidth = R.dimen.noStroke,
      strokeColor = null,
      backgroundColor = toolkitColors.colorToolkitSurface
    )
  }

  enum class Padding(@DimenRes val paddingRes: Int) {
    NONE(paddingRes = R.dimen.noPadding), MEDIUM(paddingRes = R.dimen.mediumPadding), LARGE(paddingRes = R.dimen.largePadding)
  }

  override val name = "Card"
}
