/*
 * Holds constant MFA mutation responses, each built through its model's with()...build() builder:
 * one successful SMS device add and three device-confirm outcomes. The confirm outcomes differ
 * only in success and errors: a plain success, a bare failure with no error list, and a failure
 * that carries one structured error.
 */
package com.tortarix.fakedata.debit

import com.tortarix.model.ErrorCode
import com.tortarix.model.MfaDevice
import com.tortarix.model.MutationError
import com.tortarix.model.MutationResponse

object FakeMfaData {
  @JvmField
  val FAKE_SMS_MFA_DEVICE_ADD_RESPONSE: MutationResponse.SmsMfaDeviceAddResponse = MutationResponse.SmsMfaDeviceAddResponse
      .with()
      .success(true)
      .isValid(true)
      .mfaDevice(MfaDevice.SmsMfaDevice
          .with()
          .deviceName("Phone")
          .id("FaceId").build())
      .build()

  @JvmField
  val FAKE_MFA_DEVICE_CONFIRM_RESPONSE: MutationResponse.MfaDeviceConfirmResponse = MutationResponse.MfaDeviceConfirmResponse
      .with()
      .success(true)
      .build()

  /**
   * Failure with no errors set, so anything reading it sees only success false and no message.
   */
  @JvmField
  val FAKE_MFA_DEVICE_CONFIRM_RESPONSE_FAIL: MutationResponse.MfaDeviceConfirmResponse = MutationResponse.MfaDeviceConfirmResponse
      .with()
      .success(false)
      .build()

  /**
   * Failure that also carries one MutationError with a code and a message, unlike the bare failure
   * above.
   */
  @JvmField
  val FAKE_MFA_DEVICE_CONFIRM_RESPONSE_ERROR: MutationResponse.MfaDeviceConfirmResponse = MutationResponse.MfaDeviceConfirmResponse
      .with()
      .success(false)
      .errors(listOf(
          MutationError.with().code(ErrorCode.BAD_REQUEST_INVALID_PARAMETER).message("Something went wrong").build()
      ))
      .build()
}
