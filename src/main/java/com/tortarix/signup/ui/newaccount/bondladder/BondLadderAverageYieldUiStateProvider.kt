/*
 * Feeds one sample state with a fee-waiver section to Compose previews, using no-op callbacks so
 * nothing navigates or opens links.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class BondLadderAverageYieldUiStateProvider : PreviewParameterProvider<BondLadderAverageYieldUiState> {
    /**
     * The sample rates agree with each other: 5.60% before fees minus the 0.25% fee gives the
     * 5.35% average.
     */
    override val values: Sequence<BondLadderAverageYieldUiState> = sequenceOf(
        BondLadderAverageYieldUiState(
            beforeFeeText = "5.60%",
            advisoryFeeText = "0.25%",
            averageYieldText = "5.35%",
            feeWaiverSection = FeeWaiverSection(
                feeWavierHeader = "Enjoy 6 months of no fees!",
                feeWavierSubheader = "As a part of our Early Access program, we'll waive our 0.25% advisory fee for 6 months.",
                launchLink = {}
            ),
            navigateBack = {}
        )
    )
}
