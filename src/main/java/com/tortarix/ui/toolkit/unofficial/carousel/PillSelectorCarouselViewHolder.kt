/*
 * Binds one PillSelectorCarouselData to an inflated item view. It sets the badge text, chooses
 * interactive colors for a selected pill or the default variant otherwise, and routes container
 * clicks to the item's onClick. A Themer is injected when an injector exists, but bind does not
 * read it.
 */
package com.tortarix.ui.toolkit.unofficial.carousel

import android.view.View
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.InteractiveBadge
import com.tortarix.basis.ui.Variant
import com.tortarix.basis.ui.adapters.ViewHolder
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.R
import javax.inject.Inject

@Mockable
open class PillSelectorCarouselViewHolder(private val view: View) :
  ViewHolder<PillSelectorCarouselData>(view) {

  @Inject lateinit var themer: Themer

  init {
    val injector = UiToolkitComponentProvider.injector()
    injector?.inject(this)
  }

  val container: FrameLayout = view.findViewById(R.id.container)
  val pill: InteractiveBadge = view.findViewById(R.id.timeBadge)

  override fun bind(item: PillSelectorCarouselData) {
    pill.text = item.displayName
    // Both branches set the pill's look on every bind, because holders are reused across
    // positions.
    if (item.isSelected) {
      pill.setToInteractiveColors()
    } else {
      pill.variant = Variant.DEFAULT
    }

    // The listener is replaced on every bind, so a click always invokes the currently bound item's
    // onClick.
    container.setOnClickListener {
      item.onClick.invoke()
    }
  }
}
