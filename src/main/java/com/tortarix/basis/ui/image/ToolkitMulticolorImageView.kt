/*
 * Image view that holds a MulticolorDrawable, converting it to and from the platform Drawable on
 * the inherited inner ImageView. After the base class has set up size and scale attributes, this
 * class's own init reads src and baselineAlignBottom. A Glide target, built lazily, lets image
 * loads draw straight into the same inner view.
 */
package com.tortarix.basis.ui.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.tortarix.BasisComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitComponent
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.toMulticolorDrawable

@Mockable
open class ToolkitMulticolorImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyleAttr: Int = R.attr.toolkitMulticolorImageStyle,
  @StyleRes defStyleRes: Int = 0,
) : AbstractToolkitImageView(context, attrs, defStyleAttr, defStyleRes), ToolkitComponent {

  open val glideTarget: ImageViewTarget<Drawable> by lazy {
    // Created on first access, after the inner view exists. clearOnDetach lets Glide clear the
    // load when the view detaches.
    DrawableImageViewTarget(wrappedImage).apply { clearOnDetach() }
  }

  init {
    BasisComponentProvider.injector()?.inject(this) ?: fakeInject()
    setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)
  }

  override val name get() = "Multicolor image"

  open var imageDrawable: MulticolorDrawable?
    get() = internalImageDrawable?.toMulticolorDrawable()
    set(newDrawable) {
      // Resolves the drawable against this view's context. Null clears the inner image.
      internalImageDrawable = newDrawable?.getDrawable(context)
    }

  override fun getBaseline(): Int {
    // Reports the inner image's baseline so that baseline-aligned parents line it up with text.
    return wrappedImage.baseline
  }

  private fun setUpXmlAttributes(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    val toolkitImageAttrs = context.obtainStyledAttributes(
      attrs,
      R.styleable.ToolkitMulticolorImageView,
      defStyleAttr,
      defStyleRes
    )
    // An explicit src wins. In the layout editor a sample drawable is used when src is absent, and
    // otherwise the value is null, which leaves the image empty.
    val resId: Int? = when {
      toolkitImageAttrs.hasValue(R.styleable.ToolkitMulticolorImageView_src) ->
        toolkitImageAttrs.getResourceId(R.styleable.ToolkitMulticolorImageView_src, -1)
      isInEditMode -> com.tortarix.models.R.drawable.models_purple_wf_logo_multicolor
      else -> null
    }
    imageDrawable = resId?.toMulticolorDrawable()
    wrappedImage.baselineAlignBottom = toolkitImageAttrs.getBoolean(
      R.styleable.ToolkitMulticolorImageView_baselineAlignBottom,
      false
    )
    toolkitImageAttrs.recycle()
  }
}

private fun Int.toMulticolorDrawable(): MulticolorDrawable = MulticolorDrawable(this)
