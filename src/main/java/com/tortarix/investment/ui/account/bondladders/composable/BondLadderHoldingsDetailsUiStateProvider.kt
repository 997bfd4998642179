/*
 * Supplies fixed sample data for Compose previews of the bond ladder holdings details screen. The
 * one state in the sequence pairs a chip tab bar of four maturity ranges with two rung cards and
 * two empty callbacks, so a preview can render without a view model or live data. All amounts are
 * preformatted strings, matching the String fields of BondLadderRungCardUiState.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import android.view.View
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.basis.ui.chiptabs.ChipTabConfig
import com.tortarix.basis.ui.chiptabs.ChipTabData
import com.tortarix.investment.ui.account.bondladders.BondLadderHoldingsDetailsUiState
import com.tortarix.investment.ui.account.bondladders.InterestEarnedProgressVisibility

/**
 * Compose renders one preview instance per element of values, so adding a state to the sequence
 * adds a preview.
 */
class BondLadderHoldingsDetailsUiStateProvider :
    PreviewParameterProvider<BondLadderHoldingsDetailsUiState> {
    /**
     * Each tab builds a bare View from the Context it receives, so tab content stays blank. Rung
     * 1's progress of .5f matches its $25.00 earned out of $50.00 total.
     */
    override val values =
        sequenceOf(
            BondLadderHoldingsDetailsUiState(
                ChipTabConfig(
                    items =
                        listOf(
                            ChipTabData("1-3 months") { View(it) },
                            ChipTabData("4-6 months") { View(it) },
                            ChipTabData("6-9 months") { View(it) },
                            ChipTabData("10-12 months") { View(it) },
                        )
                ),
                listOf(
                    BondLadderRungCardUiState(
                        rungNum = 1,
                        dateRange = "Mar 15-17, 2024",
                        marketValueFormatted = "$8,500.00",
                        yieldAtPurchaseFormatted = "4.53%",
                        isInterestEarnedProgressVisible = InterestEarnedProgressVisibility.VISIBLE,
                        interestEarned = "$25.00",
                        totalInterestAtMaturity = "$50.00",
                        interestProgressBarPercentage = .5f,
                        onClick = {},
                    ),
                    BondLadderRungCardUiState(
                        rungNum = 2,
                        dateRange = "Apr 15-17, 2024",
                        marketValueFormatted = "$10,500.00",
                        yieldAtPurchaseFormatted = "5.50%",
                        isInterestEarnedProgressVisible = InterestEarnedProgressVisibility.VISIBLE,
                        interestEarned = "$35.00",
                        totalInterestAtMaturity = "$75.00",
                        interestProgressBarPercentage = .46f,
                        onClick = {},
                    ),
                ),
                {},
                {},
            )
        )
}
