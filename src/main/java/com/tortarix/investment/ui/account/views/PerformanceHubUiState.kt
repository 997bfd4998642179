package com.tortarix.investment.ui.account.views

import com.tortarix.basis.composeui.AccordionScope
import com.tortarix.investment.ui.account.TlhData
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.text.MoneyFormatter
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the state and callbacks used by the performance hub page.
 */
data class PerformanceHubUiState(
  val moneyFormatter: MoneyFormatter,
  val scope: CoroutineScope,
  val taxSavingsEstimates: TaxSavingsEstimates,
  val bondPortfolioInterestRate: BondPortfolioInterestRateResponse,
  val timeRangeList: List<AbstractPeriodRange>,
  val selectedTimeRange: AbstractPeriodRange?,
  val showBottomSheet: () -> Unit,
  val initiallyExpandedSection: PerformanceHubSection?,
  val updateBottomSheetContent: (TooltipBottomSheetState) -> Unit,
  val goBack: () -> Unit,
  val displayBottomSheet: () -> Unit,
  val onTaxLossHarvestingInformationClicked: (TlhData) -> Unit,
  val sendTimeRangeSelectionAnalytic: (AbstractPeriodRange) -> Unit,
  val sendReturnsTooltipImpressionAnalytic: () -> Unit,
  val sendTaxLossHarvestingImpressionAnalytic: () -> Unit,
  val accordionStateCallback: (AccordionScope) -> Unit
)
