/*
 * Assembles a CardContentAdapter from four view-holder factory providers plus a MarkupText given
 * at call time. create() only stores the providers; get() resolves each one, then passes the four
 * factories and the text to newInstance(), which calls the constructor.
 * CardContentAdapterFactory_Impl reaches get() through its create(markupText).
 */
package com.tortarix.rewards

import com.tortarix.text.MarkupText

import javax.inject.Provider

public class CardContentAdapter_Factory(
  private val badgeViewHolderFactory: Provider<CardContentAdapter.BadgeViewHolderFactory>,
  private val imageViewHolderFactory: Provider<CardContentAdapter.ImageViewHolderFactory>,
  private val paragraphViewHolderFactory: Provider<CardContentAdapter.ParagraphViewHolderFactory>,
  private
      val targetDateTimeViewHolderFactory: Provider<CardContentAdapter.TargetDateTimeViewHolderFactory>,
) {
  /**
   * Resolves all four providers on every call, in badge, image, paragraph, target-date-time order,
   * before building the adapter.
   */
  public fun get(markupText: MarkupText): CardContentAdapter = newInstance(badgeViewHolderFactory.get(),
      imageViewHolderFactory.get(), paragraphViewHolderFactory.get(),
      targetDateTimeViewHolderFactory.get(), markupText)

  public companion object {
    @JvmStatic
    public fun create(badgeViewHolderFactory: Provider<CardContentAdapter.BadgeViewHolderFactory>,
        imageViewHolderFactory: Provider<CardContentAdapter.ImageViewHolderFactory>,
        paragraphViewHolderFactory: Provider<CardContentAdapter.ParagraphViewHolderFactory>,
        targetDateTimeViewHolderFactory: Provider<CardContentAdapter.TargetDateTimeViewHolderFactory>):
        CardContentAdapter_Factory = CardContentAdapter_Factory(badgeViewHolderFactory,
        imageViewHolderFactory, paragraphViewHolderFactory, targetDateTimeViewHolderFactory)

    // Argument order must match the CardContentAdapter constructor: the four factories first, then
    // markupText last.
    @JvmStatic
    public fun newInstance(badgeViewHolderFactory: CardContentAdapter.BadgeViewHolderFactory,
        imageViewHolderFactory: CardContentAdapter.ImageViewHolderFactory,
        paragraphViewHolderFactory: CardContentAdapter.ParagraphViewHolderFactory,
        targetDateTimeViewHolderFactory: CardContentAdapter.TargetDateTimeViewHolderFactory,
        markupText: MarkupText): CardContentAdapter = CardContentAdapter(badgeViewHolderFactory,
        imageViewHolderFactory, paragraphViewHolderFactory, targetDateTimeViewHolderFactory, markupText)
  }
}
