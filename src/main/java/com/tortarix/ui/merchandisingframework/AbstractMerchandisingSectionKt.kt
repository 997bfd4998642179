/*
 * Builds the string map attached to merchandise metric events. It holds location, externalized id
 * and the config's publish string, plus story_size for sticker story configs only. The JvmName
 * annotation fixes the Java-facing class name for these functions.
 */
@file:JvmName("AbstractMerchandisingSectionKt")

package com.tortarix.ui.merchandisingframework

import com.tortarix.model.AbstractMerchandiseConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseBannerConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandisePosterConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseStickerConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseStickerStoryConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseTakeoverConfig
import com.tortarix.model.MerchandiseTemplate

fun MerchandiseTemplate.toPublishPayload(): Map<String, String> {
  // The map is mutable so the visitor below can add a type-specific entry.
  val propertyMap = mutableMapOf(
      "merchandise_location" to instance.location.toString(),
      "merchandise_id" to instance.externalizedId,
      "merchandise_template" to config.toStringForPublish()
  )

  // Only sticker stories add an entry. For example, a story with 3 sticker configs yields four
  // entries including "story_size" to "3", while every other config yields three.
  config.visit(
      object : AbstractMerchandiseConfig.AbstractMerchandiseConfigVisitor<Unit> {
        override fun visitDefault(instance: AbstractMerchandiseConfig) {}
        override fun visit(subclassInstance: MerchandiseBannerConfig) {}
        override fun visit(subclassInstance: MerchandisePosterConfig) {}
        override fun visit(subclassInstance: MerchandiseTakeoverConfig) {}
        override fun visit(subclassInstance: MerchandiseStickerConfig) {}
        override fun visit(subclassInstance: MerchandiseStickerStoryConfig) {
          propertyMap["story_size"] = subclassInstance.stickerConfigs.size.toString()
        }
      })

  return propertyMap
}
