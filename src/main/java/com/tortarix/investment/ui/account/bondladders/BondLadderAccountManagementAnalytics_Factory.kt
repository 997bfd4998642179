/*
 * Builds BondLadderAccountManagementAnalytics by pairing the publisher factory from a stored
 * Provider with base properties given on each call.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.ProductMetricsPublisherFactory
import javax.inject.Provider

@Suppress(
  names = ["KotlinInternal", "KotlinInternalInJava"],
)
internal class BondLadderAccountManagementAnalytics_Factory(
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) {
  /**
   * The provider is asked for the publisher factory on every call, not once at construction, and
   * the result is handed to newInstance.
   */
  fun `get`(baseCustomProperties: EventCustomProperties): BondLadderAccountManagementAnalytics = newInstance(productMetricsPublisherFactory.get(),
      baseCustomProperties)

  companion object {
    @JvmStatic
    fun create(
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    ): BondLadderAccountManagementAnalytics_Factory = BondLadderAccountManagementAnalytics_Factory(productMetricsPublisherFactory)

    // Calls the constructor with both arguments, so the constructor's own default for the
    // properties is never used on this path.
    @JvmStatic
    fun newInstance(productMetricsPublisherFactory: ProductMetricsPublisherFactory,
        baseCustomProperties: EventCustomProperties): BondLadderAccountManagementAnalytics = BondLadderAccountManagementAnalytics(productMetricsPublisherFactory, baseCustomProperties)
  }
}
