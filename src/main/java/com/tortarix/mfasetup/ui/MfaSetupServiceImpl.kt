/*
 * Implements MfaSetupService by turning each call into one SuspendApi request and returning its
 * ApiResult unchanged. The add methods register an SMS or generator MFA device. The matching
 * confirm methods send the user's code for that device's id, together with Build.MODEL and the
 * injected device identifier. The other methods read SMS delivery status, user info and phone, or
 * toggle SMS backup. Results are neither inspected nor retried here.
 */
package com.tortarix.mfasetup.ui

import android.os.Build
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.DeviceId
import com.tortarix.mfasetup.MfaSetupService
import com.tortarix.model.BooleanResponse
import com.tortarix.model.GeneratorMfaDeviceAddInput
import com.tortarix.model.GetSmsDeliveryServiceStatusResponse
import com.tortarix.model.MfaDevice
import com.tortarix.model.MfaDeviceConfirmInput
import com.tortarix.model.MfaDeviceSettingsInput
import com.tortarix.model.MutationResponse
import com.tortarix.model.PhoneVerification
import com.tortarix.model.SmsMfaDeviceAddInput
import com.tortarix.model.UserInfo
import dagger.Reusable
import javax.inject.Inject

@Reusable
class MfaSetupServiceImpl @Inject constructor(
  private val suspendApi: SuspendApi,
  @DeviceId private val deviceId: String
) : MfaSetupService {
  override suspend fun addSmsMfaDevice(
    phoneNumber: String
  ): ApiResult<MutationResponse.SmsMfaDeviceAddResponse> =
    suspendApi.addSmsMfaDevice2(
      SmsMfaDeviceAddInput.with()
        .phoneNumber(phoneNumber)
        .build()
    )

  override suspend fun confirmSmsMfaDevice(
    smsMfaDevice: MfaDevice.SmsMfaDevice,
    verificationCode: String,
    rememberDevice: Boolean
  ): ApiResult<MutationResponse.MfaDeviceConfirmResponse> {
    // deviceId takes the server id of the SMS device, while deviceUuid takes the injected
    // @DeviceId string. These are two different values, so swapping them would confirm the wrong
    // device.
    return suspendApi.confirmMfaDevice(
      deviceId = smsMfaDevice.id,
      input =
      MfaDeviceConfirmInput.with()
        .token(verificationCode)
        .deviceName(Build.MODEL)
        .deviceUuid(deviceId)
        .rememberDevice(rememberDevice)
        .build()
    )
  }

  override suspend fun addGeneratorMfaDevice(): ApiResult<MutationResponse.GeneratorMfaDeviceAddResponse> {
    return suspendApi.addGeneratorMfaDevice(
      GeneratorMfaDeviceAddInput.with()
        .build()
    )
  }

  override suspend fun confirmGeneratorMfaDevice(
    generatorMfaDevice: MfaDevice.GeneratorMfaDevice,
    verificationCode: String,
    useSmsBackup: Boolean
  ): ApiResult<MutationResponse.MfaDeviceConfirmResponse> {
    // Unlike the SMS confirm, this input sets useSmsAsBackup instead of rememberDevice.
    return suspendApi.confirmMfaDevice(
      deviceId = generatorMfaDevice.id,
      input = MfaDeviceConfirmInput.with()
        .token(verificationCode)
        .deviceName(Build.MODEL)
        .deviceUuid(deviceId)
        .useSmsAsBackup(useSmsBackup)
        .build()
    )
  }

  override suspend fun getSmsDeliveryStatus(): ApiResult<GetSmsDeliveryServiceStatusResponse> {
    return suspendApi.getSmsDeliveryServiceStatus()
  }

  override suspend fun getUserInfo(): ApiResult<UserInfo> {
    return suspendApi.getUserInfo()
  }

  override suspend fun getUserPhone(): ApiResult<PhoneVerification> {
    return suspendApi.getUserPhone()
  }

  /**
   * Changes the SMS backup flag through the general MFA settings call without naming a device,
   * unlike confirmGeneratorMfaDevice, which sets the same flag for one device.
   */
  override suspend fun setSmsFallbackEnabled(enabled: Boolean): ApiResult<BooleanResponse> {
    return suspendApi.setMfaDeviceSettings(
      MfaDeviceSettingsInput.with()
        .useSmsAsBackup(enabled)
        .build()
    )
  }

}
