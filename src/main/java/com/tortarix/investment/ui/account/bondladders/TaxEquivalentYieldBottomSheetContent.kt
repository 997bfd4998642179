/*
 * Renders the tax-equivalent-yield bottom sheet as a function object that the sheet host calls
 * with its dialog scope, composer and change flags. Each call either skips or wraps one call to
 * the sheet composable in trace events. The sheet gets the captured yields, fee and profile, plus
 * two tooltip actions. Each action first logs through the view model's analytics and then asks the
 * view model to show a further sheet, so this class keeps no state beyond its constructor values.
 */
package com.tortarix.investment.ui.account.bondladders

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.tortarix.basis.composeui.modal.BottomSheetDialogScope
import com.tortarix.investment.ui.account.bondladders.composable.BondLadderDashboardTaxEquivalentYieldBottomSheet
import com.tortarix.model.FilingStatus
import com.tortarix.model.StateAbbreviation
import java.math.BigDecimal

/**
 * Holds the values captured for the tax-equivalent-yield sheet and renders that sheet with the
 * composer it is given.
 */
internal class TaxEquivalentYieldBottomSheetContent(
    private val averageYield: String,
    private val taxEquivalentYield: String,
    private val advisoryFee: String,
    private val viewModel: BondLadderDashboardViewModel,
    private val stateTaxRate: BigDecimal,
    private val federalTaxRate: BigDecimal,
    private val filingStatus: FilingStatus,
    private val stateOfResidence: StateAbbreviation,
    private val annualIncome: BigDecimal,
    private val launchWhitePaperLink: () -> Unit,
    private val averageYieldForAdditionalDeposits: String,
) : (BottomSheetDialogScope, Composer, Int) -> Unit {
  /**
   * The dialog scope parameter is accepted but not read; only the captured values, the composer
   * and the change flags drive the call. The sheet and the breakdown dialog each get the formatted
   * rate strings computed afresh on every call.
   */
  override fun invoke(it: BottomSheetDialogScope, composer: Composer, changed: Int) {
    // Skip the content only when the inputs are unchanged and the composer allows skipping
    if ((changed and 81) != 16 || !composer.skipping) {
      // The trace start here and the end below both depend on isTraceInProgress, so tracing
      // brackets only the sheet call.
      if (isTraceInProgress()) {
        // The label only identifies this work in traces; this start and the end below must stay
        // paired around the same sheet call.
        traceEventStart(
            1792406542,
            changed,
            -1,
            "com.tortarix.investment.ui.account.bondladders.BondLadderDashboardViewModel.taxEquivalentYieldBottomSheet.<anonymous> (BondLadderDashboardViewModel.kt:682)",
        )
      }

      // The tax rates arrive as BigDecimal and are shown as percent strings through the view
      // model's formatter. The yields and fee arrive already formatted.
      BondLadderDashboardTaxEquivalentYieldBottomSheet(
          averageYield,
          taxEquivalentYield,
          advisoryFee,
          viewModel.moneyFormatter.percentUpToTwoDecimalsOrUnknown(stateTaxRate),
          viewModel.moneyFormatter.percentUpToTwoDecimalsOrUnknown(federalTaxRate),
          filingStatus,
          stateOfResidence,
          annualIncome,
          {
            // The raw rates go to analytics before the breakdown dialog opens. The dialog itself
            // gets the same rates formatted as strings.
            viewModel.bondLadderDashboardAnalytics.trackAverageYieldBreakdownTooltip(
                stateTaxRate, federalTaxRate)
            // The breakdown sheet gets the same yields, fee, rates and profile as this sheet, so
            // both show matching figures. It also gets the same white paper link action.
            viewModel.showComposableDialog(
                viewModel.howAreTheseYieldsCalculatedBottomSheet(
                    averageYield,
                    taxEquivalentYield,
                    advisoryFee,
                    viewModel.moneyFormatter.percentUpToTwoDecimalsOrUnknown(stateTaxRate),
                    viewModel.moneyFormatter.percentUpToTwoDecimalsOrUnknown(federalTaxRate),
                    filingStatus,
                    stateOfResidence,
                    annualIncome,
                    launchWhitePaperLink))
          },
          {
            // This tracker takes no arguments, so nothing from the constructor reaches analytics
            // on this path.
            viewModel.bondLadderDashboardAnalytics.trackAverageYieldForAdditionalDepositsTooltip()
            // This dialog needs only the additional-deposit yield and the advisory fee, not the
            // tax inputs.
            viewModel.showComposableDialog(
                viewModel.averageYieldForAdditionalDepositsBottomSheet(
                    averageYieldForAdditionalDeposits, advisoryFee))
          },
          launchWhitePaperLink,
          viewModel.moneyFormatter,
          null,
          composer,
          16777216,
          64,
          4096)

      // Closes the event opened before the sheet call, under the same check, so an untraced call
      // emits neither start nor end.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // When skipped, the composer jumps past this group, so the sheet and its click handlers are
      // not rebuilt.
      composer.skipToGroupEnd()
    }
  }
}
