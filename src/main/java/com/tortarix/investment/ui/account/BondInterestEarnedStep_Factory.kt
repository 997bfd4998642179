/*
 * Builds BondInterestEarnedStep objects by pairing nine injected collaborators, each held as a
 * Provider, with a TaxSavingsEstimate supplied at call time. The companion create method bundles
 * the providers into a factory. Each later get call resolves every provider and hands the results,
 * plus the estimate, to newInstance, which calls the constructor. The providers are stored, not
 * resolved, until a step is requested, so building the factory does not touch any of the
 * dependencies.
 */
package com.tortarix.investment.ui.account

import com.tortarix.investment.ui.account.views.InvestmentAccountDashboardAnalytics
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.TaxSavingsEstimate
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer

import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * Keeps Providers rather than resolved objects, so each dependency is looked up only when a step
 * is built, not when this factory is created.
 */
public class BondInterestEarnedStep_Factory(
  private val moneyFormatter: Provider<MoneyFormatter>,

  private val themer: Provider<Themer>,

  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,

  private val rxDisposer: Provider<RxDisposer>,

  private val markupText: Provider<MarkupText>,

  private val snackbarDisplayer: Provider<SnackbarDisplayer>,

  private val investmentAccountDashboardAnalytics: Provider<InvestmentAccountDashboardAnalytics>,

  private val toolbarHelper: Provider<ToolbarHelper>,

  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
) {

  /**
   * Calls get on all nine providers for every step it builds. Whether a step receives a fresh or a
   * shared object depends on how each Provider is bound, not on this method. The estimate goes
   * last, matching the constructor's final parameter.
   */
  public fun get(taxSavingsEstimate: TaxSavingsEstimate): BondInterestEarnedStep =
      newInstance(moneyFormatter.get(), themer.get(), opsMetricsPublisher.get(),
      rxDisposer.get(), markupText.get(), snackbarDisplayer.get(),
      investmentAccountDashboardAnalytics.get(), toolbarHelper.get(),
      productMetricsPublisherFactory.get(), taxSavingsEstimate)

  public companion object {
    @JvmStatic
    public fun create(
      moneyFormatter: Provider<MoneyFormatter>,
      themer: Provider<Themer>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      rxDisposer: Provider<RxDisposer>,
      markupText: Provider<MarkupText>,
      snackbarDisplayer: Provider<SnackbarDisplayer>,
      investmentAccountDashboardAnalytics: Provider<InvestmentAccountDashboardAnalytics>,
      toolbarHelper: Provider<ToolbarHelper>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>
    ): BondInterestEarnedStep_Factory = BondInterestEarnedStep_Factory(moneyFormatter, themer,
        opsMetricsPublisher, rxDisposer, markupText, snackbarDisplayer,
        investmentAccountDashboardAnalytics, toolbarHelper,
        productMetricsPublisherFactory)

    // Builds the step from dependencies that are already resolved, so a caller holding real
    // instances can skip the Providers. Arguments are forwarded in the same order the constructor
    // takes them.
    @JvmStatic
    public fun newInstance(moneyFormatter: MoneyFormatter, themer: Themer, opsMetricsPublisher: OpsMetricsPublisher,
        rxDisposer: RxDisposer, markupText: MarkupText, snackbarDisplayer: SnackbarDisplayer,
        investmentAccountDashboardAnalytics: InvestmentAccountDashboardAnalytics, toolbarHelper: ToolbarHelper,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory,
        taxSavingsEstimate: TaxSavingsEstimate): BondInterestEarnedStep = BondInterestEarnedStep(moneyFormatter,
        themer, opsMetricsPublisher, rxDisposer, markupText, snackbarDisplayer,
        investmentAccountDashboardAnalytics, toolbarHelper, productMetricsPublisherFactory, taxSavingsEstimate)
  }
}
