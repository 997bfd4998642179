/*
 * Implements BondLadderDashboardStepFactory by forwarding journey, overview and the scroll flag
 * unchanged to BondLadderDashboardStep_Factory.get.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.model.AbstractAccountOverview
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class BondLadderDashboardStepFactory_Impl(
  private val delegateFactory: BondLadderDashboardStep_Factory,
) : BondLadderDashboardStepFactory {
  public override fun createBondLadderDashboardStep(
    journey: BondLadderDashboardJourney,
    overview: AbstractAccountOverview.BondLadderAccountOverview,
    shouldScrollToActivityFeed: Boolean,
  ): BondLadderDashboardStep = delegateFactory.get(journey, overview, shouldScrollToActivityFeed)

  public companion object {
    // InstanceFactory wraps a single implementation instance, so every get on the returned
    // Provider yields that same factory.
    @JvmStatic
    public fun create(delegateFactory: BondLadderDashboardStep_Factory):
        Provider<BondLadderDashboardStepFactory> = InstanceFactory.create(BondLadderDashboardStepFactory_Impl(delegateFactory))
  }
}
