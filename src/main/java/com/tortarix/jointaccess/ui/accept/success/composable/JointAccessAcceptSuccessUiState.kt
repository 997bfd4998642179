/*
 * Holds the account type, display name and primary user the accept-success screen shows, plus the
 * callback for its done action.
 */
package com.tortarix.jointaccess.ui.accept.success.composable

import com.tortarix.jointaccess.ui.SupportedJointAccountType

internal data class JointAccessAcceptSuccessUiState(
  val accountType: SupportedJointAccountType,
  val accountTypeDisplayName: String,
  val primaryUser: String,
  val onDoneClicked: () -> Unit,
)
