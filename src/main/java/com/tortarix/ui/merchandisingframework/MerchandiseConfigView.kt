/*
 * Provides shared rendering helpers for merchandise views, as extension functions usable inside
 * implementing classes. `addItems` rebuilds a `LinearLayout`'s children from copy items through a
 * renderer visitor, adding a top margin to each item after the first. `findFirstButton` picks the
 * first button item as a click target.
 */
package com.tortarix.ui.merchandisingframework

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tortarix.core.R
import com.tortarix.model.MerchandiseCopyItem
import com.tortarix.views.setTopMargin

interface MerchandiseConfigView {
  fun LinearLayout.addItems(
    items: List<MerchandiseCopyItem>,
    rendererVisitor: MerchandisingCopyItemRendererVisitor,
    useSmallMargin: Boolean = true
  ) {
    // Clearing first means a repeated setup replaces the items instead of appending to them.
    removeAllViews()
    items.forEachIndexed { index, merchandiseCopyItem ->
      val shouldSkipAddingMargin = index == 0
      val view = merchandiseCopyItem.visit(rendererVisitor)
      if (useSmallMargin) {
        addMarginToMerchandiseItem(view, shouldSkipAddingMargin, R.dimen.mediumPadding)
      } else {
        addMarginToMerchandiseItem(view, shouldSkipAddingMargin, R.dimen.xxSmallPadding)
      }
      addView(view)
    }
  }

  private fun addMarginToMerchandiseItem(view: View, shouldSkipAddingMargin: Boolean, margin: Int) {
    // Inline call-to-action views keep whatever layout params the visitor gave them. Every other
    // view has its params replaced with match-parent width and wrap-content height before the
    // margin is set.
    if (!shouldSkipAddingMargin && view !is InlineCallToActionView) {
      view.layoutParams = ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
      view.setTopMargin(margin)
    }
  }

  fun List<MerchandiseCopyItem>.findFirstButton(): MerchandiseCopyItem.MerchandiseCopyItemButton? {
    // Returns null when there is no button item; otherwise list order decides which button wins.
    return filterIsInstance<MerchandiseCopyItem.MerchandiseCopyItemButton>().firstOrNull()
  }
}
