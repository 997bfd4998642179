/*
 * When invoked, publishes a hyperlink click event through the step's product metrics publisher,
 * tagged with the behavior's metrics name.
 */
package com.tortarix.rewards

import com.tortarix.metrics.EventLinkClick
import com.tortarix.model.AbstractRewardsHubCtaBehavior

internal class DetailsLinkClickAction(private val behavior: AbstractRewardsHubCtaBehavior.ShowDetailRewardsHubCtaBehavior,
                                      private val step: RewardsHubStep) : () -> Unit {

  override fun invoke() {
    // If the metrics name is null, nothing is published.
    behavior.ctaMetricsName?.let {
      step.productMetricsPublisher.publishEventModel(
        EventLinkClick.with()
          .targetElement(it)
          .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
          .build())
    }
  }
}
