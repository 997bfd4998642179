/*
 * Describes the four outcomes shown after sending a check: each fixes an icon, a headline, a
 * button label and an optional message, while the caller supplies the button's action. The two
 * scheduled variants use a multicolor check icon and no message. The two review variants use a
 * single-color refresh icon and require message text, and the screen chooses how to draw the icon
 * by its type.
 */
package com.tortarix.check.sendcheck

import com.tortarix.check.R
import com.tortarix.colorsystem.R as RR
import com.tortarix.common.R as CommonR
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.image.ToolkitDrawable

/**
 * Sealed, so every variant is declared here; all fields are vals set once at construction.
 */
sealed class SendCheckSuccessModel(
  val icon: ToolkitDrawable,
  val headlineRes: Int,
  val messageText: String?,
  val buttonTextRes: Int,
  val primaryAction: () -> Unit
) {
  /**
   * Differs from OneTime only in its headline string.
   */
  class Recurring(primaryAction: () -> Unit) : SendCheckSuccessModel(
      icon = MulticolorDrawable(CommonR.drawable.common_encircled_check_multicolor),
      headlineRes = R.string.check_send_check_success_check_scheduled_recurring,
      messageText = null,
      buttonTextRes = R.string.check_send_check_success_check_done,
      primaryAction = primaryAction
  )

  class OneTime(primaryAction: () -> Unit) : SendCheckSuccessModel(
      icon = MulticolorDrawable(CommonR.drawable.common_encircled_check_multicolor),
      headlineRes = R.string.check_send_check_success_check_scheduled,
      messageText = null,
      buttonTextRes = R.string.check_send_check_success_check_done,
      primaryAction = primaryAction
  )

  /**
   * Carries the same resources as RequiresReviewArrivalDateNotice; only the class and the passed
   * message tell them apart.
   */
  class RequiresReviewVerificationDeadlineNotice(
    primaryAction: () -> Unit,
    message: String
  ) : SendCheckSuccessModel(
      icon = SingleColorDrawable(RR.drawable.refresh_singlecolor),
      headlineRes = R.string.check_send_check_success_verification_required_title,
      messageText = message,
      buttonTextRes = R.string.check_send_check_success_check_acknowledge,
      primaryAction = primaryAction
  )

  /**
   * Identical in resources to the deadline notice above, so code that needs the distinction must
   * check the class.
   */
  class RequiresReviewArrivalDateNotice(
    primaryAction: () -> Unit,
    message: String
  ) : SendCheckSuccessModel(
      icon = SingleColorDrawable(RR.drawable.refresh_singlecolor),
      headlineRes = R.string.check_send_check_success_verification_required_title,
      messageText = message,
      buttonTextRes = R.string.check_send_check_success_check_acknowledge,
      primaryAction = primaryAction
  )
}
