/*
 * Wraps one of two inflated rounded-icon layouts, chosen by size, and exposes its child views as
 * fields. Subclasses such as PlaceholderAssetIcon fill those views in their own init blocks. The
 * fields are found by id right after inflation, so both layouts must contain every id looked up.
 */
package com.tortarix.basis.ui.unofficial

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.card.MaterialCardView
import com.tortarix.basis.R
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView

sealed class RoundedIcon(val context: Context, val size: Sizing) {

  val view: View = when (size) {
    // Inflated with no parent, so root layout params from the XML are not applied. The caller must
    // add the view to a container.
    Sizing.SMALL -> context.layoutInflater.inflate(R.layout.basis_rounded_icon_small, null)
    Sizing.LARGE -> context.layoutInflater.inflate(R.layout.basis_rounded_icon_large, null)
  }

  /**
   * Field initialisers run in order, so these lookups happen after view is inflated.
   */
  val iconContainer: LinearLayout = view.findViewById(R.id.iconContainer)

  @Suppress("RestrictedApi")
  val assetImage: ToolkitMulticolorImageView = view.findViewById(R.id.assetImage)
  val contentCard: MaterialCardView = view.findViewById(R.id.contentCard)
  val addMoreAsset: ToolkitSingleColorImageView = view.findViewById(R.id.addMoreIcon)
  val seeMoreText: ToolkitTextView = view.findViewById(R.id.seeMoreText)


  fun setSpacing(spacing: Int) {
    // Replaces all padding, so any top, right or bottom padding from the layout is set to 0.
    view.setPadding(spacing, 0, 0, 0)
  }

  enum class Sizing {
    SMALL, LARGE
  }
}

const val GREY_CIRCLE = "grey_circle"
