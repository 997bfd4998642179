/*
 * Implements MfaSetupSmsJourneyFactory by forwarding the success callback to a
 * MfaSetupSmsJourney_Factory. The companion wraps one such implementation in a Provider that
 * always returns that same instance.
 */
package com.tortarix.mfasetup.ui.sms

import dagger.internal.InstanceFactory

import javax.inject.Provider

public class MfaSetupSmsJourneyFactory_Impl(
  private val delegateFactory: MfaSetupSmsJourney_Factory,
) : MfaSetupSmsJourneyFactory {
  public override fun create(onSetupSuccess: () -> Unit): MfaSetupSmsJourney =
      delegateFactory.get(onSetupSuccess)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: MfaSetupSmsJourney_Factory): Provider<MfaSetupSmsJourneyFactory> {
      return InstanceFactory.create(MfaSetupSmsJourneyFactory_Impl(delegateFactory))
    }
  }
}
