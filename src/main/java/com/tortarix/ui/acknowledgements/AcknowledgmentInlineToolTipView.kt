/*
 * Shows an inline tooltip as a vertical layout of two text views, a description and a footer. Both
 * are inflated from a layout resource and filled from an InlineItemToolTip.
 */
package com.tortarix.ui.acknowledgements

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.common.R
import com.tortarix.model.InlineItem
import com.tortarix.views.bindView

class AcknowledgmentInlineToolTipView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(
  context,
  attrs,
  defStyleAttr
) {

  var toolTipDescription by bindView<ToolkitTextView>(R.id.toolTipDescription)
  var toolTipFooter: ToolkitTextView by bindView(R.id.toolTipFooter)

  init {
    inflate(context, R.layout.common_acknowledgement_inline_tooltip, this)
    orientation = VERTICAL
  }

  /**
   * Each call overwrites both texts with the item's content and footer.
   */
  fun setUpToolTip(inlineItemToolTip: InlineItem.InlineItemToolTip) {
    toolTipDescription.text = inlineItemToolTip.content
    toolTipFooter.text = inlineItemToolTip.footer
  }
}
