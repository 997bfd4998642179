/*
 * Builds fixed, in-memory merchandising fixtures: images, inline items, copy items, configs for
 * the sticker, sticker story, banner, poster and takeover formats, templates that pair a config
 * with an instance, and two whole responses. Each value is assembled with the model builders
 * (with()...build()). Many later values are derived from earlier ones, either by nesting them or
 * by calling copyToBuilder()/with(base) and overriding one or two fields. The two responses sit at
 * the end of that chain, so the declaration order also sets which fixtures can be built from
 * which. Nothing here is mutable after construction, and no fixture performs I/O.
 */
package com.tortarix.fakedata.merchframework

import com.tortarix.model.AbstractMerchandiseConfig
import com.tortarix.model.MerchandiseBannerConfigImage
import com.tortarix.model.MerchandiseButtonVariant
import com.tortarix.model.MerchandiseCopyItem
import com.tortarix.model.MerchandiseHeadingVariant
import com.tortarix.model.MerchandiseInlineItem
import com.tortarix.model.MerchandiseInstance
import com.tortarix.model.MerchandiseLocation
import com.tortarix.model.MerchandisePosterConfigImage
import com.tortarix.model.MerchandisePosterImageAlignment
import com.tortarix.model.MerchandiseResponse
import com.tortarix.model.MerchandiseStickerConfigImage
import com.tortarix.model.MerchandiseTakeoverConfigImage
import com.tortarix.model.MerchandiseTakeoverImageAlignment
import com.tortarix.model.MerchandiseTemplate
import com.tortarix.model.MerchandiseTextVariant
import com.tortarix.model.MerchandiseTheme

/**
 * Kotlin initializes this object's properties top to bottom on first access. Every fixture that
 * reads another must stay declared below it; moving one above its source would hand it an
 * uninitialized value during construction.
 */
object FakeMerchandisingResponse {
  /**
   * This one sticker image is shared by the plain, story and single-line-with-image sticker
   * configs. Changing its source changes all of them at once.
   */
  val FAKE_MERCHANDISING_STICKER_CONFIG_IMAGE: MerchandiseStickerConfigImage =
      MerchandiseStickerConfigImage.with()
          .source("https://www.app.example/images/merchandise/bird_center.png")
          .build()

  /**
   * This heading inline item is read only by the takeover config's heading copy item, where it is
   * registered under the key "string1".
   */
  val FAKE_INLINE_ITEM_HEADING: MerchandiseInlineItem.MerchandiseInlineItemHeading =
      MerchandiseInlineItem.MerchandiseInlineItemHeading.with()
          .variant(MerchandiseHeadingVariant.LARGE_SERIF_ITALIC)
          .text("you believe in")
          .build()

  /**
   * This hyperlink is the single inline item every sticker paragraph here registers, always under
   * the key "string1". Where a paragraph's content contains the token [[string1]], that token's
   * name matches this map key.
   */
  val FAKE_INLINE_ITEM_HYPERLINK: MerchandiseInlineItem.MerchandiseInlineItemHyperlink =
      MerchandiseInlineItem.MerchandiseInlineItemHyperlink.with().text("item1").url("https://app.example/careers").build()

  /**
   * This is the baseline sticker: image, a paragraph plus a button, dismissable, and not dismissed
   * on selection. FAKE_MERCHANDISING_TEMPLATE_2 uses it directly.
   * FAKE_MERCHANDISING_TEMPLATE_DISMISS_SELECTED copies it and flips only dismissWhenSelected, so
   * edits here reach both templates.
   */
  val FAKE_MERCHANDISING_CONFIG_STICKER: AbstractMerchandiseConfig.MerchandiseStickerConfig =
      AbstractMerchandiseConfig.MerchandiseStickerConfig.with()
          .theme(MerchandiseTheme.SUNRISE_EGGPLANT_LAVENDER_BLURPLE_WHITE)
          .image(FAKE_MERCHANDISING_STICKER_CONFIG_IMAGE)
          .copyItems(
              listOf(
                  MerchandiseCopyItem.MerchandiseCopyItemParagraph.with()
                      .inlineItems(mapOf("string1" to FAKE_INLINE_ITEM_HYPERLINK))
                      .content("Upgrade to an automated portfolio [[string1]]")
                      .variant(MerchandiseTextVariant.SUBTEXT_BOLD)
                      .build(),
                  MerchandiseCopyItem.MerchandiseCopyItemButton.with()
                      .text("Learn more")
                      .variant(MerchandiseButtonVariant.INLINE_SUBTEXT_CALL_TO_ACTION)
                      .url("https://www.app.example/settings")
                      .build()))
          .isDismissable(true)
          .dismissWhenSelected(false)
          .build()

