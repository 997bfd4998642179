/*
 * Adapts MfaSetupStatusStep_Factory to the MfaSetupStatusStepFactory interface by forwarding the
 * callback to the delegate's get.
 */
package com.tortarix.mfasetup.ui

import dagger.internal.InstanceFactory
import javax.inject.Provider

@Suppress(names = ["rawtypes", "RedundantVisibilityModifier", "RedundantSuppression"])
public class MfaSetupStatusStepFactory_Impl(
  private val delegateFactory: MfaSetupStatusStep_Factory,
) : MfaSetupStatusStepFactory {
  override fun create(onUpdateMethod: () -> Unit): MfaSetupStatusStep =
      delegateFactory.get(onUpdateMethod)

  public companion object {
    // Wraps a single adapter in InstanceFactory, so the returned Provider hands out that same
    // adapter every time.
    @JvmStatic
    public fun create(delegateFactory: MfaSetupStatusStep_Factory):
        Provider<MfaSetupStatusStepFactory> =
        InstanceFactory.create(com.tortarix.mfasetup.ui.MfaSetupStatusStepFactory_Impl(delegateFactory))
  }
}
