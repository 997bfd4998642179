/*
 * Builds shared login fixtures once, when the object is first accessed: a fully populated active
 * LoginCredentials, variants for failed account creation, disabled users and multi-factor states,
 * plus a disabled-user details block and a joint-access invite. Some properties reuse earlier
 * ones, so declaration order matters, because a property read before its initializer has run would
 * still be null.
 */
package com.tortarix.fakedata.login

import com.tortarix.model.AccountCreationStatus
import com.tortarix.model.AccountSubtype
import com.tortarix.model.DisabledUserDetails
import com.tortarix.model.DisabledUserResolution
import com.tortarix.model.JointAccessInviteAcceptInformation
import com.tortarix.model.LoginCredentials
import com.tortarix.model.UserLoginState
import org.joda.time.DateTime

object FakeLoginCredentials {
  @JvmField
  val FAKE_LOGIN_CREDENTIALS =
    LoginCredentials.with()
      .userLoginState(UserLoginState.ACTIVE)
      .expiration(DateTime.now().plusDays(30))
      .privilegedExpiration(DateTime.now().plusDays(15))
      .requiresChallenge(false)
      .userId(2823782364234L)
      .userIdExternalized("USRD-LA7I-345N-DEU2")
      .username("testuser")
      .tokenType("LONG")
      .mfaMessage("someMsg")
      .requiresMfaSetup(false)
      .canResend(false)
      .accessToken("accessToken")
      .accountCreationStatus(AccountCreationStatus.SUCCESS)
      .build()

  /**
   * Passes FAKE_LOGIN_CREDENTIALS to with() and overrides only accountCreationStatus, so this
   * property must stay declared after that base value.
   */
  @JvmField
  val FAKE_LOGIN_CREDENTIALS_RISKY_PASSWORD =
    LoginCredentials.with(FAKE_LOGIN_CREDENTIALS)
      .accountCreationStatus(AccountCreationStatus.PASSWORD_VIOLATES_REQUIREMENTS)
      .build()

  @JvmField
  val FAKE_LOGIN_CREDENTIALS_EXISTING_EMAIL =
    LoginCredentials.with(FAKE_LOGIN_CREDENTIALS)
      .accountCreationStatus(AccountCreationStatus.EMAIL_ADDRESS_ALREADY_IN_USE)
      .build()

  @JvmField
  val FAKE_DISABLED_USER_DETAILS: DisabledUserDetails =
    DisabledUserDetails.with()
      .resolution(DisabledUserResolution.DISABLED_CONTACT_US)
      .contactPhoneNumber("111-222-3344")
      .contactEmailAddress("random@mail.example")
      .build()

  /**
   * Sets only the login state and the disabled details, and ends with buildForTesting() instead of
   * build(). FAKE_DISABLED_MFA_USER_LOGIN_CREDENTIALS below differs only in using DISABLED_MFA.
   */
  @JvmField
  val FAKE_DISABLED_USER_LOGIN_CREDENTIALS =
    LoginCredentials
      .with()
      .userLoginState(UserLoginState.DISABLED)
      .disabledUserDetails(FAKE_DISABLED_USER_DETAILS)
      .buildForTesting()

  @JvmField
  val FAKE_DISABLED_MFA_USER_LOGIN_CREDENTIALS =
    LoginCredentials
      .with()
      .userLoginState(UserLoginState.DISABLED_MFA)
      .disabledUserDetails(FAKE_DISABLED_USER_DETAILS)
      .buildForTesting()

  /**
   * Uses the same identity as the base credentials, but requiresChallenge and canResend are both
   * true and requiresMfaSetup is left unset.
   */
  @JvmField
  val FAKE_LOGIN_CREDENTIALS_NEED_MFA =
    LoginCredentials.with()
      .userLoginState(UserLoginState.ACTIVE)
      .expiration(DateTime.now().plusDays(30))
      .privilegedExpiration(DateTime.now().plusDays(15))
      .requiresChallenge(true)
      .userId(2823782364234L)
      .userIdExternalized("USRD-LA7I-345N-DEU2")
      .username("testuser")
      .tokenType("LONG")
      .mfaMessage("someMsg")
      .canResend(true)
      .accessToken("accessToken")
      .accountCreationStatus(AccountCreationStatus.SUCCESS)
      .build()

  /**
   * Differs from the base by setting resendAttemptsExceeded to true while canResend stays false.
   * requiresMfaSetup is not set here.
   */
  @JvmField
  val FAKE_MFA_LOGIN_CREDENTIALS =
    LoginCredentials.with()
      .userLoginState(UserLoginState.ACTIVE)
      .expiration(DateTime.now().plusDays(30))
      .privilegedExpiration(DateTime.now().plusDays(15))
      .requiresChallenge(false)
      .userId(2823782364234L)
      .userIdExternalized("USRD-LA7I-345N-DEU2")
      .username("testuser")
      .tokenType("LONG")
      .mfaMessage("someMsg")
      .canResend(false)
      .accessToken("accessToken")
      .accountCreationStatus(AccountCreationStatus.SUCCESS)
      .resendAttemptsExceeded(true)
      .build()

  @JvmField
  val FAKE_LOGIN_CREDENTIALS_REQUIRES_MFA_SETUP =
    LoginCredentials.with()
      .userLoginState(UserLoginState.ACTIVE)
      .username("user")
      .accessToken("token")
      .expiration(DateTime.now().plusDays(30))
      .privilegedExpiration(DateTime.now().plusDays(15))
      .canResend(false)
      .requiresChallenge(true)
      .requiresMfaSetup(true)
      .build()

  /**
   * managedPortfolioFlavor is passed null explicitly, together with needsSsn true, for a
   * JOINT_CASH account with two owner names.
   */
  @JvmField
  val FAKE_JOINT_ACCESS_INFO =
    JointAccessInviteAcceptInformation.with()
      .accountDisplayName("Account display name")
      .accountId("1234")
      .accountOwnerNames(listOf("Primary", "Secondary"))
      .accountType(AccountSubtype.JOINT_CASH)
      .emailAddress("support@company.example")
      .needsSsn(true)
      .managedPortfolioFlavor(null)
      .build()
}