  /**
   * The story holds three sticker configs in list order. Their themes go eggplant, bark, eggplant;
   * the image, inline map, button variant and URL are the same in all three. The story and each
   * inner sticker carry their own isDismissable/dismissWhenSelected pair, set to the same values
   * here, so a consumer may read either level.
   */
  val FAKE_MERCHANDISING_CONFIG_STICKER_STORY: AbstractMerchandiseConfig.MerchandiseStickerStoryConfig =
      AbstractMerchandiseConfig.MerchandiseStickerStoryConfig.with()
          .isDismissable(true)
          .dismissWhenSelected(false)
          .stickerConfigs(
              listOf(
                  AbstractMerchandiseConfig.MerchandiseStickerConfig.with()
                      .theme(MerchandiseTheme.SUNRISE_EGGPLANT_LAVENDER_BLURPLE_WHITE)
                      .image(FAKE_MERCHANDISING_STICKER_CONFIG_IMAGE)
                      .copyItems(
                          listOf(
                              MerchandiseCopyItem.MerchandiseCopyItemParagraph.with()
                                  .inlineItems(mapOf("string1" to FAKE_INLINE_ITEM_HYPERLINK))
                                  .content("The Radiant seeks to defend life, always. [[string1]]")
                                  .variant(MerchandiseTextVariant.SUBTEXT_BOLD)
                                  .build(),
                              MerchandiseCopyItem.MerchandiseCopyItemButton.with()
                                  .text("Life Before Death")
                                  .variant(MerchandiseButtonVariant.INLINE_SUBTEXT_CALL_TO_ACTION)
                                  .url("https://www.app.example/settings")
                                  .build()))
                      .isDismissable(true)
                      .dismissWhenSelected(false)
                      .build(),
                  AbstractMerchandiseConfig.MerchandiseStickerConfig.with()
                      .theme(MerchandiseTheme.SUNRISE_BARK_LEMON_TURMERIC_WHITE)
                      .image(FAKE_MERCHANDISING_STICKER_CONFIG_IMAGE)
                      .copyItems(
                          listOf(
                              MerchandiseCopyItem.MerchandiseCopyItemParagraph.with()
                                  .inlineItems(mapOf("string1" to FAKE_INLINE_ITEM_HYPERLINK))
                                  .content("All men are weak at some time in their lives.")
                                  .variant(MerchandiseTextVariant.SUBTEXT_BOLD)
                                  .build(),
                              MerchandiseCopyItem.MerchandiseCopyItemButton.with()
                                  .text("Strength Before Weakness")
                                  .variant(MerchandiseButtonVariant.INLINE_SUBTEXT_CALL_TO_ACTION)
                                  .url("https://www.app.example/settings")
                                  .build()))
                      .isDismissable(true)
                      .dismissWhenSelected(false)
                      .build(),
                  AbstractMerchandiseConfig.MerchandiseStickerConfig.with()
                      .theme(MerchandiseTheme.SUNRISE_EGGPLANT_LAVENDER_BLURPLE_WHITE)
                      .image(FAKE_MERCHANDISING_STICKER_CONFIG_IMAGE)
                      .copyItems(
                          listOf(
                              MerchandiseCopyItem.MerchandiseCopyItemParagraph.with()
                                  .inlineItems(mapOf("string1" to FAKE_INLINE_ITEM_HYPERLINK))
                                  .content("There are always several ways to achieve a goal.")
                                  .variant(MerchandiseTextVariant.SUBTEXT_BOLD)
                                  .build(),
                              MerchandiseCopyItem.MerchandiseCopyItemButton.with()
                                  .text("Journey Before Destination")
                                  .variant(MerchandiseButtonVariant.INLINE_SUBTEXT_CALL_TO_ACTION)
                                  .url("https://www.app.example/settings")
                                  .build()))
                      .isDismissable(true)
                      .dismissWhenSelected(false)
                      .build()))
          .build()

