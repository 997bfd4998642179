/*
 * Supplies one preview state whose learnMore and confirm callbacks do nothing, so the intro screen
 * renders in tooling without a real flow.
 */
package com.tortarix.transfer.accounttransfer.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.sequenceOf

class AccountTransferIntroPreviewDataProvider : PreviewParameterProvider<AccountTransferIntroUiState> {
  override val values = sequenceOf(
    AccountTransferIntroUiState(learnMore = {}, confirm = {}),
  )
}
