/*
 * Maps each timeline position to how its row looks: theme color attributes for the title, subtitle
 * and date, a title text style, and a dot drawable. TimelineCellView reads these fields when it
 * styles a row.
 */
package com.tortarix.ui.toolkit.unofficial

import com.tortarix.colorsystem.R
import com.tortarix.text.TextStyle
import com.tortarix.ui.toolkit.image.SingleColorDrawable

enum class TimelineState(
  val titleColorRes: Int,
  val subtitleColorRes: Int,
  val dateColorRes: Int,
  val titleTextStyle: TextStyle,
  val dotImage: SingleColorDrawable
) {
  PAST(R.attr.colorToolkitContentPrimary, R.attr.colorToolkitContentSecondary, R.attr.colorToolkitContentSecondary, TextStyle.BODY, SingleColorDrawable(com.tortarix.basis.R.drawable.basis_transfer_timeline_dot_past_singlecolor)),
  /**
   * The current step is the only one with a bold title.
   */
  CURRENT(R.attr.colorToolkitContentPrimary, R.attr.colorToolkitContentSecondary, R.attr.colorToolkitContentSecondary, TextStyle.BODY_BOLD, SingleColorDrawable(com.tortarix.basis.R.drawable.basis_transfer_timeline_dot_singlecolor)),
  /**
   * Upcoming rows use the disabled color for all three texts.
   */
  UPCOMING(R.attr.colorToolkitContentDisabled, R.attr.colorToolkitContentDisabled, R.attr.colorToolkitContentDisabled, TextStyle.BODY, SingleColorDrawable(com.tortarix.basis.R.drawable.basis_transfer_timeline_dot_future_singlecolor))
}
