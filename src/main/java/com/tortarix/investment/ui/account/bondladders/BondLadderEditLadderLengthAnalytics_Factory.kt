/*
 * Builds analytics objects that combine an injected publisher factory with per-call base event
 * properties. get resolves the provider and then calls newInstance, which runs the constructor.
 * create only stores the provider.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.ProductMetricsPublisherFactory
import javax.inject.Provider

public class BondLadderEditLadderLengthAnalytics_Factory(
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) {
  /**
   * The publisher factory is fetched from its provider on each call, not when this object is
   * built. The binding's scope therefore decides whether instances share one publisher factory.
   */
  public fun get(baseCustomProperties: EventCustomProperties): BondLadderEditLadderLengthAnalytics =
      newInstance(productMetricsPublisherFactory.get(), baseCustomProperties)

  public companion object {
    @JvmStatic
    public fun create(productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>):
        BondLadderEditLadderLengthAnalytics_Factory =
        BondLadderEditLadderLengthAnalytics_Factory(productMetricsPublisherFactory)

    // Takes already resolved dependencies and skips providers. The argument order must match the
    // constructor.
    @JvmStatic
    public fun newInstance(
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      baseCustomProperties: EventCustomProperties,
    ): BondLadderEditLadderLengthAnalytics =
        BondLadderEditLadderLengthAnalytics(productMetricsPublisherFactory, baseCustomProperties)
  }
}
