/*
 * Supplies fixed reinvesting-preferences UI states to Compose previews, so the screen can be drawn
 * for each selection without live data. Every callback in these states is an empty lambda, so
 * interacting with a preview changes nothing.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderReinvestingPreferencesSelection
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderReinvestingPreferencesUiState

internal class BondLadderReinvestingPreferencesPreviewProvider : PreviewParameterProvider<BondLadderReinvestingPreferencesUiState> {
    /**
     * The four states cover each selection, with the integer argument running 0, 1, 1, 2 alongside
     * it. The until-terminated-date option appears twice, once with a null third argument and once
     * with a date string, so both of its date states render.
     */
    override val values = sequenceOf(
        BondLadderReinvestingPreferencesUiState(
            BondLadderReinvestingPreferencesSelection.REINVESTING_ON,
            0,
            null,
            {},
            {},
            { _, _ -> },
            {}
        ),
        BondLadderReinvestingPreferencesUiState(
            BondLadderReinvestingPreferencesSelection.KEEP_REINVESTED_UNTIL_TERMINATED_DATE,
            1,
            null,
            {},
            {},
            { _, _ -> },
            {}
        ),
        BondLadderReinvestingPreferencesUiState(
            BondLadderReinvestingPreferencesSelection.KEEP_REINVESTED_UNTIL_TERMINATED_DATE,
            1,
            "Feb 25, 2027",
            {},
            {},
            { _, _ -> },
            {}
        ),
        BondLadderReinvestingPreferencesUiState(
            BondLadderReinvestingPreferencesSelection.REINVESTING_OFF,
            2,
            null,
            {},
            {},
            { _, _ -> },
            {}
        )
    )
}
