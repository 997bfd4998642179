/*
 * Supplies sample UI states for previewing the bond ladder account management screen in Compose
 * tooling. A single run block first builds three joint-access states, then references them from a
 * sequence of six BondLadderAccountManagementUiState values. These values vary the nickname,
 * ladder length, reinvesting preference, destination account and joint-access section. Every
 * callback is an empty lambda, so interacting with a preview changes nothing. No state is shared
 * outside this object.
 */
package com.tortarix.investment.ui.account.bondladders.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.investment.ui.account.bondladders.BondLadderAccountManagementUiState
import com.tortarix.model.AbstractJointAccessAccountOwner.JointAccessAccountOwner
import com.tortarix.model.AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner
import com.tortarix.model.AbstractJointAccessInvitation.JointAccessInProgressInvitation
import com.tortarix.model.JointAccessAccountOwnerType
import com.tortarix.ui.account.composable.AccountManagementJointAccessUiState

/**
 * Implements PreviewParameterProvider, so a preview annotated with this provider is rendered once
 * per element of values, in sequence order. Any new screen case needs its own element here.
 */
class BondLadderAccountManagementPreviewProvider :
  PreviewParameterProvider<BondLadderAccountManagementUiState> {
  /**
   * Built once when the provider is constructed, because run evaluates immediately. The local
   * joint-access states exist only inside this block. Reusing one instance across several entries
   * is fine because these sample states are never mutated by the preview.
   */
  override val values: Sequence<BondLadderAccountManagementUiState> =
    run {
      // A settled joint account with one primary owner and one confirmed secondary owner. The
      // pending list is empty, so no invitation row should appear. It is used by the second
      // preview entry, the one with a 24-month ladder.
      val jointAccessUiState =
        AccountManagementJointAccessUiState(
          primaryOwner =
            JointAccessAccountOwner(
              accountOwnerType = JointAccessAccountOwnerType.PRIMARY,
              subText = "Account co-owner",
              firstName = "Jen",
              lastName = "Smith",
            ),
          secondaryOwners =
            listOf(
              JointAccessAccountOwner(
                accountOwnerType = JointAccessAccountOwnerType.JOINT_SECONDARY,
                subText = "Account co-owner",
                firstName = "Darcy",
                lastName = "Smith",
              ),
            ),
          pendingSecondaryOwners = listOf(),
          onSendInviteClicked = {},
          onManageInviteClicked = {},
        )
      // Same owner layout as jointAccessUiState: one primary, one confirmed secondary, nothing
      // pending. It is paired with the "Joint Automated Bond Ladder" nickname and a 12-month
      // ladder in the third entry.
      val singleAccountJointAccessUiState =
        AccountManagementJointAccessUiState(
          primaryOwner =
            JointAccessAccountOwner(
              accountOwnerType = JointAccessAccountOwnerType.PRIMARY,
              subText = "Account co-owner",
              firstName = "Jen",
              lastName = "Smith",
            ),
          secondaryOwners =
            listOf(
              JointAccessAccountOwner(
                accountOwnerType = JointAccessAccountOwnerType.JOINT_SECONDARY,
                subText = "Account co-owner",
                firstName = "Darcy",
                lastName = "Smith",
              ),
            ),
          pendingSecondaryOwners = listOf(),
          onSendInviteClicked = {},
          onManageInviteClicked = {},
        )
      // The invitation-in-progress case. secondaryOwners is empty and the only secondary appears
      // in pendingSecondaryOwners with a JointAccessInProgressInvitation. The preview therefore
      // shows notice text and an invitee email instead of a confirmed co-owner. Used by the fourth
      // entry.
      val pendingJointAccess =
        AccountManagementJointAccessUiState(
          primaryOwner =
            JointAccessAccountOwner(
              accountOwnerType = JointAccessAccountOwnerType.PRIMARY,
              subText = "Account co-owner",
              firstName = "Jen",
              lastName = "Smith",
            ),
          secondaryOwners = listOf(),
          pendingSecondaryOwners =
            listOf(
              JointAccessPendingAccountOwner(
                accountOwnerType = JointAccessAccountOwnerType.JOINT_SECONDARY,
                subText = "Account co-owner",
                firstName = "Darcy",
                lastName = "Smith",
                invitation =
                  JointAccessInProgressInvitation(
                    noticeText = "Invite sent to invitee@mail.example",
                    invitationId = "PendingCoOwnerId",
                    inviteeEmail = "invitee@mail.example",
                  ),
              ),
            ),
          onSendInviteClicked = {},
          onManageInviteClicked = {},
        )
      // Six entries, in order. Index 0 has no joint section and a 24-month ladder. Index 1 adds
      // the settled joint state. Index 2 uses the joint nickname with a 12-month ladder. Index 3
      // sets a keep-invested preference with a pending invite. Index 4 is the bare 12-month case.
      // Index 5 is the only entry with a non-null selectedDestinationAccountName, paired with a
      // withdraw-monthly preference, covering the layout where payouts go to another account.
      // Entries 0, 4 and 5 all pass null joint access, so they exercise the screen without its
      // joint-access section.
      sequenceOf(
        BondLadderAccountManagementUiState(
          accountNickname = "Automated Bond Ladder",
          longestRung = "24 months",
          reinvestingPreferences = null,
          selectedDestinationAccountName = null,
          onNavigateToUpdateReinvestingPreferences = {},
          onNavigateToUpdateDepositAccount = {},
          onEditLadderLengthClick = {},
          navigateBack = {},
          onSaveAccountNickname = {},
          jointAccessUiState = null,
        ),
        BondLadderAccountManagementUiState(
          accountNickname = "Automated Bond Ladder",
          longestRung = "24 months",
          reinvestingPreferences = null,
          selectedDestinationAccountName = null,
          onNavigateToUpdateReinvestingPreferences = {},
          onNavigateToUpdateDepositAccount = {},
          onEditLadderLengthClick = {},
          navigateBack = {},
          onSaveAccountNickname = {},
          jointAccessUiState = jointAccessUiState,
        ),
        BondLadderAccountManagementUiState(
          accountNickname = "Joint Automated Bond Ladder",
          longestRung = "12 months",
          reinvestingPreferences = null,
          selectedDestinationAccountName = null,
          onNavigateToUpdateReinvestingPreferences = {},
          onNavigateToUpdateDepositAccount = {},
          onEditLadderLengthClick = {},
          navigateBack = {},
          onSaveAccountNickname = {},
          jointAccessUiState = singleAccountJointAccessUiState,
        ),
        BondLadderAccountManagementUiState(
          accountNickname = "Automated Bond Ladder",
          longestRung = "12 months",
          reinvestingPreferences = "Keep invested in your ladder",
          selectedDestinationAccountName = null,
          onNavigateToUpdateReinvestingPreferences = {},
          onNavigateToUpdateDepositAccount = {},
          onEditLadderLengthClick = {},
          navigateBack = {},
          onSaveAccountNickname = {},
          jointAccessUiState = pendingJointAccess,
        ),
        BondLadderAccountManagementUiState(
          accountNickname = "Automated Bond Ladder",
          longestRung = "12 months",
          reinvestingPreferences = null,
          selectedDestinationAccountName = null,
          onNavigateToUpdateReinvestingPreferences = {},
          onNavigateToUpdateDepositAccount = {},
          onEditLadderLengthClick = {},
          navigateBack = {},
          onSaveAccountNickname = {},
          jointAccessUiState = null,
        ),
        BondLadderAccountManagementUiState(
          accountNickname = "Automated Bond Ladder",
          longestRung = "12 months",
          reinvestingPreferences = "Withdraw principal and interest monthly",
          selectedDestinationAccountName = "Cool Cash Account",
          onNavigateToUpdateReinvestingPreferences = {},
          onNavigateToUpdateDepositAccount = {},
          onEditLadderLengthClick = {},
          navigateBack = {},
          onSaveAccountNickname = {},
          jointAccessUiState = null,
        ),
      )
    }
}
