/*
 * Presents CardContentAdapter_ImageViewHolder_Factory as an ImageViewHolderFactory; callers pass
 * an inflated RewardsCardContentImageBinding, and the delegate adds the Themer and the
 * RequestBuilderWrapper.
 */
package com.tortarix.rewards

import com.tortarix.rewards.databinding.RewardsCardContentImageBinding

import dagger.internal.InstanceFactory

import javax.inject.Provider

public class CardContentAdapter_ImageViewHolderFactory_Impl(
  private val delegateFactory: CardContentAdapter_ImageViewHolder_Factory,
) : CardContentAdapter.ImageViewHolderFactory {
  override fun create(binding: RewardsCardContentImageBinding): CardContentAdapter.ImageViewHolder =
      delegateFactory.get(binding)

  public companion object {
    // Wraps a single Impl in InstanceFactory, so the Provider returns that same object on every
    // get().
    @JvmStatic
    public
        fun
        create(delegateFactory: CardContentAdapter_ImageViewHolder_Factory): Provider<CardContentAdapter.ImageViewHolderFactory>
        = InstanceFactory.create(CardContentAdapter_ImageViewHolderFactory_Impl(delegateFactory))
  }
}
