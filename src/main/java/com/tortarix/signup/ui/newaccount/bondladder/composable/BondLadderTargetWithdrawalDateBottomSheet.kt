/*
 * Supplies one fixed state for previewing the withdrawal-date bottom sheet, which names this class
 * as its @PreviewParameter provider.
 */
package com.tortarix.signup.ui.newaccount.bondladder.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderTargetWithdrawalDateBottomSheetUiState
import org.joda.time.DateTime

class BondLadderTargetWithdrawalDateBottomSheet :
    PreviewParameterProvider<BondLadderTargetWithdrawalDateBottomSheetUiState> {

  /**
   * The initial date equals the minimum, so the preview opens on the earliest allowed day; the
   * maximum lies ten years later, and onConfirm does nothing.
   */
  override val values =
      sequenceOf(
          BondLadderTargetWithdrawalDateBottomSheetUiState(
              initialDate = DateTime.parse("2025-05-04"),
              minimumTerminatedDate = DateTime.parse("2025-05-04"),
              minimumTerminatedDateLabel = "May 4, 2025",
              maximumTerminatedDate = DateTime.parse("2035-05-04"),
              onConfirm = {},
          ),
      )
}
