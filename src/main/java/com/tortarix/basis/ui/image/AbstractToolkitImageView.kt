/*
 * Base frame that inflates a layout holding one ImageView and exposes that child's drawable, size
 * limits, scale type and activated and enabled states as its own. Construction inflates the
 * layout, injects dependencies, then reads XML attributes, which the properties write through into
 * the child. Subclasses read their own attributes in later init blocks, after this one has
 * finished.
 */
package com.tortarix.basis.ui.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.res.getIntegerOrThrow
import com.tortarix.BasisComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitComponent
import com.tortarix.basis.ui.extensions.fromXmlEnumToClassUsingOrdinals
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.views.bindView

@Mockable
abstract class AbstractToolkitImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyleAttr: Int = R.attr.toolkitMulticolorImageStyle,
  @StyleRes defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ToolkitComponent {

  override val name get() = "Multicolor image"

  /**
   * Bound to a child of the inflated layout, so it works only after the inflate call in init.
   */
  var wrappedImage: ImageView by bindView(this, com.tortarix.basis.R.id.wrappedImage)

  open var internalImageDrawable: Drawable?
    get() = wrappedImage.drawable
    set(newDrawable) {
      wrappedImage.setImageDrawable(newDrawable)
    }

  open var minHeight: Int
    get() = wrappedImage.minimumHeight
    set(newHeight) {
      wrappedImage.minimumHeight = newHeight
    }

  open var minWidth: Int
    get() = wrappedImage.minimumWidth
    set(newWidth) {
      wrappedImage.minimumWidth = newWidth
    }

  open var maxHeight: Int
    get() = wrappedImage.maxHeight
    set(newHeight) {
      wrappedImage.maxHeight = newHeight
    }

  open var maxWidth: Int
    get() = wrappedImage.maxWidth
    set(newWidth) {
      wrappedImage.maxWidth = newWidth
    }

  /**
   * The backing field keeps the enum while the child stores the matching platform scale type. The
   * two agree only through this setter.
   */
  open var imageScaleType = ImageScaleType.FILL
    set(newScaleType) {
      wrappedImage.scaleType = newScaleType.internalScaleType
      field = newScaleType
    }

  init {
    // Must come first, because every property setter, including those called from
    // setUpXmlAttributes, writes to the inflated child.
    inflate(context, com.tortarix.basis.R.layout.basis_image, this)
    (BasisComponentProvider.injector()?.inject(this) ?: fakeInject())
    setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)
  }

  private fun setUpXmlAttributes(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    val toolkitImageAttrs = context.obtainStyledAttributes(
      attrs,
      R.styleable.AbstractToolkitImageView,
      defStyleAttr,
      defStyleRes
    )
    minHeight = toolkitImageAttrs.getDimensionPixelSize(
      R.styleable.AbstractToolkitImageView_minHeight,
      0
    )
    minWidth = toolkitImageAttrs.getDimensionPixelSize(
      R.styleable.AbstractToolkitImageView_minWidth,
      0
    )
    // getIntegerOrThrow throws when the style supplies no value. An ordinal of 1 maps to FIT,
    // while 3 or more throws.
    imageScaleType = toolkitImageAttrs.getIntegerOrThrow(R.styleable.AbstractToolkitImageView_imageScaleType)
      .fromXmlEnumToClassUsingOrdinals()
    // Recycled after all reads, and the array must not be used afterward.
    toolkitImageAttrs.recycle()
  }

  override fun setActivated(activated: Boolean) {
    super.setActivated(activated)
    // Passes the state on so that state-dependent drawables on the child follow the frame.
    wrappedImage.isActivated = activated
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    wrappedImage.isEnabled = enabled
  }
}
