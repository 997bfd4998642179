/*
 * Feeds Compose previews one UI state for each of three joint account types, each leaving
 * cashInterestRate at its null default, so the listed variants render side by side.
 */
package com.tortarix.signup.ui.newaccount.jointaccessintro.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.signup.ui.newaccount.jointaccessintro.SupportedJointInvestingIntroAccountType

class JointAccessIntroPreview : PreviewParameterProvider<JointAccessIntroUiState> {
  override val values = sequenceOf(
      JointAccessIntroUiState(SupportedJointInvestingIntroAccountType.JOINT_AUTOMATED_INDEX),
      JointAccessIntroUiState(SupportedJointInvestingIntroAccountType.JOINT_BOND_PORTFOLIO),
      JointAccessIntroUiState(SupportedJointInvestingIntroAccountType.JOINT_BOND_LADDER)
  )
}
