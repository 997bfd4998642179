/*
 * Builds a CTA group from two model CTAs. Each one goes through the single-CTA builder with its
 * own click handler, so the two buttons can act differently.
 */
package com.tortarix.rewards

import com.tortarix.model.AbstractRewardsHubCardContent

fun CtaGroupCardContentViewModel(
  primaryCta: AbstractRewardsHubCardContent.RewardsHubCta,
  secondaryCta: AbstractRewardsHubCardContent.RewardsHubCta,
  onPrimaryClick: (CtaCardContentViewModel) -> Unit,
  onSecondaryClick: (CtaCardContentViewModel) -> Unit
) = CtaGroupCardContentViewModel(
  primaryCta = CtaCardContentViewModel(
    cta = primaryCta,
    onClick = onPrimaryClick
  ),
  secondaryCta = CtaCardContentViewModel(
    cta = secondaryCta,
    onClick = onSecondaryClick
  )
)
