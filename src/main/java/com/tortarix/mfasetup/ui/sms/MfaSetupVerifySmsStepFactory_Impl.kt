/*
 * Implements MfaSetupVerifySmsStepFactory by handing all four caller arguments, in the same order,
 * to MfaSetupVerifySmsStep_Factory.get.
 */
package com.tortarix.mfasetup.ui.sms

import com.tortarix.model.MfaDevice

import dagger.internal.InstanceFactory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class MfaSetupVerifySmsStepFactory_Impl(
  private val delegateFactory: MfaSetupVerifySmsStep_Factory
) : MfaSetupVerifySmsStepFactory {
  public override fun create(
    smsMfaDevice: MfaDevice.SmsMfaDevice,
    phoneNumber: String,
    canResendSms: Boolean,
    onResult: (MfaSetupVerifySmsStep.Result) -> Unit
  ): MfaSetupVerifySmsStep = delegateFactory.`get`(smsMfaDevice, phoneNumber, canResendSms,
      onResult)

  public companion object {
    // Returns a provider that always yields this one implementation, which wraps the delegate
    // factory given here.
    @JvmStatic
    public fun create(delegateFactory: MfaSetupVerifySmsStep_Factory):
        Provider<MfaSetupVerifySmsStepFactory> =
        InstanceFactory.create(MfaSetupVerifySmsStepFactory_Impl(delegateFactory))
  }
}
