/*
 * Supplies four fixed success-screen states, one per supported joint account type, so Compose
 * previews can render the screen once for each type. Every state uses the same placeholder primary
 * user name and a callback that does nothing.
 */
package com.tortarix.jointaccess.ui.accept.success.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.jointaccess.ui.SupportedJointAccountType

internal class JointAccessAcceptSuccessPreviewDataProvider :
  PreviewParameterProvider<JointAccessAcceptSuccessUiState> {
  /**
   * Each entry pairs an account type with its display name. A new SupportedJointAccountType needs
   * its own entry here before previews show it.
   */
  override val values: Sequence<JointAccessAcceptSuccessUiState> = sequenceOf(
    JointAccessAcceptSuccessUiState(
      accountType = SupportedJointAccountType.CASH,
      accountTypeDisplayName = "Joint Cash Account",
      primaryUser = "Primary Name",
      onDoneClicked = {},
    ),
    JointAccessAcceptSuccessUiState(
      accountType = SupportedJointAccountType.AUTOMATED_INVESTING,
      accountTypeDisplayName = "Joint Automated Investing Account",
      primaryUser = "Primary Name",
      onDoneClicked = {},
    ),
    JointAccessAcceptSuccessUiState(
      accountType = SupportedJointAccountType.BOND_PORTFOLIO,
      accountTypeDisplayName = "Joint Automated Bond Portfolio",
      primaryUser = "Primary Name",
      onDoneClicked = {},
    ),
    JointAccessAcceptSuccessUiState(
      accountType = SupportedJointAccountType.BOND_LADDER,
      accountTypeDisplayName = "Joint Automated Bond Ladder",
      primaryUser = "Primary Name",
      onDoneClicked = {},
    ),
  )
}
