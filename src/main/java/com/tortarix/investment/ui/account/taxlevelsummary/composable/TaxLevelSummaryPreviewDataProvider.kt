package com.tortarix.investment.ui.account.taxlevelsummary.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.investment.ui.account.taxlevelsummary.TaxLevelSummaryStep
import com.tortarix.navigation.TaxLevelSummaryAccountTypeVariant
import kotlin.sequences.sequenceOf

/**
 * Supplies sample UI states to Compose previews; each value in the sequence renders as its own
 * preview.
 */
internal class TaxLevelSummaryPreviewDataProvider :
  PreviewParameterProvider<TaxLevelSummaryStep.UiState> {
  /**
   * The second state sets ctaSecondaryAlternative to null, so previews cover both the
   * with-alternative and without-alternative cases. The callbacks are no-ops because previews take
   * no real input.
   */
  override val values =
    sequenceOf(
      TaxLevelSummaryStep.UiState(
        accountTypeVariant = TaxLevelSummaryAccountTypeVariant.AUTOMATED_INVESTING,
        taxLevelSummaryListValues =
          TaxLevelSummaryStep.TaxSummaryListValues(
            taxLevelLabel = "High",
            taxLevelValue = "$200,000",
            stateValue = "NY",
            filingStatusValue = "Single",
          ),
        ctaPrimaryButton = "Continue",
        ctaSecondaryAlternative = "Manually edit tax level",
        onPrimaryButtonClick = {},
        onSecondaryAlternativeClick = {},
        onContactUsClick = {},
        onNavigateBack = {},
      ),
      TaxLevelSummaryStep.UiState(
        accountTypeVariant = TaxLevelSummaryAccountTypeVariant.BOND_PORTFOLIO,
        taxLevelSummaryListValues =
          TaxLevelSummaryStep.TaxSummaryListValues(
            taxLevelLabel = "Low",
            taxLevelValue = "$200,000",
            stateValue = "NY",
            filingStatusValue = "Single",
          ),
        ctaPrimaryButton = "Continue",
        ctaSecondaryAlternative = null,
        onPrimaryButtonClick = {},
        onSecondaryAlternativeClick = {},
        onContactUsClick = {},
        onNavigateBack = {},
      ),
    )
}
