/*
 * Provides a vertical LinearLayout that inflates a bound layout holding a "from" and a "to"
 * account image. It lets callers set both drawables in one call. A separate background view behind
 * the "to" image is shown only when that image is marked translucent.
 */
package com.tortarix.basis.ui.unofficial

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.basis.databinding.BasisOverlappingIconViewBinding
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.ui.toolkit.image.MulticolorDrawable

@Mockable
class OverlappingIconView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
  /**
   * Inflated with this view as the parent, so the layout's children are attached directly inside
   * this LinearLayout.
   */
  val binding: BasisOverlappingIconViewBinding =
    BasisOverlappingIconViewBinding.inflate(context.layoutInflater, this)

  init {
    orientation = VERTICAL
    // Sets wrap-content size. A parent that assigns its own layout params when adding the view
    // will replace these.
    layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  fun setAccounts(fromAccount: MulticolorDrawable, toAccount: MulticolorDrawable, toAccountIsTranslucent: Boolean) {
    binding.fromAccount.imageDrawable = fromAccount
    binding.toAccount.imageDrawable = toAccount
    // GONE rather than INVISIBLE, so the background takes no space when hidden.
    binding.toAccountBackground.visibility = if (toAccountIsTranslucent) VISIBLE else GONE
  }
}
