/*
 * Builds TransitionPreferencesAnalytics objects for Dagger from three providers of metrics
 * dependencies. A caller can wrap providers with create and then call get, or pass ready instances
 * straight to newInstance. get resolves each provider and hands the results to newInstance, so
 * both paths end in the same constructor call.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import dagger.internal.Factory
import javax.inject.Provider

class TransitionPreferencesAnalytics_Factory(
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>,
) : Factory<TransitionPreferencesAnalytics> {
  /**
   * Each call resolves all three providers anew and builds a fresh object, so no analytics
   * instance is cached here.
   */
  override fun get(): TransitionPreferencesAnalytics =
      newInstance(productMetricsPublisherFactory.get(), opsMetricsPublisher.get(),
      investmentAccountDashboardEventLogging.get())

  companion object {
    @JvmStatic
    fun create(
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>,
    ): TransitionPreferencesAnalytics_Factory = TransitionPreferencesAnalytics_Factory(
        productMetricsPublisherFactory, opsMetricsPublisher, investmentAccountDashboardEventLogging)

    // Arguments are passed to the constructor in the same order they are declared here.
    @JvmStatic
    fun newInstance(
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      opsMetricsPublisher: OpsMetricsPublisher,
      investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging,
    ): TransitionPreferencesAnalytics = TransitionPreferencesAnalytics(
        productMetricsPublisherFactory, opsMetricsPublisher, investmentAccountDashboardEventLogging)
  }
}
