/*
 * Implements ParagraphViewHolderFactory by forwarding to
 * CardContentAdapter_ParagraphViewHolder_Factory; the caller supplies both the paragraph binding
 * and the MarkupText, while the Themer comes from the delegate's provider.
 */
package com.tortarix.rewards

import com.tortarix.rewards.databinding.RewardsCardContentParagraphBinding
import com.tortarix.text.MarkupText

import dagger.internal.InstanceFactory

import javax.inject.Provider

public class CardContentAdapter_ParagraphViewHolderFactory_Impl(
  private val delegateFactory: CardContentAdapter_ParagraphViewHolder_Factory,
) : CardContentAdapter.ParagraphViewHolderFactory {
  /**
   * Passes binding and markupText through unchanged and in the same order.
   */
  override fun create(
    binding: RewardsCardContentParagraphBinding,
    markupText: MarkupText,
  ): CardContentAdapter.ParagraphViewHolder = delegateFactory.get(binding, markupText)

  public companion object {
    // Returns an InstanceFactory around one Impl, so the Provider always yields that single
    // object.
    @JvmStatic
    public
        fun
        create(delegateFactory: CardContentAdapter_ParagraphViewHolder_Factory): Provider<CardContentAdapter.ParagraphViewHolderFactory>
        =
        InstanceFactory.create(CardContentAdapter_ParagraphViewHolderFactory_Impl(delegateFactory))
  }
}