  /**
   * This has the same theme and flags as the baseline sticker, but image is explicitly null. Its
   * paragraph and button text are longer than the baseline's, which gives a no-image sticker with
   * wider copy.
   */
  val FAKE_MERCHANDISING_CONFIG_STICKER_NO_IMAGE: AbstractMerchandiseConfig.MerchandiseStickerConfig =
      AbstractMerchandiseConfig.MerchandiseStickerConfig.with()
          .theme(MerchandiseTheme.SUNRISE_EGGPLANT_LAVENDER_BLURPLE_WHITE)
          .image(null)
          .copyItems(
              listOf(
                  MerchandiseCopyItem.MerchandiseCopyItemParagraph.with()
                      .inlineItems(mapOf("string1" to FAKE_INLINE_ITEM_HYPERLINK))
                      .content("Upgrade to an automated portfolio [[string1]] ad as dasd asd")
                      .variant(MerchandiseTextVariant.SUBTEXT_BOLD)
                      .build(),
                  MerchandiseCopyItem.MerchandiseCopyItemButton.with()
                      .text("Learn more as asd asd sd asd asd asd")
                      .variant(MerchandiseButtonVariant.INLINE_SUBTEXT_CALL_TO_ACTION)
                      .url("https://www.app.example/settings")
                      .build()))
          .isDismissable(true)
          .dismissWhenSelected(false)
          .build()

  /**
   * This matches FAKE_MERCHANDISING_CONFIG_STICKER_NO_IMAGE field for field except isDismissable,
   * which is false here. Comparing the two isolates the effect of the dismiss flag.
   */
  val FAKE_MERCHANDISING_STICKER_NO_DISMISS: AbstractMerchandiseConfig.MerchandiseStickerConfig =
      AbstractMerchandiseConfig.MerchandiseStickerConfig.with()
          .theme(MerchandiseTheme.SUNRISE_EGGPLANT_LAVENDER_BLURPLE_WHITE)
          .image(null)
          .copyItems(
              listOf(
                  MerchandiseCopyItem.MerchandiseCopyItemParagraph.with()
                      .inlineItems(mapOf("string1" to FAKE_INLINE_ITEM_HYPERLINK))
                      .content("Upgrade to an automated portfolio [[string1]] ad as dasd asd")
                      .variant(MerchandiseTextVariant.SUBTEXT_BOLD)
                      .build(),
                  MerchandiseCopyItem.MerchandiseCopyItemButton.with()
                      .text("Learn more as asd asd sd asd asd asd")
                      .variant(MerchandiseButtonVariant.INLINE_SUBTEXT_CALL_TO_ACTION)
                      .url("https://www.app.example/settings")
                      .build()))
          .isDismissable(false)
          .dismissWhenSelected(false)
          .build()

  /**
   * This has only one copy item, a paragraph and no button, while keeping the shared image and the
   * dismissable flag.
   */
  val FAKE_MERCHANDISING_STICKER_SINGLE_LINE_IMAGE: AbstractMerchandiseConfig.MerchandiseStickerConfig =
      AbstractMerchandiseConfig.MerchandiseStickerConfig.with()
          .theme(MerchandiseTheme.SUNRISE_EGGPLANT_LAVENDER_BLURPLE_WHITE)
          .image(FAKE_MERCHANDISING_STICKER_CONFIG_IMAGE)
          .copyItems(
              listOf(
                  MerchandiseCopyItem.MerchandiseCopyItemParagraph.with()
                      .inlineItems(mapOf("string1" to FAKE_INLINE_ITEM_HYPERLINK))
                      .content("Upgrade to an automated portfolio [[string1]]")
                      .variant(MerchandiseTextVariant.SUBTEXT_BOLD)
                      .build()))
          .isDismissable(true)
          .dismissWhenSelected(false)
          .build()

  /**
   * This has one paragraph, no image and no dismiss. It is also the base for
   * FAKE_MERCHANDISING_STICKER_SINGLE_LINE_DISMISS below.
   */
  val FAKE_MERCHANDISING_STICKER_SINGLE_LINE_NON_DISMISS: AbstractMerchandiseConfig.MerchandiseStickerConfig =
      AbstractMerchandiseConfig.MerchandiseStickerConfig.with()
          .theme(MerchandiseTheme.SUNRISE_EGGPLANT_LAVENDER_BLURPLE_WHITE)
          .image(null)
          .copyItems(
              listOf(
                  MerchandiseCopyItem.MerchandiseCopyItemParagraph.with()
                      .inlineItems(mapOf("string1" to FAKE_INLINE_ITEM_HYPERLINK))
                      .content("Upgrade to an automated portfolio [[string1]] and a b c")
                      .variant(MerchandiseTextVariant.SUBTEXT_BOLD)
                      .build()))
          .isDismissable(false)
          .dismissWhenSelected(false)
          .build()

