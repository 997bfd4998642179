/*
 * Builds CardAdapter instances from providers for Themer and the view holder factory plus a
 * caller-supplied MarkupText. On each call, get fetches values from both providers and passes them
 * with markupText to the constructor. newInstance does the same construction with values that are
 * already resolved.
 */
package com.tortarix.rewards

import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import javax.inject.Provider

public class CardAdapter_Factory(
  private val themer: Provider<Themer>,
  private val viewHolderFactory: Provider<CardAdapter.ViewHolderFactory>
) {
  public fun get(markupText: MarkupText): CardAdapter =
      newInstance(themer.get(), viewHolderFactory.get(), markupText)

  public companion object {
    @JvmStatic
    public fun create(
      themer: Provider<Themer>,
      viewHolderFactory: Provider<CardAdapter.ViewHolderFactory>
    ): CardAdapter_Factory = CardAdapter_Factory(themer, viewHolderFactory)

    @JvmStatic
    public fun newInstance(
      themer: Themer,
      viewHolderFactory: CardAdapter.ViewHolderFactory,
      markupText: MarkupText
    ): CardAdapter = CardAdapter(themer, viewHolderFactory, markupText)
  }
}
