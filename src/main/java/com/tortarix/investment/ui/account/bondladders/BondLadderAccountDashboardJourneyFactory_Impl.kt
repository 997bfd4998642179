/*
 * Implements the assisted factory by forwarding each create call to
 * BondLadderDashboardJourney_Factory.get with the same three arguments in the same order. The
 * companion wraps one instance in a provider.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.model.AbstractAccountOverview
import dagger.internal.InstanceFactory
import javax.inject.Provider

class BondLadderAccountDashboardJourneyFactory_Impl(
  private val delegateFactory: BondLadderDashboardJourney_Factory
) : BondLadderAccountDashboardJourneyFactory {
  /**
   * Arguments pass through unchanged; the delegate's get decides how the journey is built.
   */
  override fun create(
    bondLadderAccountOverview: AbstractAccountOverview.BondLadderAccountOverview,
    entryState: BondLadderDashboardJourney.EntryState,
    exit: () -> Unit
  ): BondLadderDashboardJourney = delegateFactory.get(bondLadderAccountOverview, entryState, exit)

  companion object {

    // InstanceFactory holds this one prebuilt implementation, so every get on the provider returns
    // that same object.
    @JvmStatic
    fun create(delegateFactory: BondLadderDashboardJourney_Factory):
      Provider<BondLadderAccountDashboardJourneyFactory> =
        InstanceFactory.create(BondLadderAccountDashboardJourneyFactory_Impl(delegateFactory))
  }
}