  /**
   * This is derived from the non-dismiss single-line sticker through copyToBuilder. The source
   * already sets image to null, so the only value that differs in practice is isDismissable, which
   * goes from false to true.
   */
  val FAKE_MERCHANDISING_STICKER_SINGLE_LINE_DISMISS: AbstractMerchandiseConfig.MerchandiseStickerConfig =
      FAKE_MERCHANDISING_STICKER_SINGLE_LINE_NON_DISMISS.copyToBuilder()
          .image(null)
          .isDismissable(true)
          .build()

  /**
   * This pairs the baseline sticker with an instance at DASHBOARD_ABOVE_CONTENT.
   * FAKE_MERCHANDISING_RESPONSE maps six location keys to this same template object. For five of
   * them, the instance's own location does not equal the key it is stored under.
   */
  val FAKE_MERCHANDISING_TEMPLATE_2: MerchandiseTemplate =
      MerchandiseTemplate.with()
          .config(FAKE_MERCHANDISING_CONFIG_STICKER)
          .instance(
              MerchandiseInstance.with()
                  .location(MerchandiseLocation.DASHBOARD_ABOVE_CONTENT)
                  .externalizedId("id")
                  .templateName("templateName")
                  .build())
          .build()

  /**
   * This uses the same instance fields as FAKE_MERCHANDISING_TEMPLATE_2 (location, externalizedId
   * "id", templateName), but carries the three-card story config. It does not appear in
   * FAKE_MERCHANDISING_RESPONSE.
   */
  val FAKE_MERCHANDISING_STICKER_STORY_TEMPLATE: MerchandiseTemplate =
      MerchandiseTemplate.with()
          .config(FAKE_MERCHANDISING_CONFIG_STICKER_STORY)
          .instance(
              MerchandiseInstance.with()
                  .location(MerchandiseLocation.DASHBOARD_ABOVE_CONTENT)
                  .externalizedId("id")
                  .templateName("templateName")
                  .build())
          .build()

  /**
   * Here the config is a copy of the baseline sticker with dismissWhenSelected switched to true.
   * Theme, image, copy and isDismissable all stay inherited. This template is also absent from
   * FAKE_MERCHANDISING_RESPONSE.
   */
  val FAKE_MERCHANDISING_TEMPLATE_DISMISS_SELECTED: MerchandiseTemplate =
      MerchandiseTemplate.with()
          .config(FAKE_MERCHANDISING_CONFIG_STICKER.copyToBuilder().dismissWhenSelected(true).build())
          .instance(
              MerchandiseInstance.with()
                  .location(MerchandiseLocation.DASHBOARD_ABOVE_CONTENT)
                  .externalizedId("id")
                  .templateName("templateName")
                  .build())
          .build()

  /**
   * This banner image has the same source string as the sticker image, but it is a separate
   * MerchandiseBannerConfigImage, because the banner builder takes this type.
   */
  val FAKE_MERCHANDISING_BANNER_CONFIG_IMAGE: MerchandiseBannerConfigImage =
      MerchandiseBannerConfigImage.with()
          .source("https://www.app.example/images/merchandise/bird_center.png")
          .build()

  /**
   * This is the baseline banner, with the bark theme and a button pointing to a different URL than
   * the stickers. Its paragraph passes an empty inlineItems map and its content has no [[...]]
   * token, so there are no inline items to resolve.
   */
  val FAKE_MERCHANDISING_CONFIG_BANNER: AbstractMerchandiseConfig.MerchandiseBannerConfig =
      AbstractMerchandiseConfig.MerchandiseBannerConfig.with()
          .theme(MerchandiseTheme.SUNRISE_BARK_LEMON_TURMERIC_WHITE)
          .image(FAKE_MERCHANDISING_BANNER_CONFIG_IMAGE)
          .copyItems(
              listOf(
                  MerchandiseCopyItem.MerchandiseCopyItemParagraph.with()
                      .content("Upgrade to an automated portfolio")
                      .variant(MerchandiseTextVariant.SUBTEXT_BOLD)
                      .inlineItems(mapOf())
                      .build(),
                  MerchandiseCopyItem.MerchandiseCopyItemButton.with()
                      .text("Learn more")
                      .variant(MerchandiseButtonVariant.INLINE_SUBTEXT_CALL_TO_ACTION)
                      .url("https://www.app.example/transfer-money")
                      .build()))
          .isDismissable(true)
          .dismissWhenSelected(false)
          .build()

