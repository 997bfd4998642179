/*
 * Builds BondLadderConfirmLadderChangesAnalytics objects by pairing a
 * ProductMetricsPublisherFactory, taken from an injected Provider, with event custom properties
 * that the caller passes in at call time.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.ProductMetricsPublisherFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class BondLadderConfirmLadderChangesAnalytics_Factory(
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) {
  /**
   * Asks the provider for a publisher factory on every call, then delegates to newInstance. The
   * properties are never injected; they always come from the caller.
   */
  public fun `get`(baseCustomProperties: EventCustomProperties):
      BondLadderConfirmLadderChangesAnalytics =
      newInstance(productMetricsPublisherFactory.get(), baseCustomProperties)

  public companion object {
    // Static entry point that wraps the provider so that each get call can draw from it later.
    @JvmStatic
    public fun create(productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>):
        BondLadderConfirmLadderChangesAnalytics_Factory =
        BondLadderConfirmLadderChangesAnalytics_Factory(productMetricsPublisherFactory)

    // Builds the analytics object directly from concrete values, with no provider involved.
    @JvmStatic
    public fun newInstance(
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      baseCustomProperties: EventCustomProperties,
    ): BondLadderConfirmLadderChangesAnalytics =
        BondLadderConfirmLadderChangesAnalytics(productMetricsPublisherFactory,
        baseCustomProperties)
  }
}
