/*
 * Shows an investment account's performance hub as a Compose screen, built from the tax savings
 * estimates, time ranges, selected range and bond interest rate given at construction. The
 * composable reports user actions back through callbacks in its UI state. Tooltip content is kept
 * in remembered state and shown in a bottom sheet. Tax-loss harvesting taps go to the journey, and
 * feedback opens a survey sheet. Analytics are sent for time range picks, impressions and
 * accordion changes. Accordion changes are found by comparing each new expanded index with
 * accordionStates, which is then rewritten to match.
 */
package com.tortarix.investment.ui.account.views

import android.content.Context
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import com.tortarix.Mockable
import com.tortarix.basis.composeui.AccordionScope
import com.tortarix.basis.composeui.modal.ToolkitBottomSheetParams
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.investment.ui.account.InvestmentAccountDashboardJourney
import com.tortarix.investment.ui.account.TlhData
import com.tortarix.investment.ui.account.views.composable.PerformanceHub
import com.tortarix.investment.ui.account.views.composable.PerformanceHubBottomSheet
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.BondPortfolioInterestRateResponse
import com.tortarix.model.PeriodRangeList
import com.tortarix.model.Survey
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.investment.feedback.showFeedbackBottomSheet
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.TortarixTheme

@Mockable
open class PerformanceHubStep @AssistedInject constructor(
  private val moneyFormatter: MoneyFormatter,
  private val autoDisposer: RxDisposer,
  private val snackbarDisplayer: SnackbarDisplayer,
  private val investmentAccountDashboardAnalytics: InvestmentAccountDashboardAnalytics,
  @Assisted val journey: InvestmentAccountDashboardJourney,
  @Assisted val taxSavingsEstimates: TaxSavingsEstimates,
  @Assisted val timeRanges: PeriodRangeList,
  @Assisted var selectedTimeRange: AbstractPeriodRange?,
  @Assisted val bondPortfolioInterestRate: BondPortfolioInterestRateResponse,
  @Assisted val initialExpandedSection: PerformanceHubSection?,
  @Assisted val goBack: () -> Unit,
) : ComposeStep() {
  /**
   * Bound to this step's lifecycle through attachFieldToLifecycle, and handed to the feedback
   * sheet helper as its dialog host.
   */
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  // Last known expanded state of each section, used to detect expand/collapse transitions
  val accordionStates = mutableMapOf(
    PerformanceHubSection.DIVIDENDS to false,
    PerformanceHubSection.PRICE_CHANGES to false,
    PerformanceHubSection.TAXES_SAVED to false,
    PerformanceHubSection.SEC_YIELD to false
  )
  /**
   * The sheet renders the state object passed in at call time, so later changes to the remembered
   * content do not reach a sheet that is already shown.
   */
  private fun showPerformanceHubBottomSheet(modalBottomSheetContent: TooltipBottomSheetState) {
    showBottomSheet(
      ToolkitBottomSheetParams.BottomSheet {
        PerformanceHubBottomSheet(
          bottomSheetState = modalBottomSheetContent
        )
      }
    )
  }

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContent {
      TortarixTheme {
        // Starts with an empty list and empty text and survives recomposition.
        // updateBottomSheetContent writes it, and showBottomSheet reads its current value, so the
        // content must be set before the sheet is opened.
        val modalBottomSheetContent = remember { mutableStateOf(TooltipBottomSheetState(listOf(), "")) }
        val coroutineScope = rememberCoroutineScope()
        // updateBottomSheetContent is remembered with the state as its key, so its lambda stays
        // the same object across recompositions. Each analytics callback adds its own source or
        // event name before calling the analytics object.
        PerformanceHub(
          PerformanceHubUiState(
            moneyFormatter = moneyFormatter,
            coroutineScope,
            taxSavingsEstimates = taxSavingsEstimates,
            bondPortfolioInterestRate = bondPortfolioInterestRate,
            timeRangeList = timeRanges.periodRanges,
            selectedTimeRange = selectedTimeRange,
            showBottomSheet = {
              showPerformanceHubBottomSheet(modalBottomSheetContent.value)
            },
            initiallyExpandedSection = initialExpandedSection,
            updateBottomSheetContent = remember(modalBottomSheetContent) {
              { content -> modalBottomSheetContent.value = content }
            },
            goBack = goBack,
            displayBottomSheet = { displayFeedbackBottomSheet() },
            onTaxLossHarvestingInformationClicked = { tlhData ->
              val insertTLHDataAtIndex = tlhData.taxSavingsEstimates.insertTaxSavingsTooltipTableAfterSectionIndex!!
              displayTaxLossHarvestingInformationalBottomSheet(tlhData, insertTLHDataAtIndex)
            },
            sendTimeRangeSelectionAnalytic = { timeRange ->
              investmentAccountDashboardAnalytics.trackPerformanceChartTimeRangeClicked(
                timeRange,
                InvestmentAccountDashboardAnalytics.PerformanceChartSource.PERFORMANCE_HUB
              )
            },
            sendReturnsTooltipImpressionAnalytic = {
              investmentAccountDashboardAnalytics.trackBondPortfolioPerformanceHubReturnsImpression()
            },
            sendTaxLossHarvestingImpressionAnalytic = {
              investmentAccountDashboardAnalytics.trackBondPortfolioPerformanceHubTaxLossHarvestingImpression()
            },
            accordionStateCallback = { expandedAccordionIndexState -> trackAccordionCollapsingAndExpanding(expandedAccordionIndexState) }
          )
        )
      }
    }
  }

  /**
   * Only one section can be open, because the scope holds a single index or null. Example: the map
   * has DIVIDENDS true and the new index is PRICE_CHANGES.index. PRICE_CHANGES logs an expand,
   * DIVIDENDS logs nothing because the index is not null, and the map then holds only
   * PRICE_CHANGES as true.
   */
  open fun trackAccordionCollapsingAndExpanding(scope: AccordionScope) {
    val expandedIndex = scope.expandedAccordionIndex.value

    accordionStates.forEach { (section, isSectionExpanded) ->
      val sectionIndex = section.index
      // Requiring the section to be marked closed before means a repeated callback with the same
      // index does not log the expand twice.
      val isExpanding = (expandedIndex != null && sectionIndex == expandedIndex) && !isSectionExpanded
      if (isExpanding) {
        investmentAccountDashboardAnalytics.trackBondPortfolioPerformanceHubAccordionSectionExpand(section)
      }
      // A collapse is logged only when nothing is expanded. Moving straight from one section to
      // another logs just the new expand.
      val isCollapsing = expandedIndex == null && isSectionExpanded
      if (isCollapsing) {
        investmentAccountDashboardAnalytics.trackBondPortfolioPerformanceHubAccordionSectionCollapse(section)
      }
    }

    // Rebuilds the map so the next callback compares against this one. Only the section whose
    // index equals expandedIndex becomes true, and a null index leaves every entry false.
    accordionStates.clear()
    accordionStates.putAll(
      mapOf(
        PerformanceHubSection.DIVIDENDS to (expandedIndex != null && PerformanceHubSection.DIVIDENDS.index == expandedIndex),
        PerformanceHubSection.PRICE_CHANGES to (expandedIndex != null && PerformanceHubSection.PRICE_CHANGES.index == expandedIndex),
        PerformanceHubSection.TAXES_SAVED to (expandedIndex != null && PerformanceHubSection.TAXES_SAVED.index == expandedIndex),
        PerformanceHubSection.SEC_YIELD to (expandedIndex != null && PerformanceHubSection.SEC_YIELD.index == expandedIndex)
      )
    )
  }

  /**
   * Passes the shown scope, disposer, snackbar and the analytics start and submit methods to the
   * shared feedback helper. It reads the step's root view, so it runs while the step is shown.
   */
  open fun displayFeedbackBottomSheet() {
    showFeedbackBottomSheet(
      view!!.rootView,
      dialogComponent,
      autoDisposer,
      shownScope,
      Survey.AUTOMATED_BOND_PORTFOLIO_FEEDBACK,
      snackbarDisplayer,
      investmentAccountDashboardAnalytics::trackBondPortfolioFeedbackStart,
      investmentAccountDashboardAnalytics::trackBondPortfolioFeedbackSubmit
    )
  }

  open fun displayTaxLossHarvestingInformationalBottomSheet(
    tlhData: TlhData,
    insertTlhDataAtIndex: Int
  ) {
    // Navigation is handed to the journey with the index taken from the estimates'
    // insertTaxSavingsTooltipTableAfterSectionIndex in the composable callback.
    journey.navigateToTaxSavings(
      tlhData,
      insertTlhDataAtIndex
    )
  }
}
