/*
 * Adapts the delegate factory to MfaSetupJourneyFactory by forwarding onResult to its get. The
 * companion exposes that adapter as a Provider.
 */
package com.tortarix.mfasetup.ui

import com.tortarix.navigation.MfaSetupResult
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class MfaSetupJourneyFactory_Impl(private val delegateFactory: MfaSetupJourney_Factory) :
  MfaSetupJourneyFactory {
  override fun create(onResult: (MfaSetupResult) -> Unit): MfaSetupJourney =
    delegateFactory.get(onResult)

  companion object {
    // InstanceFactory holds one adapter, so the Provider returns the same factory object each
    // time. Journeys still come from delegateFactory.get on each create call.
    @JvmStatic
    fun create(
      delegateFactory: MfaSetupJourney_Factory
    ): Provider<MfaSetupJourneyFactory> =
      InstanceFactory.create<MfaSetupJourneyFactory>(MfaSetupJourneyFactory_Impl(delegateFactory))
  }
}
