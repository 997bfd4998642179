/*
 * Builds CategoryPageAdapter instances by pairing the caller's MarkupText with a
 * CardAdapterFactory taken from the stored Provider.
 */
package com.tortarix.rewards

import com.tortarix.text.MarkupText
import javax.inject.Provider

public class CategoryPageAdapter_Factory {
  private val cardAdapterFactory: Provider<CardAdapterFactory>

  public constructor(cardAdapterFactory: Provider<CardAdapterFactory>) {
    this.cardAdapterFactory = cardAdapterFactory
  }

  /**
   * The provider is queried on every call, so whether adapters share one CardAdapterFactory
   * depends on that provider's scope.
   */
  public operator fun get(markupText: MarkupText): CategoryPageAdapter =
      newInstance(cardAdapterFactory.get(), markupText)

  public companion object {
    @JvmStatic
    public fun create(cardAdapterFactory: Provider<CardAdapterFactory>):
        CategoryPageAdapter_Factory = CategoryPageAdapter_Factory(cardAdapterFactory)

    @JvmStatic
    public fun newInstance(cardAdapterFactory: CardAdapterFactory, markupText: MarkupText):
        CategoryPageAdapter = CategoryPageAdapter(cardAdapterFactory, markupText)
  }
}
