/*
 * Holds the account details shown on the accept-confirmation screen. It also carries a
 * MutableState for loading progress and a callback that receives a list of JointAccountAgreements.
 */
package com.tortarix.jointaccess.ui.accept.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.tortarix.composeui.Loadable
import com.tortarix.jointaccess.ui.SupportedJointAccountType
import com.tortarix.jointaccess.ui.accept.JointAccountAgreements

/**
 * loadingState defaults to Loaded(Unit), so a caller that omits it starts in the ready state.
 * Because copy() is shallow, copies of this state share the same MutableState object.
 */
data class JointAccessAcceptConfirmationUiState(
  val userEmail: String,
  val accountType: SupportedJointAccountType,
  val accountTypeDisplayName: String,
  val accountDisplayName: String,
  val accountOwners: List<String>,
  val accountIconResId: Int,
  val loadingState: MutableState<Loadable<Unit>> = mutableStateOf(Loadable.Loaded(Unit)),
  val onAcceptJointInvite: (List<JointAccountAgreements>) -> Unit
)
