/*
 * Defines internal tag strings for the invite error screen as a whole and for its title,
 * description and user email parts. The JvmName annotation fixes the name of the generated Java
 * facade class.
 */
@file:JvmName("JointAccessVerifyInviteErrorStepKt")

package com.tortarix.jointaccess.ui.verifyinvite.error

internal const val JointAccessVerifyInviteErrorDescriptionTag =
  "JointAccessVerifyInviteErrorDescription"

internal const val JointAccessVerifyInviteErrorTag = "JointAccessVerifyInviteError"

internal const val JointAccessVerifyInviteErrorTitleTag = "JointAccessVerifyInviteErrorTitle"

internal const val JointAccessVerifyInviteErrorUserEmailTag =
  "JointAccessVerifyInviteErrorUserEmail"
