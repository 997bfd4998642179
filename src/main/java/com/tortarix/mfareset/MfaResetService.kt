/*
 * Declares the three suspending network calls of the MFA reset flow: read the last four phone
 * digits, send an SMS, and confirm the code.
 */
package com.tortarix.mfareset

import com.tortarix.api.ApiResult
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MfaDevice
import com.tortarix.model.MutationResponse

interface MfaResetService {
  suspend fun getVerifiedPhoneNumberLastFour(): ApiResult<AbstractApiResponse.StringApiResponse>
  suspend fun sendSms(): ApiResult<MutationResponse.SmsMfaDeviceAddResponse>
  /**
   * The implementation sends the device's id along with the code, and success yields
   * LoginCredentials.
   */
  suspend fun verifyCode(smsMfaDevice: MfaDevice.SmsMfaDevice, verificationCode: String): ApiResult<LoginCredentials>
}
