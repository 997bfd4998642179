/*
 * Builds PerformanceHubStep objects by combining four dependencies, held as Providers, with seven
 * values supplied on each call. create wraps the providers in a factory. get then resolves each
 * provider at call time and passes the results, followed by the call arguments, to newInstance.
 * newInstance calls the PerformanceHubStep constructor in that same order, and it can also be
 * called directly with dependencies that are already resolved.
 */
package com.tortarix.investment.ui.account.views

import com.tortarix.investment.ui.account.InvestmentAccountDashboardJourney
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Providers are kept instead of instances, so each get asks them again. Whether that gives a fresh
 * object or a shared one depends on how each provider is bound.
 */
public class PerformanceHubStep_Factory(
  private val moneyFormatter: Provider<MoneyFormatter>,
  private val autoDisposer: Provider<RxDisposer>,
  private val snackbarDisplayer: Provider<SnackbarDisplayer>,
  private val investmentAccountDashboardAnalytics: Provider<InvestmentAccountDashboardAnalytics>,
) {
  /**
   * Resolves the providers in order (moneyFormatter, autoDisposer, snackbarDisplayer, analytics),
   * then appends journey through goBack. goBack is handed to the step as given and is not called
   * here.
   */
  public fun get(
    journey: InvestmentAccountDashboardJourney,
    taxSavingsEstimates: TaxSavingsEstimates,
    timeRanges: PeriodRangeList,
    selectedTimeRange: AbstractPeriodRange?,
    bondPortfolioInterestRate: BondPortfolioInterestRateResponse,
    initialExpandedSection: PerformanceHubSection?,
    goBack: () -> Unit,
  ): PerformanceHubStep = newInstance(moneyFormatter.get(), autoDisposer.get(),
      snackbarDisplayer.get(), investmentAccountDashboardAnalytics.get(), journey,
      taxSavingsEstimates, timeRanges, selectedTimeRange, bondPortfolioInterestRate,
      initialExpandedSection, goBack)

  public companion object {
    // Only stores the providers; none of them is resolved until get runs.
    @JvmStatic
    public fun create(
      moneyFormatter: Provider<MoneyFormatter>,
      autoDisposer: Provider<RxDisposer>,
      snackbarDisplayer: Provider<SnackbarDisplayer>,
      investmentAccountDashboardAnalytics: Provider<InvestmentAccountDashboardAnalytics>,
    ): PerformanceHubStep_Factory = PerformanceHubStep_Factory(moneyFormatter, autoDisposer,
        snackbarDisplayer, investmentAccountDashboardAnalytics)

    // Maps its eleven arguments one to one, in order, onto the PerformanceHubStep constructor.
    // Adding or reordering a constructor parameter needs the same change here, in get, and in
    // PerformanceHubStepFactory_Impl.create.
    @JvmStatic
    public fun newInstance(
      moneyFormatter: MoneyFormatter,
      autoDisposer: RxDisposer,
      snackbarDisplayer: SnackbarDisplayer,
      investmentAccountDashboardAnalytics: InvestmentAccountDashboardAnalytics,
      journey: InvestmentAccountDashboardJourney,
      taxSavingsEstimates: TaxSavingsEstimates,
      timeRanges: PeriodRangeList,
      selectedTimeRange: AbstractPeriodRange?,
      bondPortfolioInterestRate: BondPortfolioInterestRateResponse,
      initialExpandedSection: PerformanceHubSection?,
      goBack: () -> Unit,
    ): PerformanceHubStep = PerformanceHubStep(moneyFormatter, autoDisposer, snackbarDisplayer,
        investmentAccountDashboardAnalytics, journey, taxSavingsEstimates, timeRanges,
        selectedTimeRange, bondPortfolioInterestRate, initialExpandedSection, goBack)
  }
}
