/*
 * Shows a pill badge with an optional icon and text, colored by a Variant. The variant's content
 * color tints both the text and the icon, and its surface color fills the background. Construction
 * inflates the layout, injects the Themer, and sets size, background and padding. It then applies
 * text, icon and the required variant from XML or the default style. textRes keeps a string
 * resource id only until plain text replaces it.
 */
package com.tortarix.basis.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.res.getIntegerOrThrow
import com.tortarix.BasisComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.databinding.BasisBadgeBinding
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.image.toSingleColorDrawable
import com.tortarix.views.setPaddingRes
import java.util.Locale
import javax.inject.Inject

@Mockable
open class ToolkitBadgeView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitBadgeStyle,
  defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes), ToolkitComponent {

  /**
   * Holds the string resource last passed to textRes; null once plain text is set.
   */
  private var _textRes: Int? = null

  @Inject lateinit var themer: Themer

  @VisibleForTesting
  val binding = BasisBadgeBinding.inflate(LayoutInflater.from(context), this)

  private val toolkitBadgeText: ToolkitTextView
    get() = binding.toolkitBadgeText

  private val toolkitBadgeIcon: ToolkitSingleColorImageView
    get() = binding.toolkitBadgeIcon

  /**
   * Reads themer, so it must run only after injection. Assigning a variant, even the same one
   * again, recolors the badge and overwrites colors set through setContentColor or
   * setSurfaceColor.
   */
  var variant: Variant = Variant.DEFAULT
    set(value) {
      field = value
      setContentColor(themer.getColor(value.contentColor, this))
      setSurfaceColor(themer.getColor(value.surfaceColor, this))
    }

  override val name: String get() = "Badge: ${variant.name.lowercase(Locale.US)}"

  var text: String?
    set(value) {
      // Clearing the id means that after textRes = id and then text = "New", textRes returns -1.
      _textRes = null
      toolkitBadgeText.text = value
    }
    get() = toolkitBadgeText.text?.toString()

  // -1 when the text was not set from a string resource
  @get:StringRes
  var textRes: Int
    set(@StringRes value) {
      _textRes = value
      toolkitBadgeText.text = context.getString(value)
    }
    get() = _textRes ?: -1

  var icon: SingleColorDrawable?
    set(value) {
      toolkitBadgeIcon.imageDrawable = value

      // GONE rather than INVISIBLE, so a badge without an icon reserves no space for it.
      toolkitBadgeIcon.visibility = if (value == null) {
        View.GONE
      } else {
        View.VISIBLE
      }
    }
    get() = toolkitBadgeIcon.imageDrawable

  init {
    BasisComponentProvider.injector()?.inject(this) ?: fakeInject()
    layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    setBackgroundResource(com.tortarix.basis.R.drawable.basis_toolkit_badge_background)
    setPaddingRes(
      R.dimen.xSmallPadding,
      R.dimen.xxSmallPadding,
      R.dimen.smallPadding,
      R.dimen.xxSmallPadding
    )
    setUpXmlAttributes(context, attributeSet, defStyleAttr, defStyleRes)
  }

  internal fun setContentColor(colorInt: Int) {
    toolkitBadgeText.textColor = colorInt
    toolkitBadgeIcon.tint = colorInt
  }

  /**
   * Fills the shape with the color; the cast needs the background set in init to be a
   * GradientDrawable.
   */
  internal fun setSurfaceColor(colorInt: Int) =
    (background as GradientDrawable).setColor(colorInt)

  private fun setUpXmlAttributes(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    context.obtainStyledAttributes(
      attributeSet,
      R.styleable.ToolkitBadgeView,
      defStyleAttr,
      defStyleRes
    ).apply {
      // In the layout editor a missing text falls back to a placeholder, so the badge stays
      // visible.
      text = getString(R.styleable.ToolkitBadgeView_text)
        ?: if (isInEditMode) "Badge" else null
      icon = getDrawable(R.styleable.ToolkitBadgeView_icon)?.toSingleColorDrawable()
      // Read after text and icon. getIntegerOrThrow throws IllegalArgumentException if neither the
      // XML nor the style declares a variant.
      variant = getIntegerOrThrow(R.styleable.ToolkitBadgeView_variant).toVariant()
    }.recycle()
  }
}
