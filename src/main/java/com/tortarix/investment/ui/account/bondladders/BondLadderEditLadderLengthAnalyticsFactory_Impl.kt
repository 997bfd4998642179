/*
 * Implements the analytics factory interface by delegating each create call to the analytics
 * factory class. The companion exposes the implementation to the graph as a provider.
 */
package com.tortarix.investment.ui.account.bondladders

import com.tortarix.metrics.EventCustomProperties
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class BondLadderEditLadderLengthAnalyticsFactory_Impl(
  private val delegateFactory: BondLadderEditLadderLengthAnalytics_Factory,
) : BondLadderEditLadderLengthAnalyticsFactory {
  /**
   * Each call goes through the delegate, which builds a new analytics object.
   */
  override fun create(baseCustomProperties: EventCustomProperties):
      BondLadderEditLadderLengthAnalytics = delegateFactory.get(baseCustomProperties)

  public companion object {
    // InstanceFactory wraps one implementation object, so every get() on the returned provider
    // yields that same object.
    @JvmStatic
    public fun create(delegateFactory: BondLadderEditLadderLengthAnalytics_Factory):
        Provider<BondLadderEditLadderLengthAnalyticsFactory> =
        InstanceFactory.create(BondLadderEditLadderLengthAnalyticsFactory_Impl(delegateFactory))
  }
}
