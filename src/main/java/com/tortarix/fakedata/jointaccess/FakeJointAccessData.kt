/*
 * Holds fixed sample values for the joint account access flow: an owner label, API responses for
 * invite validation, submission and cancellation, invite-acceptance outcomes, invitations, owners
 * and owner lists. Values are built bottom-up: invitations feed pending owners, and owners feed
 * the four lists. The object initializes its properties in declaration order, so each property
 * must stay below those it references. Every list pairs the same self owner with one co-owner
 * state, so a caller picks a scenario by picking a list.
 */
package com.tortarix.fakedata.jointaccess

import com.tortarix.model.AbstractApiResponse.JointAccessInviteCancellationResponse
import com.tortarix.model.AbstractApiResponse.JointAccessInviteSubmissionResponse
import com.tortarix.model.AbstractApiResponse.JointAccessInviteValidationResponse
import com.tortarix.model.AbstractJointAccessAccountOwner
import com.tortarix.model.AbstractJointAccessAccountOwner.JointAccessAccountOwner
import com.tortarix.model.AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner
import com.tortarix.model.AbstractJointAccessInvitation.JointAccessInProgressInvitation
import com.tortarix.model.AbstractJointAccessInvitation.JointAccessNotStartedInvitation
import com.tortarix.model.AbstractJointAccessInvitationAcceptValidationResponse.ExpiredJointAccessInvitationAcceptValidationResponse
import com.tortarix.model.AbstractJointAccessInvitationAcceptValidationResponse.InvalidUserJointAccessInvitationAcceptValidationResponse
import com.tortarix.model.AbstractJointAccessInvitationAcceptValidationResponse.PendingUserJointAccessInvitationAcceptValidationResponse
import com.tortarix.model.AbstractJointAccessInvitationAcceptValidationResponse.ValidUserJointAccessInvitationAcceptValidationResponse
import com.tortarix.model.ApiResponseError
import com.tortarix.model.ErrorCode
import com.tortarix.model.JointAccessAccountOwnerType
import com.tortarix.model.JointAccessAccountOwnersIcon
import com.tortarix.model.JointAccessAccountOwnersLabel

/**
 * As an object, all values are created once on first access and shared by every caller.
 */
public object FakeJointAccessData {
  @JvmField
  public val FAKE_JOINT_ACCESS_OWNERS_LABEL: JointAccessAccountOwnersLabel =
    JointAccessAccountOwnersLabel.with()
      .accountOwnersIcon(JointAccessAccountOwnersIcon.JOINT_OWNERS)
      .formattedAccountOwners("Sam Sample, Alex Example")
      .build()

  /**
   * A success response with no errors. The invalid variant below instead sets success to false and
   * adds exactly one error.
   */
  @JvmField
  public val FAKE_JOINT_INVITE_VALIDATION_RESPONSE: JointAccessInviteValidationResponse =
    JointAccessInviteValidationResponse.with().success(true).build()

  /**
   * The single error sets both code BAD_REQUEST_INVALID_PARAMETER and key "WrongEmail", so callers
   * that branch on either field see a value.
   */
  @JvmField
  public val FAKE_JOINT_INVITE_VALIDATION_INVALID_RESPONSE:
    JointAccessInviteValidationResponse =
    JointAccessInviteValidationResponse.with()
      .success(false)
      .addErrors(
        ApiResponseError.with()
          .code(ErrorCode.BAD_REQUEST_INVALID_PARAMETER)
          .message("Already added user error message")
          .key("WrongEmail")
          .build())
      .build()

  @JvmField
  public val FAKE_JOINT_INVITE_CANCEL_RESPONSE: JointAccessInviteCancellationResponse =
    JointAccessInviteCancellationResponse.with().success(true).build()

  /**
   * The invitation id equals the one on the in-progress and expired invitations below, so a
   * submitted invite can be matched to them by id.
   */
  @JvmField
  public val FAKE_JOINT_INVITE_SUBMISSION_RESPONSE: JointAccessInviteSubmissionResponse =
    JointAccessInviteSubmissionResponse.with().success(true).invitationId("invitationId").build()

  public val FAKE_PENDING_USER_JOINT_ACCESS_INVITATION_ACCEPT_VALIDATION_RESPONSE:
    PendingUserJointAccessInvitationAcceptValidationResponse =
    PendingUserJointAccessInvitationAcceptValidationResponse.with().build()

  /**
   * The only acceptance outcome that carries data: an expiration period of 10 days.
   */
  public val FAKE_EXPIRED_JOINT_ACCESS_INVITATION_ACCEPT_VALIDATION_RESPONSE:
    ExpiredJointAccessInvitationAcceptValidationResponse =
    ExpiredJointAccessInvitationAcceptValidationResponse.with()
      .inviteExpirationDays(10)
      .build()

  public val FAKE_INVALID_USER_JOINT_ACCESS_INVITATION_ACCEPT_VALIDATION_RESPONSE:
    InvalidUserJointAccessInvitationAcceptValidationResponse =
    InvalidUserJointAccessInvitationAcceptValidationResponse.with().build()

  public val FAKE_VALID_USER_JOINT_ACCESS_INVITATION_ACCEPT_VALIDATION_RESPONSE:
    ValidUserJointAccessInvitationAcceptValidationResponse =
    ValidUserJointAccessInvitationAcceptValidationResponse.with().build()

  /**
   * Built with the positional constructor rather than a builder, so argument order must match the
   * constructor's parameter order. This PRIMARY owner is the same instance in all four lists.
   */
  @JvmField
  public val FAKE_SELF_ACCOUNT_OWNER: JointAccessAccountOwner =
    JointAccessAccountOwner(JointAccessAccountOwnerType.PRIMARY, "Account Owner", "SelfFirst", "SelfLast")

