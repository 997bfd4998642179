/*
 * Dagger assisted factory for MfaSetupVerifySmsStep: callers pass the SMS device, the phone
 * number, the resend flag and the result callback.
 */
package com.tortarix.mfasetup.ui.sms

import com.tortarix.model.MfaDevice

import dagger.assisted.AssistedFactory

@AssistedFactory
public interface MfaSetupVerifySmsStepFactory {
  public fun create(
    smsMfaDevice: MfaDevice.SmsMfaDevice,
    phoneNumber: String,
    canResendSms: Boolean,
    onResult: (MfaSetupVerifySmsStep.Result) -> Unit
  ): MfaSetupVerifySmsStep
}
