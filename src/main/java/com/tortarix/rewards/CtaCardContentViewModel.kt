/*
 * Holds the display, metrics and behavior data for one call-to-action card item.
 */
package com.tortarix.rewards

import com.tortarix.metrics.EventLinkClick
import com.tortarix.model.RewardsHubCtaIcon
import com.tortarix.model.RewardsHubCtaStyle

/**
 * onClick gets this view model itself, so a handler can read its behavior and metrics fields. Data
 * class equality also compares the onClick lambda.
 */
data class CtaCardContentViewModel(
  val style: RewardsHubCtaStyle,
  val icon: RewardsHubCtaIcon,
  val triggerText: String,
  val metricsName: String,
  val metricsClickType: EventLinkClick.ClickTypeEnum,
  val behavior: CtaBehaviorViewModel,
  val onClick: (ctaCardContentViewModel: CtaCardContentViewModel) -> Unit
) : CardContentViewModel {
  override val itemViewType = R.layout.rewards_card_content_cta
}
