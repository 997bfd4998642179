/*
 * Builds TargetDateTimeViewHolder instances from an injected Clock provider and a binding supplied
 * on each call. get reads the provider and hands both values to newInstance, which calls the
 * constructor.
 */
package com.tortarix.rewards

import com.tortarix.rewards.databinding.RewardsCardContentTargetDateTimeBinding
import com.tortarix.time.Clock

import javax.inject.Provider

public class CardContentAdapter_TargetDateTimeViewHolder_Factory(
  private val clock: Provider<Clock>,
) {
  /**
   * The Clock comes from clock.get() on every call, not when the factory is created.
   */
  public fun get(binding: RewardsCardContentTargetDateTimeBinding):
      CardContentAdapter.TargetDateTimeViewHolder = newInstance(clock.get(), binding)

  public companion object {
    @JvmStatic
    public fun create(clock: Provider<Clock>): CardContentAdapter_TargetDateTimeViewHolder_Factory =
        CardContentAdapter_TargetDateTimeViewHolder_Factory(clock)

    @JvmStatic
    public fun newInstance(clock: Clock, binding: RewardsCardContentTargetDateTimeBinding):
        CardContentAdapter.TargetDateTimeViewHolder =
        CardContentAdapter.TargetDateTimeViewHolder(clock, binding)
  }
}
