/*
 * Implements MfaResetVerifySmsStepFactory by passing the SMS device and the success callback,
 * unchanged, to the delegate's get. The companion wraps one implementation in a Provider that
 * returns that same instance each time.
 */
package com.tortarix.mfareset

import com.tortarix.model.LoginCredentials
import com.tortarix.model.MfaDevice
import dagger.internal.InstanceFactory
import javax.inject.Provider

class MfaResetVerifySmsStepFactory_Impl(
  private val delegateFactory: MfaResetVerifySmsStep_Factory
) : MfaResetVerifySmsStepFactory {
  override fun create(smsMfaDevice: MfaDevice.SmsMfaDevice, onVerificationSuccess: (LoginCredentials) ->
      Unit): MfaResetVerifySmsStep = delegateFactory.get(smsMfaDevice, onVerificationSuccess)

  companion object {
    @JvmStatic
    fun create(delegateFactory: MfaResetVerifySmsStep_Factory):
        Provider<MfaResetVerifySmsStepFactory> =
        InstanceFactory.create(MfaResetVerifySmsStepFactory_Impl(delegateFactory))
  }
}
