/*
 * Builds fixed MFA verification responses, each pairing a verification state with one of the two
 * FakeMfaDevice devices and a success flag. All of them carry an empty error list. Each reads its
 * device from FakeMfaDevice, which Kotlin initialises on first access, so that object is ready
 * before these are built.
 */
package com.tortarix.fakedata.withdrawalverification

import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.MfaVerificationState

object FakeMfaVerificationResponse {

  /**
   * Pairs the PENDING state with success true, so only the success flag separates it from
   * PENDING_MFA_DEVICE_RESPONSE.
   */
  @JvmField
  val SUCCESS_MFA_GENERATOR_RESPONSE = AbstractApiResponse.MfaVerificationResponse.with()
    .state(MfaVerificationState.PENDING)
    .device(FakeMfaDevice.GENERATOR_MFA_DEVICE)
    .errors(emptyList())
    .success(true)
    .build()
  @JvmField
  val SUCCESS_MFA_SMS_RESPONSE = AbstractApiResponse.MfaVerificationResponse.with()
    .state(MfaVerificationState.CONFIRMED)
    .device(FakeMfaDevice.SMS_MFA_DEVICE)
    .errors(emptyList())
    .success(true)
    .build()
  @JvmField
  val SUCCESS_MFA_DEVICE_RESPONSE = AbstractApiResponse.MfaVerificationResponse.with()
    .state(MfaVerificationState.CONFIRMED)
    .device(FakeMfaDevice.GENERATOR_MFA_DEVICE)
    .errors(emptyList())
    .success(true)
    .build()
  @JvmField
  val PENDING_MFA_SMS_RESPONSE = AbstractApiResponse.MfaVerificationResponse.with()
    .state(MfaVerificationState.PENDING)
    .device(FakeMfaDevice.SMS_MFA_DEVICE)
    .errors(emptyList())
    .success(false)
    .build()
  @JvmField
  val PENDING_MFA_DEVICE_RESPONSE = AbstractApiResponse.MfaVerificationResponse.with()
    .state(MfaVerificationState.PENDING)
    .device(FakeMfaDevice.GENERATOR_MFA_DEVICE)
    .errors(emptyList())
    .success(false)
    .build()
  /**
   * Differs from PENDING_MFA_SMS_RESPONSE only in its success flag, which is true here.
   */
  @JvmField
  val PENDING_RESEND_MFA_SMS_RESPONSE = AbstractApiResponse.MfaVerificationResponse.with()
    .state(MfaVerificationState.PENDING)
    .device(FakeMfaDevice.SMS_MFA_DEVICE)
    .errors(emptyList())
    .success(true)
    .build()
  /**
   * From here on, the fixtures all use the SMS device and set success to false, so only the state
   * tells them apart.
   */
  @JvmField
  val REJECTED_MFA_RESPONSE = AbstractApiResponse.MfaVerificationResponse.with()
    .state(MfaVerificationState.REJECTED)
    .device(FakeMfaDevice.SMS_MFA_DEVICE)
    .errors(emptyList())
    .success(false)
    .build()
  @JvmField
  val ATTEMPTS_EXCEEDED_MFA_RESPONSE = AbstractApiResponse.MfaVerificationResponse.with()
    .state(MfaVerificationState.CODE_RESEND_ATTEMPTS_EXCEEDED)
    .device(FakeMfaDevice.SMS_MFA_DEVICE)
    .errors(emptyList())
    .success(false)
    .build()
  @JvmField
  val FAILED_TO_DELIVER_MFA_RESPONSE = AbstractApiResponse.MfaVerificationResponse.with()
    .state(MfaVerificationState.FAILED_TO_DELIVER)
    .device(FakeMfaDevice.SMS_MFA_DEVICE)
    .errors(emptyList())
    .success(false)
    .build()
}
