/*
 * Renders the joint-access owners section of account management from one
 * AccountManagementJointAccessUiState: a heading, the primary owner, each secondary owner, then
 * each pending secondary owner. Data flows one way, from the state's owner lists into the private
 * row composables. Clicks flow back out through the two callbacks the state carries, which are
 * handed to the pending rows unchanged. Each pending row chooses its action button from the
 * runtime type of its invitation, so the state decides which action is offered.
 */
package com.tortarix.ui.account.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.ToolkitDivider
import com.tortarix.basis.composeui.ToolkitNotice
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.common.R
import com.tortarix.model.AbstractJointAccessAccountOwner
import com.tortarix.model.AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner
import com.tortarix.model.AbstractJointAccessInvitation.DefaultEmptyAbstractJointAccessInvitation
import com.tortarix.model.AbstractJointAccessInvitation.JointAccessInProgressInvitation
import com.tortarix.model.AbstractJointAccessInvitation.JointAccessNotStartedInvitation
import com.tortarix.model.jointaccess.fullName

import unnamed.TortarixTheme

/**
 * Rows appear in a fixed order, primary first. Each row's test tag ends with its position in its
 * own list, so the first secondary row and the first pending row are tagged secondaryOwnerRow0 and
 * pendingSecondaryOwnerRow0.
 */
@Composable
fun AccountManagementJointAccess(
  @PreviewParameter(provider = AccountManagementJointAccessPreviewProvider::class)
  uiState: AccountManagementJointAccessUiState,
  modifier: Modifier = Modifier,
) {
  // The theme wraps the whole column so that TortarixTheme.colors is available to the pending
  // rows.
  TortarixTheme {
    Column(
      modifier = modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      ToolkitText(
        text = stringResource(id = R.string.common_account_management_joint_access_account_owners),
        style = TextStyles.displaySmallSans,
      )
      Spacer(Modifier.height(Dimensions.contentPadding))
      AccountOwnerRow(
        modifier = Modifier.testTag("primaryOwnerRow"),
        owner = uiState.primaryOwner,
      )
      // A divider is emitted before each secondary row, not after it. With an empty list nothing
      // follows the primary row; with two secondaries there are two dividers, one above each.
      uiState.secondaryOwners.forEachIndexed { index, owner ->
        ToolkitDivider(Modifier.padding(vertical = Dimensions.contentPadding))
        AccountOwnerRow(modifier = Modifier.testTag("secondaryOwnerRow$index"), owner = owner)
      }
      uiState.pendingSecondaryOwners.forEachIndexed { index, pendingOwner ->
        ToolkitDivider(Modifier.padding(top = Dimensions.contentPadding, bottom = Dimensions.smallPadding))
        AccountPendingOwnerRow(
          modifier = Modifier.testTag("pendingSecondaryOwnerRow$index"),
          owner = pendingOwner,
          onSendInviteClicked = uiState.onSendInviteClicked,
          onManageInviteClicked = uiState.onManageInviteClicked,
        )
      }
    }
  }
}

/**
 * Shows an active owner as a bold full name over a subtext line, with no actions.
 */
@Composable
private fun AccountOwnerRow(modifier: Modifier = Modifier, owner: AbstractJointAccessAccountOwner.JointAccessAccountOwner) {
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    ToolkitText(
      modifier = Modifier.testTag("accountOwnerName"),
      text = owner.fullName(),
      style = TextStyles.bodyBold,
    )
    ToolkitText(
      text = owner.subText,
      style = TextStyles.subtext,
    )
  }
}

/**
 * Shows a pending owner's name and subtext in the secondary content colour, an action button
 * chosen by invitation type, and the invitation's notice below.
 */
@Composable
private fun AccountPendingOwnerRow(
  modifier: Modifier = Modifier,
  owner: AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner,
  onSendInviteClicked: (JointAccessPendingAccountOwner) -> Unit,
  onManageInviteClicked: (JointAccessInProgressInvitation) -> Unit,
) {
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // SpaceBetween keeps the name column at the start and pushes the button, when there is one, to
    // the far end.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.Top,
    ) {
      Column(
        modifier = Modifier.padding(top = Dimensions.smallPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        ToolkitText(
          modifier = Modifier.testTag("accountPendingOwnerName"),
          text = owner.fullName(),
          style = TextStyles.bodyBold,
          color = TortarixTheme.colors.contentSecondary,
        )
        ToolkitText(
          text = owner.subText,
          style = TextStyles.subtext,
          color = TortarixTheme.colors.contentSecondary,
        )
      }
      // An in-progress invitation yields the manage button, which passes the invitation itself to
      // its callback. A not-started invitation yields the invite button, which passes the whole
      // pending owner instead. The empty invitation and any other subtype get no button.
      when (owner.invitation) {
        is JointAccessInProgressInvitation -> {
          ToolkitButton(
            text = stringResource(id = R.string.common_account_management_joint_access_account_manage),
            variant = ToolkitButtonParams.Variant.SMALL_SUBTLE,
            onClick = { onManageInviteClicked(owner.invitation) },
          )
        }

        is JointAccessNotStartedInvitation -> {
          ToolkitButton(
            text = stringResource(id = R.string.common_account_management_joint_access_account_invite),
            variant = ToolkitButtonParams.Variant.SMALL_SUBTLE,
            onClick = { onSendInviteClicked(owner) },
          )
        }

        is DefaultEmptyAbstractJointAccessInvitation -> {
          // Do not render anything because there isn't an invite
        }

        else -> {
        }
      }
    }
    Spacer(Modifier.height(Dimensions.smallPadding))
    // The notice is rendered for every pending row whichever branch above matched, including the
    // empty invitation.
    ToolkitNotice(content = owner.invitation.noticeText)
  }
}
