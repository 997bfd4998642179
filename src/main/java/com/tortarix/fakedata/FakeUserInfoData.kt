/*
 * Provides fixed user and status values. UserInfo is built through its constructor with named
 * arguments, and each variant is a data-class copy() of FAKE_USER_INFO that changes one field. Any
 * edit to the base value therefore flows into both variants.
 */
package com.tortarix.fakedata

import com.tortarix.model.Discounts
import com.tortarix.model.PathEligibility
import com.tortarix.model.PathUserStatus
import com.tortarix.model.PhoneVerificationAuthorizationStatus
import com.tortarix.model.UserInfo
import com.tortarix.model.UserStatus

import java.math.BigDecimal
import java.util.Collections

object FakeUserInfoData {
  /**
   * Each discount amount is set on its own; nothing here derives total from the other fields.
   * formattedLast4DigitsPhoneNumber holds a masked full number, not just four digits.
   */
  @JvmField
  val FAKE_USER_INFO: UserInfo = UserInfo(
    discounts = Discounts.with()
      .total(BigDecimal.valueOf(25000))
      .base(BigDecimal.valueOf(10000))
      .referred(BigDecimal.valueOf(50))
      .numReferrals(5)
      .referralsDiscount(BigDecimal.valueOf(50))
      .additionalDiscount(BigDecimal.valueOf(50))
      .build(),
    affiliateUrl = "https://invite.acme.example/INVITECODE",
    fullName = "Jon Snow",
    emailAddress = "user+test@acme.example",
    userIdExternalized = "USRD-LA7I-345N-DEU2",
    signedInviteAgreement = false,
    pushNotificationsEnabled = true,
    geek = false,
    hasBiometricAuth = true,
    riskParityForExistingClients = true,
    hasReusableRiskProfile = true,
    formattedLast4DigitsPhoneNumber = "(XXX) XXX-8039",
    hasExistingPrimary = false,
  )
  /**
   * Changes only signedInviteAgreement, to true. It must stay below FAKE_USER_INFO because copy()
   * reads that value while the object initializes.
   */
  @JvmField
  val FAKE_USER_INFO_AGREEMENT_SIGNED: UserInfo =
    FAKE_USER_INFO.copy(
      signedInviteAgreement = true,
    )

  /**
   * Only hasBiometricAuth differs from FAKE_USER_INFO.
   */
  @JvmField
  val FAKE_USER_INFO_WITHOUT_BIOMETRICS: UserInfo =
    FAKE_USER_INFO.copy(
      hasBiometricAuth = false,
    )

  /**
   * Sets no missing path requirements, using Collections.emptyList(), which returns an immutable
   * list. The eligibility is LEGACY.
   */
  @JvmField
  val FAKE_PATH_USER_STATUS: PathUserStatus = PathUserStatus.with()
    .missingPathRequirements(Collections.emptyList())
    .pathEligibility(PathEligibility.LEGACY)
    .build()

  /**
   * Uses the same empty missing-requirements list and LEGACY eligibility as FAKE_PATH_USER_STATUS.
   * It also marks the application completed, the phone verification status VERIFIED and
   * isTryBeforeYouBuy false.
   */
  @JvmField
  val FAKE_USER_STATUS: UserStatus = UserStatus.with()
    .missingPathRequirements(Collections.emptyList())
    .pathEligibility(PathEligibility.LEGACY)
    .applicationCompleted(true)
    .phoneVerificationAuthorizationStatus(PhoneVerificationAuthorizationStatus.VERIFIED)
    .isTryBeforeYouBuy(false)
    .build()
}