  @JvmField
  public val FAKE_NOT_STARTED_JOINT_ACCESS_INVITATION: JointAccessNotStartedInvitation =
    JointAccessNotStartedInvitation.with()
      .noticeText("Invite your co-owner to let them access this account from their personal Dashboard.")
      .build()

  /**
   * The expired invitation below uses the same type, id and invitee email; only the notice text
   * tells the two apart.
   */
  @JvmField
  public val FAKE_IN_PROGRESS_JOINT_ACCESS_INVITATION: JointAccessInProgressInvitation =
    JointAccessInProgressInvitation.with()
      .invitationId("invitationId")
      .inviteeEmail("invitee+test@mail.example")
      .noticeText("Invite sent to sample.user@mail.example")
      .build()

  @JvmField
  public val FAKE_EXPIRED_JOINT_ACCESS_INVITATION: JointAccessInProgressInvitation =
    JointAccessInProgressInvitation.with()
      .invitationId("invitationId")
      .inviteeEmail("invitee+test@mail.example")
      .noticeText("Your previous invite expired. To let Jordan access your account, send another one.")
      .build()

  /**
   * Each pending owner wraps one invitation declared above and uses the JOINT_SECONDARY type. This
   * one holds the not-started invitation, which sets neither an id nor an email.
   */
  @JvmField
  public val FAKE_OTHER_PENDING_ACCOUNT_OWNER_NOT_STARTED: JointAccessPendingAccountOwner =
    JointAccessPendingAccountOwner.with()
      .invitation(FAKE_NOT_STARTED_JOINT_ACCESS_INVITATION)
      .subText("Account Co-Owner Not Started")
      .firstName("OtherFirst")
      .lastName("OtherLast")
      .accountOwnerType(JointAccessAccountOwnerType.JOINT_SECONDARY)
      .customerId("notStartedCustomerId")
      .build()

  @JvmField
  public val FAKE_OTHER_PENDING_ACCOUNT_OWNER_PENDING_INVITE: JointAccessPendingAccountOwner =
    JointAccessPendingAccountOwner.with()
      .invitation(FAKE_IN_PROGRESS_JOINT_ACCESS_INVITATION)
      .subText("Account Co-Owner In Progress")
      .firstName("OtherFirst")
      .lastName("OtherLast")
      .accountOwnerType(JointAccessAccountOwnerType.JOINT_SECONDARY)
      .customerId("pendingInviteCustomerId")
      .build()

  /**
   * Shares customerId "pendingInviteCustomerId" with the pending-invite owner, so the two differ
   * only in their invitation and subText.
   */
  @JvmField
  public val FAKE_OTHER_ACCOUNT_OWNER_EXPIRED_INVITE: JointAccessPendingAccountOwner =
    JointAccessPendingAccountOwner.with()
      .invitation(FAKE_EXPIRED_JOINT_ACCESS_INVITATION)
      .subText("Account Co-Owner")
      .firstName("OtherFirst")
      .lastName("OtherLast")
      .accountOwnerType(JointAccessAccountOwnerType.JOINT_SECONDARY)
      .customerId("pendingInviteCustomerId")
      .build()

  /**
   * The fully invited co-owner is a plain JointAccessAccountOwner with no invitation, unlike the
   * three pending variants.
   */
  @JvmField
  public val FAKE_OTHER_PENDING_ACCOUNT_OWNER_FULLY_INVITED: JointAccessAccountOwner =
    JointAccessAccountOwner(
      JointAccessAccountOwnerType.JOINT_SECONDARY, "Account Co-Owner Fully Invited", "OtherFirst", "OtherLast")

  /**
   * Each list is one shared MutableList, so adding or removing entries through it changes what
   * every later reader of the field sees. Order is self owner first, co-owner second.
   */
  @JvmField
  public val FAKE_ACCOUNT_OWNERS_LIST:
    MutableList<AbstractJointAccessAccountOwner> =
    mutableListOf(
      FAKE_SELF_ACCOUNT_OWNER,
      FAKE_OTHER_PENDING_ACCOUNT_OWNER_NOT_STARTED,
    )

  /**
   * Pairs the self owner with the co-owner whose invitation is in progress.
   */
  @JvmField
  public val FAKE_ACCOUNT_OWNERS_LIST_PENDING_INVITE:
    MutableList<AbstractJointAccessAccountOwner> =
    mutableListOf(
      FAKE_SELF_ACCOUNT_OWNER,
      FAKE_OTHER_PENDING_ACCOUNT_OWNER_PENDING_INVITE,
    )

  /**
   * Pairs the self owner with the fully invited co-owner. This is the only list whose two entries
   * are both JointAccessAccountOwner.
   */
  @JvmField
  public val FAKE_ACCOUNT_OWNERS_LIST_FULLY_INVITED:
    MutableList<AbstractJointAccessAccountOwner> =
    mutableListOf(
      FAKE_SELF_ACCOUNT_OWNER,
      FAKE_OTHER_PENDING_ACCOUNT_OWNER_FULLY_INVITED,
    )

  /**
   * Pairs the self owner with the co-owner holding the expired invitation.
   */
  @JvmField
  public val FAKE_ACCOUNT_OWNERS_LIST_EXPIRED_INVITE:
    MutableList<AbstractJointAccessAccountOwner> =
    mutableListOf(
      FAKE_SELF_ACCOUNT_OWNER,
      FAKE_OTHER_ACCOUNT_OWNER_EXPIRED_INVITE,
    )
}
