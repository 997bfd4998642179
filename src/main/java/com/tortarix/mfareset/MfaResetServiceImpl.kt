/*
 * Implements MfaResetService as thin calls onto SuspendApi, each returning the ApiResult
 * unchanged.
 */
package com.tortarix.mfareset

import android.os.Build
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.DeviceId
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.LoginCredentials
import com.tortarix.model.MfaDevice
import com.tortarix.model.MfaDeviceConfirmInput
import com.tortarix.model.MutationResponse
import com.tortarix.model.SessionType
import dagger.Reusable
import javax.inject.Inject
import javax.inject.Provider

@Reusable
class MfaResetServiceImpl @Inject constructor(
  private val api: SuspendApi,
  private val sessionTypeProvider: Provider<SessionType>,
  @DeviceId private val deviceId: String
) : MfaResetService {

  override suspend fun getVerifiedPhoneNumberLastFour(): ApiResult<AbstractApiResponse.StringApiResponse> =
    api.getLast4DigitsOfPhoneNumberForUser()

  override suspend fun sendSms(): ApiResult<MutationResponse.SmsMfaDeviceAddResponse> =
    api.addVerifiedPhoneAsSmsMfaDevice()

  /**
   * Builds the confirm input from the entered code, this install's device id and the Build.MODEL
   * name, then resets MFA to the given SMS device's id under the current session type.
   */
  override suspend fun verifyCode(
    smsMfaDevice: MfaDevice.SmsMfaDevice,
    verificationCode: String
  ): ApiResult<LoginCredentials> =
    api.resetMfaToSms(
      smsMfaDevice.id,
      MfaDeviceConfirmInput.with()
        .token(verificationCode)
        .deviceUuid(deviceId)
        .deviceName(Build.MODEL)
        .build(),
      sessionTypeProvider.get()
    )
}
