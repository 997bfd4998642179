/*
 * Supplies two fixed TaxLevelSummaryStep.UiState instances to Compose previews through
 * PreviewParameterProvider, so a preview that uses this provider renders once per state. The two
 * states differ in account type variant, tax level text and whether a secondary button label
 * exists, while income, residence, filing status and the primary label stay the same.
 */
package com.tortarix.investment.ui.account.taxlevelsummary.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryStep
import com.tortarix.navigation.TaxLevelSummaryAccountTypeVariant
import kotlin.sequences.sequenceOf

/**
 * The preview tooling creates this provider and reads values in order: first the automated
 * investing state, then the bond portfolio state.
 */
internal class TaxLevelSummaryPreviewDataProvider :
  PreviewParameterProvider<TaxLevelSummaryStep.UiState> {
  /**
   * The second state sets secondaryButtonText to null, so previews cover both the
   * with-alternative and without-alternative cases. The callbacks are no-ops because previews take
   * no real input.
   */
  override val values =
    sequenceOf(
      TaxLevelSummaryStep.UiState(
        accountTypeVariant = TaxLevelSummaryAccountTypeVariant.AUTOMATED_INVESTING,
        taxSummaryListValues =
          TaxLevelSummaryStep.TaxSummaryListValues(
            taxLevelText = "High",
            annualIncomeText = "$200,000",
            stateOfResidenceText = "NY",
            taxFilingStatusText = "Single",
          ),
        primaryButtonText = "Continue",
        secondaryButtonText = "Manually edit tax level",
        onPrimaryButtonClicked = {},
        onSecondaryButtonClicked = {},
        onTaxSituationDiffersClicked = {},
        onTaxLevelTooltipClicked = {},
      ),
      TaxLevelSummaryStep.UiState(
        accountTypeVariant = TaxLevelSummaryAccountTypeVariant.BOND_PORTFOLIO,
        taxSummaryListValues =
          TaxLevelSummaryStep.TaxSummaryListValues(
            taxLevelText = "Low",
            annualIncomeText = "$200,000",
            stateOfResidenceText = "NY",
            taxFilingStatusText = "Single",
          ),
        primaryButtonText = "Continue",
        secondaryButtonText = null,
        onPrimaryButtonClicked = {},
        onSecondaryButtonClicked = {},
        onTaxSituationDiffersClicked = {},
        onTaxLevelTooltipClicked = {},
      ),
    )
}
