/*
 * Immutable state for the holdings details screen: rung-group chip tabs, the selected group's rung
 * cards, and callbacks for group selection and going back. Data-class equality also compares the
 * lambda references.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.basis.ui.chiptabs.ChipTabConfig
import com.tortarix.investment.ui.account.bondladders.composable.BondLadderRungCardUiState

data class BondLadderHoldingsDetailsUiState(
    val rungGroupChipTabConfig: ChipTabConfig,
    val holdingsForSelectedRungGroup: List<BondLadderRungCardUiState>,
    val onRungGroupSelected: (String) -> Unit,
    val navigateBack: () -> Unit,
)
