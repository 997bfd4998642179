/*
 * Builds a small square image view for a timeline illustration. Icons become tinted single-colour
 * views that, unless roundedBackground is false, sit on a filled circle with padding. Images
 * become multicolour views. Both kinds get the same top margin, applied after the when.
 */
package com.tortarix.basis.ui.timeline

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tortarix.basis.ui.image.BackgroundShape
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.core.R
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.setMargin
import com.tortarix.views.setPadding

sealed class TimeLineIllustration(open val res: Int) {

  data class Icon(override val res: Int, val roundedBackground: Boolean = true) : TimeLineIllustration(res)
  data class Image(override val res: Int) : TimeLineIllustration(res)

  fun toView(context: Context): View {
    /**
     * Both branches use this one dimension for width and height, so every illustration is square.
     */
    val size = context.resources.getDimensionPixelSize(R.dimen.iconSizeSmall)
    return when (this) {
      is Icon -> {
        ToolkitSingleColorImageView(context).apply {
          layoutParams = ViewGroup.MarginLayoutParams(size, size)
          // The tint here is a colour resolved from the theme, while backgroundTint below is given
          // the attribute id itself.
          tint = context.getColorFromAttrRes(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault)
          imageDrawable = SingleColorDrawable(res)
          // Only icons can take the circle, and the padding is added only with it, inside the same
          // fixed size.
          if (roundedBackground) {
            backgroundShape = BackgroundShape.SOLID_CIRCLE
            backgroundTint = com.tortarix.colorsystem.R.attr.colorToolkitSurfaceInteractiveDefault
            setPadding(R.dimen.xxSmallPadding)
          }
        }
      }
      is Image -> {
        ToolkitMulticolorImageView(context).apply {
          layoutParams = ViewGroup.MarginLayoutParams(size, size)
          imageDrawable = MulticolorDrawable(res)
        }
      }
    }.apply { setMargin(top = R.dimen.smallPadding) }
  }
}
