/*
 * Implements the assisted factory by passing each create call and its properties to
 * BondLadderConfirmLadderChangesAnalytics_Factory.get.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.metrics.EventCustomProperties
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class BondLadderConfirmLadderChangesAnalyticsFactory_Impl : BondLadderConfirmLadderChangesAnalyticsFactory {
  private val delegateFactory: BondLadderConfirmLadderChangesAnalytics_Factory

  public constructor(delegateFactory: BondLadderConfirmLadderChangesAnalytics_Factory): super() {
    this.delegateFactory = delegateFactory
  }

  public override fun create(baseCustomProperties: EventCustomProperties):
      BondLadderConfirmLadderChangesAnalytics = delegateFactory.get(baseCustomProperties)

  public companion object {
    // Wraps a single instance in an InstanceFactory, so every get on the returned Provider yields
    // that same factory object.
    @JvmStatic
    public fun create(delegateFactory: BondLadderConfirmLadderChangesAnalytics_Factory):
        Provider<BondLadderConfirmLadderChangesAnalyticsFactory> =
        InstanceFactory.create(BondLadderConfirmLadderChangesAnalyticsFactory_Impl(delegateFactory))
  }
}
