/*
 * Builds BondLadderDashboardAnalytics for dependency injection by holding a Provider for each
 * constructor dependency. Each get() call asks both providers for a current value and passes them
 * to newInstance, which calls the constructor directly. The companion's create wraps a pair of
 * providers in a factory, and @JvmStatic exposes both companion functions as static methods to
 * Java callers.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.ProductMetricsPublisherFactory
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class BondLadderDashboardAnalytics_Factory(
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val investmentAccountPropertiesForEventLogging:
      Provider<InvestmentAccountDashboardEventLogging>,
) : Factory<BondLadderDashboardAnalytics> {
  /**
   * Every call constructs a new analytics object; any reuse of instances is left to whoever calls
   * this factory.
   */
  public override fun `get`(): BondLadderDashboardAnalytics =
    newInstance(productMetricsPublisherFactory.`get`(), investmentAccountPropertiesForEventLogging.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      investmentAccountPropertiesForEventLogging:
          Provider<InvestmentAccountDashboardEventLogging>,
    ): BondLadderDashboardAnalytics_Factory = BondLadderDashboardAnalytics_Factory(
      productMetricsPublisherFactory,
      investmentAccountPropertiesForEventLogging
    )

    @JvmStatic
    public fun newInstance(
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      investmentAccountPropertiesForEventLogging: InvestmentAccountDashboardEventLogging,
    ): BondLadderDashboardAnalytics =
        BondLadderDashboardAnalytics(productMetricsPublisherFactory,
        investmentAccountPropertiesForEventLogging)
  }
}
