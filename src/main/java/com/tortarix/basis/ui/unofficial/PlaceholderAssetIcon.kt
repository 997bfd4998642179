/*
 * Provides a RoundedIcon subclass that fills the asset image with the bundled multicolour
 * placeholder.
 */
package com.tortarix.basis.ui.unofficial

import android.content.Context
import android.view.Gravity
import com.tortarix.basis.ui.image.ImageScaleType
import com.tortarix.models.R
import com.tortarix.ui.toolkit.image.MulticolorDrawable

/**
 * Creates a rounded icon showing the placeholder asset image.
 */
class PlaceholderAssetIcon(context: Context, iconSize: Sizing) : RoundedIcon(context, iconSize) {
  init {
    assetImage.foregroundGravity = Gravity.CENTER
    assetImage.imageScaleType = ImageScaleType.FIT
    // Set as the background rather than the image drawable, so any image assigned later draws on
    // top of it.
    assetImage.background = MulticolorDrawable(R.drawable.models_asset_icon_placeholder_multicolor).getDrawable(context)
  }
}
