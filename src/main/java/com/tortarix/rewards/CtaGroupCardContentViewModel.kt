/*
 * Pairs a primary and a secondary CTA into one card item that uses the CTA group layout.
 */
package com.tortarix.rewards

data class CtaGroupCardContentViewModel(
  val primaryCta: CtaCardContentViewModel,
  val secondaryCta: CtaCardContentViewModel
) : CardContentViewModel {
  override val itemViewType = R.layout.rewards_card_content_cta_group
}