  /**
   * This is the baseline banner with the image cleared. Everything else, including the button and
   * the dismissable flag, is carried over through copyToBuilder.
   */
  val FAKE_MERCHANDISING_CONFIG_BANNER_NO_IMAGE: AbstractMerchandiseConfig.MerchandiseBannerConfig =
      FAKE_MERCHANDISING_CONFIG_BANNER.copyToBuilder().image(null).build()

  /**
   * This is the baseline banner with only isDismissable set to false, so it keeps its image and
   * both copy items.
   */
  val FAKE_MERCHANDISING_CONFIG_BANNER_NO_DISMISS: AbstractMerchandiseConfig.MerchandiseBannerConfig =
      FAKE_MERCHANDISING_CONFIG_BANNER.copyToBuilder().isDismissable(false).build()

  /**
   * The single-line banner drops the button and keeps only the paragraph. The two fixtures after
   * it start from this one.
   */
  val FAKE_MERCHANDISING_CONFIG_BANNER_SINGLE_LINE: AbstractMerchandiseConfig.MerchandiseBannerConfig =
      AbstractMerchandiseConfig.MerchandiseBannerConfig.with()
          .theme(MerchandiseTheme.SUNRISE_BARK_LEMON_TURMERIC_WHITE)
          .image(FAKE_MERCHANDISING_BANNER_CONFIG_IMAGE)
          .copyItems(
              listOf(
                  MerchandiseCopyItem.MerchandiseCopyItemParagraph.with()
                      .content("Upgrade to an automated portfolio")
                      .variant(MerchandiseTextVariant.SUBTEXT_BOLD)
                      .inlineItems(mapOf())
                      .build()))
          .isDismissable(true)
          .dismissWhenSelected(false)
          .build()

  /**
   * Only the image is cleared here. isDismissable stays true, inherited from
   * FAKE_MERCHANDISING_CONFIG_BANNER_SINGLE_LINE, which is why this variant is dismissable and has
   * no image.
   */
  val FAKE_MERCHANDISING_CONFIG_BANNER_SINGLE_LINE_DISMISS: AbstractMerchandiseConfig.MerchandiseBannerConfig =
      FAKE_MERCHANDISING_CONFIG_BANNER_SINGLE_LINE.copyToBuilder().image(null).build()

  /**
   * This clears the image and also sets isDismissable to false, leaving just the one paragraph
   * with no image and no dismiss control.
   */
  val FAKE_MERCHANDISING_CONFIG_BANNER_JUST_SINGLE: AbstractMerchandiseConfig.MerchandiseBannerConfig =
      FAKE_MERCHANDISING_CONFIG_BANNER_SINGLE_LINE.copyToBuilder().image(null).isDismissable(false).build()

  /**
   * This places the baseline banner at DASHBOARD_ABOVE_PAGE. In FAKE_MERCHANDISING_RESPONSE it is
   * the template stored under that location's key.
   */
  val FAKE_MERCHANDISING_TEMPLATE_BANNER: MerchandiseTemplate =
      MerchandiseTemplate.with()
          .config(FAKE_MERCHANDISING_CONFIG_BANNER)
          .instance(
              MerchandiseInstance.with()
                  .templateName("")
                  .location(MerchandiseLocation.DASHBOARD_ABOVE_PAGE)
                  .externalizedId("id")
                  .build())
          .build()

  /**
   * The two poster images share one source and differ only in alignment: FULL_WIDTH here,
   * BLOCK_LEFT_ALIGNED in the next fixture.
   */
  val FAKE_MERCHANDISING_POSTER_IMAGE_FULL_WIDTH: MerchandisePosterConfigImage =
      MerchandisePosterConfigImage.with()
          .alignment(MerchandisePosterImageAlignment.FULL_WIDTH)
          .source("https://www.app.example/images/merchandise/bird_center.png")
          .build()

