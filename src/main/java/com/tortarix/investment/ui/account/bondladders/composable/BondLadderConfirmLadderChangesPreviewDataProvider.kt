/*
 * Supplies two sample UI states for Compose previews: the first has its boolean false and both
 * nullable strings null, the second has it true and both strings set. Every callback is an empty
 * lambda.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.investment.ui.account.bondladders.BondLadderConfirmLadderChangesUiState

internal class BondLadderConfirmLadderChangesPreviewDataProvider :
  PreviewParameterProvider<BondLadderConfirmLadderChangesUiState> {
  /**
   * The preview tool renders each state in this sequence once, in the order listed.
   */
  override val values: Sequence<BondLadderConfirmLadderChangesUiState> = sequenceOf(
    BondLadderConfirmLadderChangesUiState(
      "1 year",
      "2 years",
      "12 rungs",
      "24 rungs",
      false,
      null,
      null,
      {},
      {},
      {},
    ),
    BondLadderConfirmLadderChangesUiState(
      "1 year",
      "6 months",
      "12 rungs",
      "6 rungs",
      true,
      "0 bonds",
      "6 bonds",
      {},
      {},
      {},
    ),
  )
}
