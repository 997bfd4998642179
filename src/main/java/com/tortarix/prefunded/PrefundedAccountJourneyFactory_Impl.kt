/*
 * Adapts a PrefundedAccountJourney_Factory to the PrefundedAccountJourneyFactory interface,
 * forwarding each run-time account and survey flag to it unchanged.
 */
package com.tortarix.prefunded

import com.tortarix.model.AbstractAccountOverview
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class PrefundedAccountJourneyFactory_Impl(
  private val delegateFactory: PrefundedAccountJourney_Factory,
) : PrefundedAccountJourneyFactory {
  public override fun create(account: AbstractAccountOverview, showSurvey: Boolean): PrefundedAccountJourney
      = delegateFactory.get(account, showSurvey)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: PrefundedAccountJourney_Factory):
        Provider<PrefundedAccountJourneyFactory> {
      // The provider returns this same adapter on every get call, so all injection sites share one
      // instance.
      return InstanceFactory.create(PrefundedAccountJourneyFactory_Impl(delegateFactory))
    }
  }
}
