/*
 * Implements the assisted factory by forwarding every argument, in the same order, to the step's
 * factory. The companion wraps a single implementation in a Provider, which returns that same
 * instance on every get.
 */
package com.tortarix.investment.ui.account

import com.tortarix.model.AccountSubtype

import dagger.internal.InstanceFactory

import javax.inject.Provider

public class InvestmentAccountDashboardStepFactory_Impl : InvestmentAccountDashboardStepFactory {
  private val delegateFactory: InvestmentAccountDashboardStep_Factory

  public constructor(delegateFactory: InvestmentAccountDashboardStep_Factory) {
    this.delegateFactory = delegateFactory
  }

  /**
   * Argument order must match the delegate's get signature, because the two Boolean flags could be
   * swapped without a type error.
   */
  public override fun create(
    journey: InvestmentAccountDashboardJourney,
    accountId: String,
    accountType: AccountSubtype,
    deeplinkToManageAccount: Boolean,
    autoScrollToPlocSection: Boolean
  ): InvestmentAccountDashboardStep = delegateFactory.get(journey, accountId, accountType,
      deeplinkToManageAccount, autoScrollToPlocSection)

  public companion object {
    // @JvmStatic lets Java callers reach this as a static method.
    @JvmStatic
    public fun create(delegateFactory: InvestmentAccountDashboardStep_Factory):
        Provider<InvestmentAccountDashboardStepFactory> = InstanceFactory.create(InvestmentAccountDashboardStepFactory_Impl(delegateFactory)) as Provider<InvestmentAccountDashboardStepFactory>
  }
}
