/*
 * Adapts the delegate factory to the CardContentAdapter.TargetDateTimeViewHolderFactory interface.
 * create passes the binding straight to the delegate's get, and the companion wraps one adapter
 * instance in a Provider for injection.
 */
package com.tortarix.rewards

import com.tortarix.rewards.databinding.RewardsCardContentTargetDateTimeBinding

import dagger.internal.InstanceFactory

import javax.inject.Provider

public class CardContentAdapter_TargetDateTimeViewHolderFactory_Impl internal constructor(
  private val delegateFactory: CardContentAdapter_TargetDateTimeViewHolder_Factory,
) : CardContentAdapter.TargetDateTimeViewHolderFactory {
  /**
   * Each call builds a new holder, because the delegate reads its clock when get is called.
   */
  public override fun create(binding: RewardsCardContentTargetDateTimeBinding):
      CardContentAdapter.TargetDateTimeViewHolder = delegateFactory.get(binding)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: CardContentAdapter_TargetDateTimeViewHolder_Factory):
        Provider<CardContentAdapter.TargetDateTimeViewHolderFactory> =
        InstanceFactory.create(CardContentAdapter_TargetDateTimeViewHolderFactory_Impl(delegateFactory))
  }
}