  /**
   * This left-aligned poster image is not read by any config in this object. The poster config
   * uses the full-width image.
   */
  val FAKE_MERCHANDISING_POSTER_IMAGE_LEFT_ALIGNED: MerchandisePosterConfigImage =
      MerchandisePosterConfigImage.with()
          .alignment(MerchandisePosterImageAlignment.BLOCK_LEFT_ALIGNED)
          .source("https://www.app.example/images/merchandise/bird_center.png")
          .build()

  /**
   * Unlike the stickers and the baseline banner, the poster sets dismissWhenSelected to true while
   * staying dismissable.
   */
  val FAKE_MERCHANDISING_POSTER_CONFIG: AbstractMerchandiseConfig.MerchandisePosterConfig =
      AbstractMerchandiseConfig.MerchandisePosterConfig.with()
          .image(FAKE_MERCHANDISING_POSTER_IMAGE_FULL_WIDTH)
          .theme(MerchandiseTheme.SUNRISE_EGGPLANT_LAVENDER_BLURPLE_WHITE)
          .isDismissable(true)
          .dismissWhenSelected(true)
          .copyItems(
              listOf(
                  MerchandiseCopyItem.MerchandiseCopyItemParagraph.with()
                      .content("Upgrade to an automated portfolio")
                      .variant(MerchandiseTextVariant.SUBTEXT_BOLD)
                      .inlineItems(mapOf())
                      .build(),
                  MerchandiseCopyItem.MerchandiseCopyItemButton.with()
                      .text("Learn more")
                      .variant(MerchandiseButtonVariant.INLINE_SUBTEXT_CALL_TO_ACTION)
                      .url("null")
                      .build()))
          .build()

  /**
   * This poster template is placed at TRANSFER_SUCCESS_BELOW_CONTENT. The response stores it under
   * that same location's name.
   */
  val FAKE_MERCHANDISING_TEMPLATE_POSTER: MerchandiseTemplate =
      MerchandiseTemplate.with()
          .config(FAKE_MERCHANDISING_POSTER_CONFIG)
          .instance(
              MerchandiseInstance.with()
                  .location(MerchandiseLocation.TRANSFER_SUCCESS_BELOW_CONTENT)
                  .externalizedId("id")
                  .templateName("templateName")
                  .build())
          .build()

  /**
   * The map keys are the enum constants' name strings, not the enums themselves, so lookups must
   * use location.name. There are eight distinct keys. Six point to the one
   * FAKE_MERCHANDISING_TEMPLATE_2 instance, one points to the banner template and one to the
   * poster template. Because mapOf keeps the last value for a repeated key, adding a duplicate key
   * here would silently replace the earlier entry.
   */
  val FAKE_MERCHANDISING_RESPONSE: MerchandiseResponse =
      MerchandiseResponse.with()
          .merchandiseByLocation(
              mapOf(
                  MerchandiseLocation.DASHBOARD_ABOVE_CONTENT.name to FAKE_MERCHANDISING_TEMPLATE_2,
                  MerchandiseLocation.DASHBOARD_BELOW_CONTENT.name to FAKE_MERCHANDISING_TEMPLATE_2,
                  MerchandiseLocation.CASH_DASHBOARD_ABOVE_CONTENT.name
                      to FAKE_MERCHANDISING_TEMPLATE_2,
                  MerchandiseLocation.INVESTMENT_DASHBOARD_ABOVE_CONTENT.name
                      to FAKE_MERCHANDISING_TEMPLATE_2,
                  MerchandiseLocation.CASH_DASHBOARD_BELOW_CONTENT.name
                      to FAKE_MERCHANDISING_TEMPLATE_2,
                  MerchandiseLocation.INVESTMENT_DASHBOARD_BELOW_CONTENT.name
                      to FAKE_MERCHANDISING_TEMPLATE_2,
                  MerchandiseLocation.DASHBOARD_ABOVE_PAGE.name to FAKE_MERCHANDISING_TEMPLATE_BANNER,
                  MerchandiseLocation.TRANSFER_SUCCESS_BELOW_CONTENT.name
                      to FAKE_MERCHANDISING_TEMPLATE_POSTER))
          .build()

