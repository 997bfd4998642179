/*
 * Declares a Dagger assisted factory for PerformanceHubStep. create takes the values only known at
 * runtime: the journey, tax estimates, period ranges, an optional selected range, the bond
 * interest rate, an optional section to open expanded, and a back callback. Dagger supplies the
 * step's other dependencies.
 */
package com.tortarix.investment.ui.account.views

import com.tortarix.investment.ui.account.InvestmentAccountDashboardJourney
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.TaxSavingsEstimates
import dagger.assisted.AssistedFactory

@AssistedFactory
interface PerformanceHubStepFactory {
  fun create(
    journey: InvestmentAccountDashboardJourney,
    taxSavingsEstimates: TaxSavingsEstimates,
    timeRanges: PeriodRangeList,
    selectedTimeRange: AbstractPeriodRange?,
    bondPortfolioInterestRate: BondPortfolioInterestRateResponse,
    initialExpandedSection: PerformanceHubSection?,
    goBack: () -> Unit,
  ): PerformanceHubStep
}
