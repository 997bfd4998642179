/*
 * Turns a model-layer CTA into its view model.
 */
package com.tortarix.rewards

import com.tortarix.api.toAvroClickType
import com.tortarix.model.AbstractRewardsHubCardContent

fun CtaCardContentViewModel(
  cta: AbstractRewardsHubCardContent.RewardsHubCta,
  onClick: (ctaCardContentViewModel: CtaCardContentViewModel) -> Unit
): CtaCardContentViewModel {
  // Copies the display and metrics fields as they are. It converts the click type to the metrics
  // enum and always wraps the behavior as a server behavior.
  return CtaCardContentViewModel(
    style = cta.style,
    icon = cta.icon,
    triggerText = cta.triggerText,
    metricsName = cta.metricsName,
    metricsClickType = cta.metricsClickType.toAvroClickType(),
    behavior = CtaBehaviorViewModel(cta.behavior),
    onClick = onClick
  )
}
