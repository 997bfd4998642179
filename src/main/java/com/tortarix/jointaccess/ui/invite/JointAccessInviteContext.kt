/*
 * Bundles the account, its current owners and the pending invitee into one value. Invite steps,
 * such as the email step built by its factory, receive the whole invite flow's details through
 * this value.
 */
package com.tortarix.jointaccess.ui.invite

import com.tortarix.Mockable
import com.tortarix.jointaccess.ui.SupportedJointAccountType
import com.tortarix.model.AbstractJointAccessAccountOwner
import com.tortarix.ui.account.CustomerAccountIconTypeResource

@Mockable
data class JointAccessInviteContext(
  val accountId: String,
  val accountType: SupportedJointAccountType,
  val accountDisplayName: String,
  val accountIconResource: CustomerAccountIconTypeResource,
  val accountOwners: List<AbstractJointAccessAccountOwner>,
  val invitee: AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner,
)
