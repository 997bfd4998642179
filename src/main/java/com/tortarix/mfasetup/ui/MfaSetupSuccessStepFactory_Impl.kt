/*
 * Implements the success step factory by passing each create call to
 * MfaSetupSuccessStep_Factory.get, which adds the injected toolbar helper and themer. The
 * companion wraps one implementation object in a Provider that hands back that same object.
 */
package com.tortarix.mfasetup.ui

import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class MfaSetupSuccessStepFactory_Impl(
  private val delegateFactory: MfaSetupSuccessStep_Factory,
) : MfaSetupSuccessStepFactory {
  public override fun create(mfaMethodSelection: MfaMethodSelection, done: () -> Unit):
      MfaSetupSuccessStep = delegateFactory.get(mfaMethodSelection, done)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: MfaSetupSuccessStep_Factory):
        Provider<MfaSetupSuccessStepFactory> =
        InstanceFactory.create(MfaSetupSuccessStepFactory_Impl(delegateFactory))
  }
}
