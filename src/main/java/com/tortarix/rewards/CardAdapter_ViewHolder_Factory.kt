/*
 * Creates CardAdapter.ViewHolder instances. On every call, get pulls a CardContentAdapterFactory
 * from its provider and combines it with the caller's MarkupText and binding. newInstance calls
 * the constructor directly with values that are already resolved, in the order content factory,
 * markupText, binding.
 */
package com.tortarix.rewards

import com.tortarix.rewards.databinding.RewardsHubCardBinding
import com.tortarix.text.MarkupText
import javax.inject.Provider

public class CardAdapter_ViewHolder_Factory(
  private val cardContentAdapterFactory: Provider<CardContentAdapterFactory>
) {
  public fun get(markupText: MarkupText, binding: RewardsHubCardBinding): CardAdapter.ViewHolder =
      newInstance(cardContentAdapterFactory.get(), markupText, binding)

  public companion object {
    @JvmStatic
    public fun create(cardContentAdapterFactory: Provider<CardContentAdapterFactory>):
        CardAdapter_ViewHolder_Factory = CardAdapter_ViewHolder_Factory(cardContentAdapterFactory)

    @JvmStatic
    public fun newInstance(
      cardContentAdapterFactory: CardContentAdapterFactory,
      markupText: MarkupText,
      binding: RewardsHubCardBinding
    ): CardAdapter.ViewHolder = CardAdapter.ViewHolder(cardContentAdapterFactory, markupText, binding)
  }
}
