/*
 * Maps each list size to its regular text style, its medium text style and the dimension resource
 * that sets the action icon's height.
 */
package com.tortarix.basis.ui.lists

import com.tortarix.basis.R
import com.tortarix.text.TextStyle

enum class ToolkitSummaryListVariant(
  internal val regularTextStyle: TextStyle,
  internal val mediumTextStyle: TextStyle,
  internal val actionIconSize: Int
) {
  BODY(
    TextStyle.BODY,
    TextStyle.BODY_BOLD,
    R.dimen.basis_summaryListIconSizeBody
  ),
  SUBTEXT(
    TextStyle.SUBTEXT,
    TextStyle.SUBTEXT_BOLD,
    R.dimen.basis_summaryListIconSizeSubtext
  )
}
