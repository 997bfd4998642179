/*
 * Builds StockPortfolioDashboardAnalytics objects for Dagger from a metrics publisher factory and
 * the stock-portfolio logging properties. create wraps the two providers in a factory, and get
 * resolves both providers and forwards the values to newInstance, which calls the constructor.
 * newInstance can also be called directly with ready values, skipping the providers.
 */
package com.tortarix.stockinvesting

import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.ui.investment.stockportfolio.StockPortfolioPropertiesForEventLogging
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class StockPortfolioDashboardAnalytics_Factory(
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val stockPortfolioPropertiesForEventLogging: Provider<StockPortfolioPropertiesForEventLogging>,
) : Factory<StockPortfolioDashboardAnalytics> {
  /**
   * Resolves both providers on every call and builds a new analytics object each time. So two
   * calls give two separate instances, unless a caller above this factory scopes the binding.
   */
  public override fun `get`(): StockPortfolioDashboardAnalytics {
    val publisherFactory = productMetricsPublisherFactory.get()
    val propertiesForEventLogging = stockPortfolioPropertiesForEventLogging.get()
    return newInstance(publisherFactory, propertiesForEventLogging)
  }

  public companion object {
    @JvmStatic
    public fun create(
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      stockPortfolioPropertiesForEventLogging: Provider<StockPortfolioPropertiesForEventLogging>,
    ): StockPortfolioDashboardAnalytics_Factory =
        StockPortfolioDashboardAnalytics_Factory(productMetricsPublisherFactory,
        stockPortfolioPropertiesForEventLogging)

    @JvmStatic
    public fun
        /**
         * Passes the arguments to the constructor in the same order and changes nothing along the
         * way.
         */
        newInstance(productMetricsPublisherFactory: ProductMetricsPublisherFactory,
        stockPortfolioPropertiesForEventLogging: StockPortfolioPropertiesForEventLogging):
        StockPortfolioDashboardAnalytics =
        StockPortfolioDashboardAnalytics(productMetricsPublisherFactory,
        stockPortfolioPropertiesForEventLogging)
  }
}
