/*
 * Implements the step factory by handing the journey and overview to
 * BondLadderAccountManagementStep_Factory.get, which produces the step.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.model.AbstractAccountOverview
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class BondLadderAccountManagementStepFactory_Impl : BondLadderAccountManagementStepFactory {
  private val delegateFactory: BondLadderAccountManagementStep_Factory

  public constructor(delegateFactory: BondLadderAccountManagementStep_Factory) {
    this.delegateFactory = delegateFactory
  }

  public override fun createBondLadderAccountManagementStep(
    bondLadderDashboardJourney: BondLadderDashboardJourney,
    overview: AbstractAccountOverview.BondLadderAccountOverview
  ): BondLadderAccountManagementStep = delegateFactory.get(bondLadderDashboardJourney, overview)

  /**
   * Wraps one implementation in an InstanceFactory, so the returned Provider gives back that same
   * factory object on every get.
   */
  public companion object {
    @JvmStatic
    public fun create(
      delegateFactory: BondLadderAccountManagementStep_Factory
    ): Provider<BondLadderAccountManagementStepFactory> =
        InstanceFactory.create(BondLadderAccountManagementStepFactory_Impl(delegateFactory))
  }
}
