/*
 * Adapts CardContentAdapter_Factory to the CardContentAdapterFactory interface, so callers pass
 * only a MarkupText and the delegate supplies the four view-holder factories.
 */
package com.tortarix.rewards

import com.tortarix.text.MarkupText

import dagger.internal.InstanceFactory

import javax.inject.Provider

public class CardContentAdapterFactory_Impl(
  private val delegateFactory: CardContentAdapter_Factory,
) : CardContentAdapterFactory {
  override fun create(markupText: MarkupText): CardContentAdapter = delegateFactory.get(markupText)

  public companion object {
    // Wraps one Impl in an InstanceFactory, so every get() on the returned Provider yields that
    // same instance.
    @JvmStatic
    public fun create(delegateFactory: CardContentAdapter_Factory): Provider<CardContentAdapterFactory> =
        InstanceFactory.create(CardContentAdapterFactory_Impl(delegateFactory))
  }
}
