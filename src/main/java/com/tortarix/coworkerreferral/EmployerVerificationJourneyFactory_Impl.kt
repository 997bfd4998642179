/*
 * Implements the assisted factory by forwarding each callback to
 * EmployerVerificationJourney_Factory.get. The companion's create wraps a single instance of this
 * class in an InstanceFactory so that it can be injected as a Provider.
 */
package com.tortarix.coworkerreferral

import dagger.internal.InstanceFactory
import javax.inject.Provider

public class EmployerVerificationJourneyFactory_Impl(private val delegateFactory:
    EmployerVerificationJourney_Factory) : EmployerVerificationJourneyFactory {
  override fun create(backToRewardsHub: () -> Unit): EmployerVerificationJourney =
      delegateFactory.get(backToRewardsHub)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: EmployerVerificationJourney_Factory):
        Provider<EmployerVerificationJourneyFactory> =
        InstanceFactory.create(EmployerVerificationJourneyFactory_Impl(delegateFactory))
  }
}
