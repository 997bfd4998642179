/*
 * Supplies sample joint-access UI states so Compose previews can draw the account management
 * section in two cases. In the first, one secondary owner has accepted and nothing is pending. In
 * the second, no secondary owner has accepted and one pending owner holds an in-progress
 * invitation. Both samples share the same primary owner and pass no-op click callbacks, so taps in
 * a preview do nothing.
 */
package com.tortarix.ui.account.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.model.AbstractJointAccessAccountOwner.JointAccessAccountOwner
import com.tortarix.model.AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner
import com.tortarix.model.AbstractJointAccessInvitation.JointAccessInProgressInvitation
import com.tortarix.model.JointAccessAccountOwnerType

/**
 * Compose preview tooling creates this provider and renders one preview for each value in the
 * sequence, so adding a state to the sequence adds a preview.
 */
class AccountManagementJointAccessPreviewProvider :
  PreviewParameterProvider<AccountManagementJointAccessUiState> {
  /**
   * Each sample leaves the other's list empty, so each preview shows one list section alone; no
   * sample fills both lists at once.
   */
  override val values: Sequence<AccountManagementJointAccessUiState> =
    sequenceOf(
      AccountManagementJointAccessUiState(
        primaryOwner = JointAccessAccountOwner(
          JointAccessAccountOwnerType.PRIMARY,
          subText = "Account co-owner",
          firstName = "Alex",
          lastName = "Rivera"
        ),
        secondaryOwners = listOf(
          JointAccessAccountOwner(
            JointAccessAccountOwnerType.JOINT_SECONDARY,
            subText = "Account co-owner",
            firstName = "Sam",
            lastName = "Rivera"
          )
        ),
        pendingSecondaryOwners = emptyList(),
        onSendInviteClicked = {},
        onManageInviteClicked = {}
      ),
      AccountManagementJointAccessUiState(
        primaryOwner = JointAccessAccountOwner(
          JointAccessAccountOwnerType.PRIMARY,
          subText = "Account co-owner",
          firstName = "Alex",
          lastName = "Rivera"
        ),
        secondaryOwners = emptyList(),
        pendingSecondaryOwners = listOf(
          JointAccessPendingAccountOwner(
            JointAccessAccountOwnerType.JOINT_SECONDARY,
            subText = "Account co-owner",
            firstName = "Sam",
            lastName = "Rivera",
            invitation = JointAccessInProgressInvitation(
              noticeText = "Invite sent to sam.rivera@mail.example",
              invitationId = "",
              inviteeEmail = "sam.rivera@mail.example",
            ),
            customerId = "PendingCoOwnerId",
          )
        ),
        onSendInviteClicked = {},
        onManageInviteClicked = {}
      )
    )
}
