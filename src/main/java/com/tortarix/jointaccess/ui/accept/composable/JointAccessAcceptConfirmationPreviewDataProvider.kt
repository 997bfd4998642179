/*
 * Supplies sample JointAccessAcceptConfirmationUiState values to Compose previews through
 * PreviewParameterProvider, which renders one preview per element of values. Both samples share
 * the email, account name and owner list. They differ only in account type, type display name and
 * icon resource. This lets the cash and automated investing variants be compared with everything
 * else held constant.
 */
package com.tortarix.jointaccess.ui.accept.composable

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.composeui.Loadable
import com.tortarix.jointaccess.ui.SupportedJointAccountType
import com.tortarix.ui.account.CustomerAccountIconTypeResource
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class JointAccessAcceptConfirmationPreviewDataProvider :
  PreviewParameterProvider<JointAccessAcceptConfirmationUiState> {
  /**
   * Each sample passes an already loaded Loadable, so the previews render the ready state rather
   * than a loading one. onAcceptJointInvite is a no-op because nothing is wired to the accept
   * action in a preview. The automated investing sample takes its icon from the TAXABLE resource.
   */
  override val values: Sequence<JointAccessAcceptConfirmationUiState> = sequenceOf(
    JointAccessAcceptConfirmationUiState(
      userEmail = "alex.doe@mail.example",
      accountType = SupportedJointAccountType.CASH,
      accountTypeDisplayName = "Joint Cash Account",
      accountDisplayName = "Our Joint Money",
      accountOwners = listOf("Sam Doe", "Alex Doe"),
      accountIconResId = CustomerAccountIconTypeResource.CASH.iconId,
      loadingState = mutableStateOf(Loadable.Loaded(Unit)),
      onAcceptJointInvite = {}
    ),
    JointAccessAcceptConfirmationUiState(
      userEmail = "alex.doe@mail.example",
      accountType = SupportedJointAccountType.AUTOMATED_INVESTING,
      accountTypeDisplayName = "Joint Automated Investing Account",
      accountDisplayName = "Our Joint Money",
      accountOwners = listOf("Sam Doe", "Alex Doe"),
      accountIconResId = CustomerAccountIconTypeResource.TAXABLE.iconId,
      loadingState = mutableStateOf(Loadable.Loaded(Unit)),
      onAcceptJointInvite = {}
    )
  )
}
