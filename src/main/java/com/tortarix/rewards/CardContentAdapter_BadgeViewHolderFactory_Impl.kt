/*
 * Exposes CardContentAdapter_BadgeViewHolder_Factory through the BadgeViewHolderFactory interface,
 * forwarding the caller's ViewGroup so that the delegate, not the caller, resolves the Themer.
 */
package com.tortarix.rewards

import android.view.ViewGroup

import dagger.internal.InstanceFactory

import javax.inject.Provider

public class CardContentAdapter_BadgeViewHolderFactory_Impl(
  private val delegateFactory: CardContentAdapter_BadgeViewHolder_Factory,
) : CardContentAdapter.BadgeViewHolderFactory {
  override fun create(root: ViewGroup): CardContentAdapter.BadgeViewHolder = delegateFactory.get(root)

  public companion object {
    // Returns a Provider holding one fixed Impl, so every injection of BadgeViewHolderFactory
    // shares it.
    @JvmStatic
    public
        fun
        create(delegateFactory: CardContentAdapter_BadgeViewHolder_Factory): Provider<CardContentAdapter.BadgeViewHolderFactory>
        =
        InstanceFactory.create(CardContentAdapter_BadgeViewHolderFactory_Impl(delegateFactory))
  }
}
