/*
 * Implements the assisted factory by forwarding each create call, with its arguments unchanged and
 * in the same order, to the step factory, which fetches the injected services itself.
 */
package com.tortarix.mfasetup.ui.authenticator

import com.tortarix.model.MfaDevice
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class MfaSetupAuthenticatorStepFactory_Impl(
  private val delegateFactory: MfaSetupAuthenticatorStep_Factory,
) : MfaSetupAuthenticatorStepFactory {
  override fun create(
    authenticatorKey: String,
    generatorMfaDevice: MfaDevice.GeneratorMfaDevice,
    onSetupSuccess: Function0<Unit>,
  ): MfaSetupAuthenticatorStep = delegateFactory.get(authenticatorKey, generatorMfaDevice,
      onSetupSuccess)

  /**
   * Wraps one implementation in an InstanceFactory, so every Provider.get call returns that same
   * object.
   */
  public companion object {
    @JvmStatic
    public fun create(delegateFactory: MfaSetupAuthenticatorStep_Factory):
        Provider<MfaSetupAuthenticatorStepFactory> =
        InstanceFactory.create(MfaSetupAuthenticatorStepFactory_Impl(delegateFactory))
  }
}
