/*
 * Supplies a product metrics publisher for the rewards hub screen's category and name constants.
 * The factory's create is called on every invoke, because this class keeps no instance.
 */
package com.tortarix.rewards

import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory

internal class ProductMetricsPublisherProvider(private val productMetricsPublisherFactory: ProductMetricsPublisherFactory) : (() -> ProductMetricsPublisher) {
  override fun invoke(): ProductMetricsPublisher {
    return productMetricsPublisherFactory.create(
      PageCategory(RewardsHubStep.SCREEN_CATEGORY),
      PageName(RewardsHubStep.SCREEN_NAME))
  }
}
