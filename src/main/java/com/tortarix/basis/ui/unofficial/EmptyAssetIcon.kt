/*
 * Empty-state RoundedIcon. It hides the content card and gives the image area the empty
 * background. The add-more indicator is shown only when addIcon is true.
 */
package com.tortarix.basis.ui.unofficial

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.tortarix.basis.R

public class EmptyAssetIcon(
  context: Context,
  addIcon: Boolean,
  iconSize: RoundedIcon.Sizing
) : RoundedIcon(context, iconSize) {

  init {
    contentCard.visibility = View.GONE
    assetImage.background = ResourcesCompat.getDrawable(context.resources, R.drawable.basis_security_icon_empty_bg, null)

    // When addIcon is false, addMoreAsset keeps whatever visibility RoundedIcon set.
    if (addIcon) {
      addMoreAsset.visibility = View.VISIBLE
    }
  }
}
