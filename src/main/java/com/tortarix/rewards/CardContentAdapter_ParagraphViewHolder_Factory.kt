/*
 * Builds ParagraphViewHolder instances from a Themer resolved through its provider, plus a binding
 * and a MarkupText given on each call. create() holds only the themer provider; get() resolves it
 * and hands all three values to newInstance(), which calls the constructor.
 */
package com.tortarix.rewards

import com.tortarix.rewards.databinding.RewardsCardContentParagraphBinding
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer

import javax.inject.Provider

public class CardContentAdapter_ParagraphViewHolder_Factory(
  private val themer: Provider<Themer>,
) {
  /**
   * Resolves the Themer anew on each call before building the holder.
   */
  public fun get(binding: RewardsCardContentParagraphBinding, markupText: MarkupText):
      CardContentAdapter.ParagraphViewHolder = newInstance(themer.get(), binding,
      markupText)

  public companion object {
    @JvmStatic
    public fun create(themer: Provider<Themer>): CardContentAdapter_ParagraphViewHolder_Factory =
        CardContentAdapter_ParagraphViewHolder_Factory(themer)

    // Order is themer, binding, markupText, matching the ParagraphViewHolder constructor.
    @JvmStatic
    public
        fun
        newInstance(themer: Themer, binding: RewardsCardContentParagraphBinding, markupText: MarkupText):
        CardContentAdapter.ParagraphViewHolder = CardContentAdapter.ParagraphViewHolder(themer,
        binding, markupText)
  }
}
