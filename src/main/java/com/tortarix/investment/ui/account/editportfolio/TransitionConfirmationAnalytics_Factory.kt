/*
 * Dagger factory for TransitionConfirmationAnalytics. create only stores the three Providers
 * without resolving them. Each get() then pulls one value from each Provider and passes them to
 * newInstance, which calls the injected constructor, so every call builds a fresh object from
 * whatever the Providers return at that moment.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import dagger.internal.Factory
import javax.inject.Provider

class TransitionConfirmationAnalytics_Factory(
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val investmentAccountDashboardEventLogging:
      Provider<InvestmentAccountDashboardEventLogging>
) : Factory<TransitionConfirmationAnalytics> {

  /**
   * Provider values are read in constructor parameter order, and nothing is cached between calls.
   */
  override fun `get`(): TransitionConfirmationAnalytics =
      newInstance(productMetricsPublisherFactory.get(), opsMetricsPublisher.get(),
      investmentAccountDashboardEventLogging.get())

  companion object {
    @JvmStatic fun create(
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>
    ): TransitionConfirmationAnalytics_Factory =
        TransitionConfirmationAnalytics_Factory(productMetricsPublisherFactory,
        opsMetricsPublisher, investmentAccountDashboardEventLogging)

    // Lets a caller that already holds the three dependencies build the object directly, with no
    // Providers involved.
    @JvmStatic fun newInstance(
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      opsMetricsPublisher: OpsMetricsPublisher,
      investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging
    ): TransitionConfirmationAnalytics =
        TransitionConfirmationAnalytics(productMetricsPublisherFactory, opsMetricsPublisher,
        investmentAccountDashboardEventLogging)
  }
}
