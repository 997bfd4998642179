package com.tortarix.ui.merchandisingframework

import com.tortarix.basis.ui.Variant
import com.tortarix.model.AbstractMerchandiseConfig
import com.tortarix.model.AbstractMerchandiseConfig.AbstractMerchandiseConfigVisitor
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseBannerConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandisePosterConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseStickerConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseStickerStoryConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseTakeoverConfig
import com.tortarix.model.MerchandiseBadgeVariant
import com.tortarix.model.MerchandiseTextVariant
import com.tortarix.model.MerchandiseTheme
import com.tortarix.text.TextStyle
import com.tortarix.theme.TortarixTheme

/**
 * Maps each theme to the theme of the same name. ENUM_DEFAULT_VALUE throws
 * UnsupportedOperationException rather than guessing a theme. MerchandisingView.setUpConfig
 * catches this and reports it as a soft error.
 */
fun MerchandiseTheme.toTortarixTheme() = when (this) {
  MerchandiseTheme.SUNRISE_QUARTZ_PEBBLE_STORM_WHITE -> TortarixTheme.SUNRISE_QUARTZ_PEBBLE_STORM_WHITE
  MerchandiseTheme.SUNRISE_SPACE_BOULDER_STORM_WHITE -> TortarixTheme.SUNRISE_SPACE_BOULDER_STORM_WHITE
  MerchandiseTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE -> TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
  MerchandiseTheme.SUNRISE_PLUM_LILAC_BLURPLE_WHITE -> TortarixTheme.SUNRISE_PLUM_LILAC_BLURPLE_WHITE
  MerchandiseTheme.SUNRISE_EGGPLANT_LAVENDER_BLURPLE_WHITE -> TortarixTheme.SUNRISE_EGGPLANT_LAVENDER_BLURPLE_WHITE
  MerchandiseTheme.SUNRISE_MOSS_ROSEMARY_SPRUCE_WHITE -> TortarixTheme.SUNRISE_MOSS_ROSEMARY_SPRUCE_WHITE
  MerchandiseTheme.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE -> TortarixTheme.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE
  MerchandiseTheme.SUNRISE_TRAIL_POMELO_TURMERIC_WHITE -> TortarixTheme.SUNRISE_TRAIL_POMELO_TURMERIC_WHITE
  MerchandiseTheme.SUNRISE_BARK_LEMON_TURMERIC_WHITE -> TortarixTheme.SUNRISE_BARK_LEMON_TURMERIC_WHITE
  MerchandiseTheme.SUNRISE_SEVILLE_CLEMENTINE_TERRACOTTA_WHITE -> TortarixTheme.SUNRISE_SEVILLE_CLEMENTINE_TERRACOTTA_WHITE
  MerchandiseTheme.SUNRISE_TANGELO_MANDARIN_TERRACOTTA_WHITE -> TortarixTheme.SUNRISE_TANGELO_MANDARIN_TERRACOTTA_WHITE
  MerchandiseTheme.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT -> TortarixTheme.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
  MerchandiseTheme.SUNSET_PEBBLE_FOREST_WHITE_FOREST -> TortarixTheme.SUNSET_PEBBLE_FOREST_WHITE_FOREST
  MerchandiseTheme.SUNSET_PEBBLE_SPACE_WHITE_SPACE -> TortarixTheme.SUNSET_PEBBLE_SPACE_WHITE_SPACE
  MerchandiseTheme.ENUM_DEFAULT_VALUE -> throw UnsupportedOperationException("Cannot display Merchandising theme: ${this.name}")
}

/**
 * Unlike the theme and text mappings, an unrecognized badge variant never throws. It falls back to
 * Variant.DEFAULT, so the badge still renders.
 */
fun MerchandiseBadgeVariant.toBadgeVariant(): Variant = when (this) {
  MerchandiseBadgeVariant.DEFAULT -> Variant.DEFAULT
  MerchandiseBadgeVariant.CALLOUT -> Variant.CALLOUT
  MerchandiseBadgeVariant.ENUM_DEFAULT_VALUE -> Variant.DEFAULT
}

/**
 * BOLD maps to BODY_BOLD, not to a style of its own. An unrecognized variant throws, which aborts
 * rendering of the whole card.
 */
internal fun MerchandiseTextVariant.toTextStyle(): TextStyle = when (this) {
  MerchandiseTextVariant.BODY -> TextStyle.BODY
  MerchandiseTextVariant.BOLD -> TextStyle.BODY_BOLD
  MerchandiseTextVariant.SUBTEXT -> TextStyle.SUBTEXT
  MerchandiseTextVariant.SUBTEXT_BOLD -> TextStyle.SUBTEXT_BOLD
  MerchandiseTextVariant.ENUM_DEFAULT_VALUE ->
    throw UnsupportedOperationException("Cannot display MerchandiseTextVariant of type ${this.name}")
}

/**
 * Produces a fixed tag per config subclass. Editing these strings changes the values that get
 * published. A subclass without an override yields "merchandise-template-unknown" instead of
 * failing.
 */
fun AbstractMerchandiseConfig.toStringForPublish(): String = visit(object : AbstractMerchandiseConfigVisitor<String> {
  override fun visit(subclassInstance: MerchandiseBannerConfig) = "merchandise-template-banner"
  override fun visit(subclassInstance: MerchandiseStickerConfig) = "merchandise-template-sticker"
  override fun visit(subclassInstance: MerchandiseStickerStoryConfig) = "merchandise-template-sticker-story"
  override fun visit(subclassInstance: MerchandisePosterConfig) = "merchandise-template-poster"
  override fun visit(subclassInstance: MerchandiseTakeoverConfig) = "merchandise-template-takeover"
  override fun visitDefault(instance: AbstractMerchandiseConfig) = "merchandise-template-unknown"
})