  /**
   * This response has no locations at all, so every location lookup on it finds nothing.
   */
  val FAKE_MERCHANDISING_RESPONSE_EMPTY: MerchandiseResponse =
      MerchandiseResponse.with().merchandiseByLocation(mapOf()).build()

  /**
   * The full-width takeover image uses a different source path from the other fixtures' shared
   * image.
   */
  val FAKE_MERCHANDISE_TAKEOVER_CONFIG_IMAGE: MerchandiseTakeoverConfigImage =
      MerchandiseTakeoverConfigImage.with()
          .source(
              "https://cdn.app.example/wf-images/merchandising/sticker/bitcoin_plant.png")
          .alignment(MerchandiseTakeoverImageAlignment.FULL_WIDTH)
          .build()

  /**
   * The small takeover image reuses the shared source with BLOCK_LEFT_ALIGNED alignment. It is
   * used only by FAKE_MERCHANDISING_TAKEOVER_SMALL_IMAGE_CONFIG.
   */
  val FAKE_MERCHANDISE_TAKEOVER_CONFIG_SMALL_IMAGE: MerchandiseTakeoverConfigImage =
      MerchandiseTakeoverConfigImage.with()
          .source("https://www.app.example/images/merchandise/bird_center.png")
          .alignment(MerchandiseTakeoverImageAlignment.BLOCK_LEFT_ALIGNED)
          .build()

  /**
   * This is the only config with three copy item kinds: heading, paragraph and button. The heading
   * binds FAKE_INLINE_ITEM_HEADING to the [[string1]] token in its content. The paragraph uses the
   * BODY variant and never calls inlineItems, and the button uses the DEFAULT variant. The
   * takeover cannot be dismissed but is dismissed on selection, which is the reverse of the
   * baseline sticker's flags.
   */
  val FAKE_MERCHANDISING_TAKEOVER_CONFIG: AbstractMerchandiseConfig.MerchandiseTakeoverConfig =
      AbstractMerchandiseConfig.MerchandiseTakeoverConfig.with()
          .theme(MerchandiseTheme.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE)
          .image(FAKE_MERCHANDISE_TAKEOVER_CONFIG_IMAGE)
          .copyItems(
              listOf(
                  MerchandiseCopyItem.MerchandiseCopyItemHeading.with()
                      .content("Invest in a portfolio [[string1]]")
                      .inlineItems(mapOf("string1" to FAKE_INLINE_ITEM_HEADING))
                      .variant(MerchandiseHeadingVariant.LARGE_SANS)
                      .build(),
                  MerchandiseCopyItem.MerchandiseCopyItemParagraph.with()
                      .content("Invest in Alex Sample's crypto cannabis portfolio today!")
                      .variant(MerchandiseTextVariant.BODY)
                      .build(),
                  MerchandiseCopyItem.MerchandiseCopyItemButton.with()
                      .text("Let's make some money")
                      .variant(MerchandiseButtonVariant.DEFAULT)
                      .url("null")
                      .build()))
          .isDismissable(false)
          .dismissWhenSelected(true)
          .build()

  /**
   * This starts from FAKE_MERCHANDISING_TAKEOVER_CONFIG through the with(base) overload rather
   * than copyToBuilder, and overrides only the image with the small left-aligned one.
   */
  val FAKE_MERCHANDISING_TAKEOVER_SMALL_IMAGE_CONFIG: AbstractMerchandiseConfig.MerchandiseTakeoverConfig =
      AbstractMerchandiseConfig.MerchandiseTakeoverConfig.with(
              FAKE_MERCHANDISING_TAKEOVER_CONFIG)
          .image(FAKE_MERCHANDISE_TAKEOVER_CONFIG_SMALL_IMAGE)
          .build()

  /**
   * This uses the same location as FAKE_MERCHANDISING_TEMPLATE_BANNER, but it is not in
   * FAKE_MERCHANDISING_RESPONSE. That location's key there maps to the banner, so this template
   * has to be supplied on its own.
   */
  val FAKE_MERCHANDISING_TAKEOVER_TEMPLATE: MerchandiseTemplate =
      MerchandiseTemplate.with()
          .config(FAKE_MERCHANDISING_TAKEOVER_CONFIG)
          .instance(
              MerchandiseInstance.with()
                  .templateName("")
                  .location(MerchandiseLocation.DASHBOARD_ABOVE_PAGE)
                  .externalizedId("id")
                  .build())
          .build()
}
