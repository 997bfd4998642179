/*
 * Implements PerformanceHubStepFactory by passing each create call, with its seven per-call
 * arguments unchanged and in the same order, to PerformanceHubStep_Factory.get. That method adds
 * the injected dependencies and builds the step, so this class holds no state of its own beyond
 * the delegate.
 */
package com.tortarix.investment.ui.account.views

import com.tortarix.investment.ui.account.InvestmentAccountDashboardJourney
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.TaxSavingsEstimates
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class PerformanceHubStepFactory_Impl(
  private val delegateFactory: PerformanceHubStep_Factory,
) : PerformanceHubStepFactory {
  /**
   * Each call returns a new PerformanceHubStep from the delegate. A null selectedTimeRange or
   * initialExpandedSection is passed on as null.
   */
  public override fun create(
    journey: InvestmentAccountDashboardJourney,
    taxSavingsEstimates: TaxSavingsEstimates,
    timeRanges: PeriodRangeList,
    selectedTimeRange: AbstractPeriodRange?,
    bondPortfolioInterestRate: BondPortfolioInterestRateResponse,
    initialExpandedSection: PerformanceHubSection?,
    goBack: () -> Unit,
  ): PerformanceHubStep = delegateFactory.get(journey,
      taxSavingsEstimates, timeRanges, selectedTimeRange,
      bondPortfolioInterestRate, initialExpandedSection, goBack)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: PerformanceHubStep_Factory): Provider<PerformanceHubStepFactory> {
      // Dagger's InstanceFactory wraps this one instance, so the returned Provider hands back the
      // same factory object on every get.
      return InstanceFactory.create(PerformanceHubStepFactory_Impl(delegateFactory))
    }
  }
}
