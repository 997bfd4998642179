/*
 * Implements MfaResetJourneyFactory by passing the onResult callback on to
 * MfaResetJourney_Factory.get. The static create wraps one implementation in an InstanceFactory
 * Provider, which returns that same object on every get.
 */
package com.tortarix.mfareset

import com.tortarix.navigation.MfaResetResult
import dagger.internal.InstanceFactory
import javax.inject.Provider

class MfaResetJourneyFactory_Impl(
  private val delegateFactory: MfaResetJourney_Factory
) : MfaResetJourneyFactory {
  override fun create(onResult: (MfaResetResult) -> Unit): MfaResetJourney =
      delegateFactory.get(onResult)

  companion object {
    @JvmStatic
    fun create(delegateFactory: MfaResetJourney_Factory): Provider<MfaResetJourneyFactory> =
        InstanceFactory.create(MfaResetJourneyFactory_Impl(delegateFactory))
  }
}
