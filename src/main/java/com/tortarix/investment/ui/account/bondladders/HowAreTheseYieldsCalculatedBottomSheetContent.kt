/*
 * Captures every value the yield calculation bottom sheet needs and passes them to its composable
 * when the sheet content is composed. Yields, fee and tax rates arrive as display strings. Annual
 * income stays a BigDecimal and is handed over together with the model's money formatter, so the
 * composable does that formatting.
 */
package com.tortarix.investment.ui.account.bondladders

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.modal.BottomSheetDialogScope
import com.tortarix.investment.ui.account.bondladders.composable.BondLadderDashboardHowAreTheseYieldsCalculatedBottomSheet
import com.tortarix.model.FilingStatus
import com.tortarix.model.StateAbbreviation
import java.math.BigDecimal

internal class HowAreTheseYieldsCalculatedBottomSheetContent(
  private val averageYield: String,
  private val taxEquivalentYield: String,
  private val advisoryFee: String,
  private val stateTaxRate: String,
  private val federalTaxRate: String,
  private val filingStatus: FilingStatus,
  private val stateOfResidence: StateAbbreviation,
  private val annualIncome: BigDecimal,
  private val launchWhitePaperLink: () -> Unit,
  private val model: BondLadderDashboardViewModel
) : @Composable (BottomSheetDialogScope) -> Unit {
  @Composable
  override fun invoke(scope: BottomSheetDialogScope) {
    // The arguments are positional, so their order must match the composable's parameter order.
    BondLadderDashboardHowAreTheseYieldsCalculatedBottomSheet(
      averageYield,
      taxEquivalentYield,
      advisoryFee,
      stateTaxRate,
      federalTaxRate,
      filingStatus,
      stateOfResidence,
      annualIncome,
      launchWhitePaperLink,
      model.moneyFormatter
    )
  }
}
