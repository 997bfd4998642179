/*
 * Implements the status journey factory by passing create to MfaStatusJourney_Factory.get. The
 * companion exposes one shared implementation object through a Provider.
 */
package com.tortarix.mfasetup.ui

import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class MfaStatusJourneyFactory_Impl(
  private val delegateFactory: MfaStatusJourney_Factory,
) : MfaStatusJourneyFactory {
  public override fun create(): MfaStatusJourney = delegateFactory.get()

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: MfaStatusJourney_Factory): Provider<MfaStatusJourneyFactory>
        = InstanceFactory.create(MfaStatusJourneyFactory_Impl(delegateFactory))
  }
}
