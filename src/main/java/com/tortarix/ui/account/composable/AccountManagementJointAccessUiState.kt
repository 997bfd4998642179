/*
 * Holds what the joint-access section draws, the primary owner and the accepted and pending
 * secondary owners, plus callbacks that hand the tapped pending owner or in-progress invitation
 * back to the caller.
 */
package com.tortarix.ui.account.composable

import com.tortarix.model.AbstractJointAccessAccountOwner.JointAccessAccountOwner
import com.tortarix.model.AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner
import com.tortarix.model.AbstractJointAccessInvitation.JointAccessInProgressInvitation

/**
 * Data class equality compares the callback lambdas as well, and those compare by reference.
 */
data class AccountManagementJointAccessUiState(
  val primaryOwner: JointAccessAccountOwner,
  val secondaryOwners: List<JointAccessAccountOwner>,
  val pendingSecondaryOwners: List<JointAccessPendingAccountOwner>,
  val onSendInviteClicked: (JointAccessPendingAccountOwner) -> Unit,
  val onManageInviteClicked: (JointAccessInProgressInvitation) -> Unit
)
