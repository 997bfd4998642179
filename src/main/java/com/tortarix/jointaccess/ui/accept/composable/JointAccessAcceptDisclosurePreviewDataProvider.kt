/*
 * Feeds four JointAccessAcceptDisclosureUiState samples to Compose previews: cash, automated
 * investing, bond portfolio and bond ladder, one per account type.
 */
package com.tortarix.jointaccess.ui.accept.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.jointaccess.ui.SupportedJointAccountType
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class JointAccessAcceptDisclosurePreviewDataProvider :
  PreviewParameterProvider<JointAccessAcceptDisclosureUiState> {
  /**
   * The order of this sequence sets the order in which the previews appear. Each entry sets the
   * account type and its display name separately, so the two must be kept in step by hand.
   */
  override val values: Sequence<JointAccessAcceptDisclosureUiState> = sequenceOf(
    JointAccessAcceptDisclosureUiState(
      accountType = SupportedJointAccountType.CASH,
      accountTypeDisplayName = "Joint Cash Account"
    ),
    JointAccessAcceptDisclosureUiState(
      accountType = SupportedJointAccountType.AUTOMATED_INVESTING,
      accountTypeDisplayName = "Joint Automated Investing Account"
    ),
    JointAccessAcceptDisclosureUiState(
      accountType = SupportedJointAccountType.BOND_PORTFOLIO,
      accountTypeDisplayName = "Joint Automated Bond Portfolio"
    ),
    JointAccessAcceptDisclosureUiState(
      accountType = SupportedJointAccountType.BOND_LADDER,
      accountTypeDisplayName = "Joint Automated Bond Ladder"
    )
  )
}
