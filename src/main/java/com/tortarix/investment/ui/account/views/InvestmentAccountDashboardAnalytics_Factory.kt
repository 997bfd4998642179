/*
 * Dagger Factory that builds InvestmentAccountDashboardAnalytics from providers of its two
 * dependencies. get() resolves both providers at call time and passes the results to newInstance,
 * so each get() call constructs a new analytics object. create only stores the providers and does
 * not resolve them.
 */
package com.tortarix.investment.ui.account.views

import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.ProductMetricsPublisherFactory
import dagger.internal.Factory
import javax.inject.Provider

public class InvestmentAccountDashboardAnalytics_Factory(
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val investmentAccountPropertiesForEventLogging: Provider<InvestmentAccountDashboardEventLogging>,
) : Factory<InvestmentAccountDashboardAnalytics> {
  override fun `get`(): InvestmentAccountDashboardAnalytics = newInstance(productMetricsPublisherFactory.get(),
      investmentAccountPropertiesForEventLogging.get())

  public companion object {
    @JvmStatic
    public fun create(productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
        investmentAccountPropertiesForEventLogging: Provider<InvestmentAccountDashboardEventLogging>):
        InvestmentAccountDashboardAnalytics_Factory =
        InvestmentAccountDashboardAnalytics_Factory(productMetricsPublisherFactory,
        investmentAccountPropertiesForEventLogging)

    @JvmStatic
    public fun
        // A plain constructor call, usable directly when both dependencies are already at hand.
        newInstance(productMetricsPublisherFactory: ProductMetricsPublisherFactory,
        investmentAccountPropertiesForEventLogging: InvestmentAccountDashboardEventLogging):
        InvestmentAccountDashboardAnalytics =
        InvestmentAccountDashboardAnalytics(productMetricsPublisherFactory,
        investmentAccountPropertiesForEventLogging)
  }
}
