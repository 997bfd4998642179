/*
 * Shows a single-color image inside wrappedImage and tints it through that inner view's
 * imageTintList, over an optional shaped background tinted with SRC_IN. Construction injects
 * themer first, then reads the XML style attributes, which set the image, the tint, the background
 * shape, the background tint and the baseline alignment, in that order. tint and
 * tintColorStateList share one piece of state, the inner view's tint list. backgroundTint resolves
 * its colors through themer, so injection must finish before it is set.
 */
package com.tortarix.basis.ui.image

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.getColorStateListOrThrow
import androidx.core.content.res.getIntegerOrThrow
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.tortarix.BasisComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitComponent
import com.tortarix.basis.ui.image.BackgroundShape.NONE
import com.tortarix.basis.ui.image.BackgroundShape.OUTLINE_CIRCLE
import com.tortarix.basis.ui.image.BackgroundShape.ROUNDED_RECTANGLE
import com.tortarix.basis.ui.image.BackgroundShape.SOLID_CIRCLE
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.image.toSingleColorDrawable
import javax.inject.Inject

/**
 * An image view that tints the given image based on [tint].
 */
@Mockable
public open class ToolkitSingleColorImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitSingleColorImageStyle,
  defStyleRes: Int = 0
) : AbstractToolkitImageView(context, attrs, defStyleAttr, defStyleRes), ToolkitComponent {

  @Inject
  public lateinit var themer: Themer

  /**
   * Built on first access and then kept; it loads Glide results into wrappedImage, and
   * clearOnDetach ties the load to the view being attached.
   */
  public val glideTarget: ImageViewTarget<Drawable> by lazy {
    DrawableImageViewTarget(wrappedImage).apply {
      clearOnDetach()
    }
  }

  /**
   * The drawable color.
   */
  public var tint: Int
    get() = tintColorStateList.defaultColor
    set(newColor) {
      // A single color replaces any state-dependent list, and reading tint returns only the list's
      // default color, so the colors for other states are not read back.
      tintColorStateList = ColorStateList.valueOf(newColor)
    }

  /**
   * The getter asserts non-null and throws if read before a tint list exists; setUpXmlAttributes
   * always sets one during init.
   */
  public var tintColorStateList: ColorStateList
    get() = wrappedImage.imageTintList!!
    set(newColorStateList) {
      wrappedImage.imageTintList = newColorStateList
    }

  /**
   * The contained image.
   */
  public var imageDrawable: SingleColorDrawable?
    get() = internalImageDrawable?.toSingleColorDrawable()
    set(newDrawable) {
      // The drawable is resolved against this view's context. The getter builds a new
      // SingleColorDrawable from the stored drawable, so it need not be the instance that was set.
      internalImageDrawable = newDrawable?.getDrawable(context)
    }

  /**
   * The shape of the background.
   */
  public var backgroundShape: BackgroundShape =
        BackgroundShape.NONE
    set(newShape) {
      // Each shape loads a fresh background drawable and NONE removes it; the color comes
      // separately from backgroundTintList.
      background = when (newShape) {
        NONE -> {
          null
        }
        SOLID_CIRCLE -> {
          AppCompatResources.getDrawable(
            context,
            com.tortarix.basis.R.drawable.basis_background_solid_circle
          )
        }
        OUTLINE_CIRCLE -> {
          AppCompatResources.getDrawable(
            context,
            com.tortarix.basis.R.drawable.basis_background_outline_circle
          )
        }
        ROUNDED_RECTANGLE -> {
          AppCompatResources.getDrawable(
            context,
            com.tortarix.basis.R.drawable.basis_background_rounded_rectangle
          )
        }
      }
      // The field is stored only after the background is replaced.
      field = newShape
    }

  /**
   * The background color base.
   */
  public var backgroundTint: Int? = null
    set(newColor) {
      backgroundTintList = newColor?.let {
        // themer needs this view to resolve the color, so it must be injected first; null clears
        // the background tint list.
        ColorStateList.valueOf(themer.getColor(it, this))
      }
      field = newColor
    }

  override val name: String get() = "Single-color image"

  /**
   * Reports the inner image's baseline, so baseline layouts align this view like the image itself.
   */
  override public fun getBaseline(): Int {
    return wrappedImage.baseline
  }

  init {
    // Uses the component injector when there is one and otherwise falls back to fakeInject; this
    // runs before the attributes are read.
    BasisComponentProvider.injector()?.inject(this) ?: fakeInject()
    // With SRC_IN, only the background shape's own pixels are painted, in the tint color.
    backgroundTintMode = PorterDuff.Mode.SRC_IN
    setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)
  }

  private fun setUpXmlAttributes(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    context.obtainStyledAttributes(
      attrs,
      R.styleable.ToolkitSingleColorImageView,
      defStyleAttr,
      defStyleRes
    ).apply {
      // An explicit src wins, the layout editor gets a sample drawable, and otherwise there is no
      // image.
      val resId = when {
        hasValue(R.styleable.ToolkitSingleColorImageView_src) ->
          getResourceId(R.styleable.ToolkitSingleColorImageView_src, -1)
        isInEditMode -> com.tortarix.colorsystem.R.drawable.labs_singlecolor
        else -> null
      }

      imageDrawable = resId?.toSingleColorDrawable()

      // Throws if the style gives no tint, which keeps the non-null assertion in the
      // tintColorStateList getter true.
      tintColorStateList = getColorStateListOrThrow(R.styleable.ToolkitSingleColorImageView_tint)

      // The stored integer is matched by enum ordinal. For example, the value equal to
      // OUTLINE_CIRCLE.ordinal gives OUTLINE_CIRCLE, and an unknown value throws.
      backgroundShape = getIntegerOrThrow(R.styleable.ToolkitSingleColorImageView_backgroundShape)
          .toBackgroundShape()

      // Set directly rather than through themer, so backgroundTint stays null after construction.
      backgroundTintList =
            getColorStateListOrThrow(R.styleable.ToolkitSingleColorImageView_backgroundTint)

      wrappedImage.baselineAlignBottom = getBoolean(
            R.styleable.ToolkitSingleColorImageView_baselineAlignBottom,
            false
          )
      // Releases the TypedArray, so every read above must come before this call.
      recycle()
    }
  }

}

/**
 * Compares against each constant's ordinal, so the XML integers must follow the enum's declaration
 * order; any other value throws.
 */
private fun Int.toBackgroundShape(): BackgroundShape =
      when (this) {
        NONE.ordinal -> NONE
        SOLID_CIRCLE.ordinal -> SOLID_CIRCLE
        OUTLINE_CIRCLE.ordinal -> OUTLINE_CIRCLE
        ROUNDED_RECTANGLE.ordinal -> ROUNDED_RECTANGLE
        else -> throw IllegalArgumentException("Unrecognized backgroundShape ordinal: $this")
      }

private fun Int.toSingleColorDrawable(): SingleColorDrawable = SingleColorDrawable(this)
