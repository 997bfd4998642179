/*
 * Declares the suspend backend calls the MFA setup flow needs, each returning an ApiResult instead
 * of throwing. Devices of either kind are added by one call and confirmed by another that takes
 * the matching MfaDevice subtype and a verification code.
 */
package com.tortarix.mfasetup

import com.tortarix.api.ApiResult
import com.tortarix.model.BooleanResponse
import com.tortarix.model.GetSmsDeliveryServiceStatusResponse
import com.tortarix.model.MfaDevice
import com.tortarix.model.MutationResponse
import com.tortarix.model.PhoneVerification
import com.tortarix.model.UserInfo

interface MfaSetupService {
  suspend fun getUserInfo(): ApiResult<UserInfo>

  suspend fun addGeneratorMfaDevice(): ApiResult<MutationResponse.GeneratorMfaDeviceAddResponse>

  suspend fun addSmsMfaDevice(phoneNumber: String): ApiResult<MutationResponse.SmsMfaDeviceAddResponse>

  suspend fun getUserPhone(): ApiResult<PhoneVerification>

  suspend fun getSmsDeliveryStatus(): ApiResult<GetSmsDeliveryServiceStatusResponse>

  /**
   * Generator confirmation takes a useSmsBackup flag, while SMS confirmation takes rememberDevice
   * instead.
   */
  suspend fun confirmGeneratorMfaDevice(
    generatorMfaDevice: MfaDevice.GeneratorMfaDevice,
    verificationCode: String,
    useSmsBackup: Boolean
  ): ApiResult<MutationResponse.MfaDeviceConfirmResponse>

  suspend fun confirmSmsMfaDevice(
    smsMfaDevice: MfaDevice.SmsMfaDevice,
    verificationCode: String,
    rememberDevice: Boolean
  ): ApiResult<MutationResponse.MfaDeviceConfirmResponse>

  /**
   * Returns a BooleanResponse rather than a MutationResponse, unlike the add and confirm calls.
   */
  suspend fun setSmsFallbackEnabled(enabled: Boolean): ApiResult<BooleanResponse>
}
