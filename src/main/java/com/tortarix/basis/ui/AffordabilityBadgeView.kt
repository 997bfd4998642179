/*
 * Renders an affordability badge: a framed label whose string and frame color both come from the
 * selected Variant. Construction inflates the layout, injects the Themer, applies a wrap-content
 * size and a stroked background, then reads the required variant from XML or the default style.
 * Each later variant assignment updates the label and the frame together.
 */
package com.tortarix.basis.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.res.getIntegerOrThrow
import com.tortarix.BasisComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.databinding.BasisAffordabilityBadgeBinding
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import java.util.Locale
import javax.inject.Inject

@Mockable
open class AffordabilityBadgeView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = R.attr.affordabilityBadgeStyle,
  defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes), ToolkitComponent {

  @Inject lateinit var themer: Themer

  @VisibleForTesting
  val binding = BasisAffordabilityBadgeBinding.inflate(LayoutInflater.from(context), this)

  /**
   * The COMFORTABLE initializer sets only the backing field and skips the setter, so the visible
   * label and color come from the XML variant applied in init. The setter reads themer, so it must
   * not run before injection.
   */
  var variant = Variant.COMFORTABLE
    set(value) {
      binding.affordabilityBadgeText.textRes = value.content
      setSurfaceColor(themer.getColor(value.contentColor, this))
      field = value
    }

  init {
    // Injection must come before setUpXmlAttributes, because the variant assigned there resolves
    // its color through themer.
    BasisComponentProvider.injector()?.inject(this) ?: fakeInject()
    layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    setBackgroundResource(com.tortarix.basis.R.drawable.basis_affordable_badge_background)
    setUpXmlAttributes(context, attributeSet, defStyleAttr, defStyleRes)
  }

  // The badge surface is drawn as the stroke of its background shape
  private fun setSurfaceColor(colorInt: Int) {
    (background as GradientDrawable).setStroke(
      resources.getDimensionPixelSize(com.tortarix.basis.R.dimen.basis_affordabilityBadgeStrokeSize),
      colorInt
    )
  }

  private fun setUpXmlAttributes(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) =
    context.obtainStyledAttributes(
      attributeSet,
      R.styleable.AffordabilityBadgeView,
      defStyleAttr,
      defStyleRes
    ).apply {
      // getIntegerOrThrow throws IllegalArgumentException when neither the XML nor the style
      // defines the attribute, so every badge must declare a variant.
      variant = getIntegerOrThrow(R.styleable.AffordabilityBadgeView_affordabilityBadgeVariant)
        .toAffordabilityBadgeVariant()
    }.recycle()

  /**
   * Locale.US keeps the lowercasing the same on every device locale, e.g. STRETCH gives
   * "Affordability Badge: stretch".
   */
  override val name get() = "Affordability Badge: ${variant.name.lowercase(Locale.US)}"

  /**
   * contentColor is a theme attribute that themer resolves into the frame color, and content is
   * the label's string resource; declaration order sets the ordinals that XML values map to.
   */
  enum class Variant(val contentColor: Int, val content: Int) {
    COMFORTABLE(
      com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityComfortable,
      com.tortarix.basis.R.string.basis_affordable_badge_comfortable
    ),
    MANAGEABLE(
      com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityManageable,
      com.tortarix.basis.R.string.basis_affordable_badge_manageable
    ),
    STRETCH(
      com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityStretch,
      com.tortarix.basis.R.string.basis_affordable_badge_stretch
    ),
    UNAFFORDABLE(
      com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityUnaffordable,
      com.tortarix.basis.R.string.basis_affordable_badge_unaffordable
    )
  }
}
