/*
 * Implements the journey factory interface by forwarding each create call to a
 * GenericIdentityVerificationJourney_Factory, which combines its provided dependencies with the
 * caller's three runtime arguments. The companion's create wraps a single implementation instance
 * in an InstanceFactory, so every get on the returned Provider yields that same object.
 */
package com.tortarix.identityverification

import com.tortarix.model.AbstractIdvContext
import com.tortarix.navigation.IdentityVerificationResult

import dagger.internal.Factory
import dagger.internal.InstanceFactory

import javax.inject.Provider

public class GenericIdentityVerificationJourneyFactory_Impl(
  private val delegateFactory: GenericIdentityVerificationJourney_Factory,
) : GenericIdentityVerificationJourneyFactory {

  override fun create(
    contextForMetrics: String,
    idvContext: AbstractIdvContext,
    onResult: (IdentityVerificationResult) -> Unit,
  ): GenericIdentityVerificationJourney = delegateFactory.get(contextForMetrics,
      idvContext,
    onResult)

  public companion object {
    @JvmStatic
    fun create(delegateFactory: GenericIdentityVerificationJourney_Factory):
        Provider<GenericIdentityVerificationJourneyFactory> {
      val factory: Factory<GenericIdentityVerificationJourneyFactory> =
          InstanceFactory.create(GenericIdentityVerificationJourneyFactory_Impl(delegateFactory))

      return factory
    }
  }
}
