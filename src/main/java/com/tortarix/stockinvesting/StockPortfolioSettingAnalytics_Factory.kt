/*
 * Builds StockPortfolioSettingAnalytics from two Providers. get() resolves both providers and
 * passes the values to newInstance, which calls the constructor. create wraps the providers in a
 * factory, and newInstance can be called directly with values that are already resolved.
 */
package com.tortarix.stockinvesting

import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.ui.investment.stockportfolio.StockPortfolioPropertiesForEventLogging
import dagger.internal.Factory
import javax.inject.Provider

public class StockPortfolioSettingAnalytics_Factory(
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val stockPortfolioPropertiesForEventLogging: Provider<StockPortfolioPropertiesForEventLogging>,
) : Factory<StockPortfolioSettingAnalytics> {
  /**
   * The factory keeps no instance, so every get() resolves both providers again and constructs a
   * new analytics object.
   */
  override fun `get`(): StockPortfolioSettingAnalytics = newInstance(productMetricsPublisherFactory.get(),
      stockPortfolioPropertiesForEventLogging.get())

  public companion object {
    @JvmStatic
    public fun create(productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
        stockPortfolioPropertiesForEventLogging: Provider<StockPortfolioPropertiesForEventLogging>,
    ): StockPortfolioSettingAnalytics_Factory =
        StockPortfolioSettingAnalytics_Factory(productMetricsPublisherFactory,
        stockPortfolioPropertiesForEventLogging)

    // Skips providers entirely: the arguments go straight to the constructor in the same order.
    @JvmStatic
    public fun newInstance(productMetricsPublisherFactory: ProductMetricsPublisherFactory,
        stockPortfolioPropertiesForEventLogging: StockPortfolioPropertiesForEventLogging):
        StockPortfolioSettingAnalytics =
        StockPortfolioSettingAnalytics(productMetricsPublisherFactory,
        stockPortfolioPropertiesForEventLogging)
  }
}
