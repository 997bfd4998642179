/*
 * Implements CardAdapterFactory by forwarding each create call to CardAdapter_Factory. The
 * companion wraps this implementation in a Provider that always returns that same instance.
 */
package com.tortarix.rewards

import com.tortarix.text.MarkupText
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class CardAdapterFactory_Impl(
  private val delegateFactory: CardAdapter_Factory
) : CardAdapterFactory {
  override fun create(markupText: MarkupText): CardAdapter = delegateFactory.get(markupText)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: CardAdapter_Factory): Provider<CardAdapterFactory> =
        InstanceFactory.create(CardAdapterFactory_Impl(delegateFactory))
  }
}
