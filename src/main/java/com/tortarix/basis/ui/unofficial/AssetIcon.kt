/*
 * Builds a RoundedIcon whose image is either a fixed grey circle or a picture loaded through
 * Glide. When showMoreAmount is positive, it also shows a "+N" overflow label. All setup happens
 * in init, so the constructor arguments fully decide what is shown.
 */
package com.tortarix.basis.ui.unofficial

import android.content.Context
import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.signature.ObjectKey
import com.tortarix.basis.R
import com.tortarix.basis.ui.image.ImageScaleType
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.time.DateFormat
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import org.joda.time.LocalDate

public class AssetIcon(
  context: Context,
  imageUrl: String?,
  glideWrapper: RequestBuilderWrapper,
  showMoreAmount: Int = 0,
  size: RoundedIcon.Sizing
) : RoundedIcon(context, size) {
  init {
    assetImage.foregroundGravity = Gravity.CENTER
    assetImage.imageScaleType = ImageScaleType.FIT

    // The exact string "grey_circle" skips loading and uses a local drawable.
    if (imageUrl == "grey_circle") {
      assetImage.imageDrawable = MulticolorDrawable(R.drawable.basis_grey_circle_singlecolor)
    } else {
      // Force cache invalidations by using today's date as signature every day.
      val signature = LocalDate().toString(DateFormat.YEAR_MONTH_DAY_DASH_FORMAT)
      // A failed load shows the models placeholder. A successful one cross-fades in. The date
      // signature changes the cache key once per day.
      val requestBuilder = Glide.with(context).load(imageUrl)
        .error(com.tortarix.models.R.drawable.models_asset_icon_placeholder_multicolor)
        .transition(DrawableTransitionOptions.withCrossFade())
        .signature(ObjectKey(signature))
      // glideWrapper starts the request and delivers the result to the asset image's Glide target.
      glideWrapper.into(requestBuilder, assetImage.glideTarget)
    }

    // Zero or negative leaves the label as it was. For example, 3 shows "+3".
    if (showMoreAmount > 0) {
      seeMoreText.visibility = View.VISIBLE
      seeMoreText.text = "+$showMoreAmount"
    }
  }
}
