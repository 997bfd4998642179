/*
 * Maps each AffordabilityType constant to its Android resources: a theme color attribute, noun and
 * phrase strings, a tag drawable and a progress-bar drawable. Every mapping is a when expression
 * covering all five constants, so adding a constant stops compilation until each function handles
 * it. Colors come from the color system module's attributes, while strings and drawables come from
 * this models module. ENUM_DEFAULT_VALUE falls back to neutral resources, and its strings point to
 * update-your-app text instead of an affordability label.
 */
package com.tortarix.model.path

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tortarix.model.AffordabilityType
import com.tortarix.model.AffordabilityType.COMFORTABLE
import com.tortarix.model.AffordabilityType.ENUM_DEFAULT_VALUE
import com.tortarix.model.AffordabilityType.MANAGEABLE
import com.tortarix.model.AffordabilityType.STRETCH
import com.tortarix.model.AffordabilityType.UNAFFORDABLE
import com.tortarix.models.R

/**
 * Returns a theme attribute, not a color value, so callers must resolve it against the current
 * theme to get the actual color; the default constant uses the interactive default content color.
 */
@AttrRes
fun AffordabilityType.getColorAttr(): Int = when (this) {
  COMFORTABLE -> com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityComfortable
  MANAGEABLE -> com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityManageable
  STRETCH -> com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityStretch
  UNAFFORDABLE -> com.tortarix.colorsystem.R.attr.colorToolkitAffordabilityUnaffordable
  ENUM_DEFAULT_VALUE -> com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault
}

/**
 * Short noun label for the tier; the default constant shows an update-your-app message instead of
 * a tier name.
 */
@StringRes
fun AffordabilityType.getNounStringRes(): Int = when (this) {
  COMFORTABLE -> R.string.models_affordability_comfortable
  MANAGEABLE -> R.string.models_affordability_manageable
  STRETCH -> R.string.models_affordability_stretch
  UNAFFORDABLE -> R.string.models_affordability_unaffordable
  ENUM_DEFAULT_VALUE -> R.string.models_update_your_app
}

/**
 * Phrase form of the same labels, kept in step with getNounStringRes for each constant, including
 * the update-your-app fallback.
 */
@StringRes
fun AffordabilityType.getPhraseStringRes(): Int = when (this) {
  COMFORTABLE -> R.string.models_affordability_comfortable_phrase
  MANAGEABLE -> R.string.models_affordability_manageable_phrase
  STRETCH -> R.string.models_affordability_stretch_phrase
  UNAFFORDABLE -> R.string.models_affordability_unaffordable_phrase
  ENUM_DEFAULT_VALUE -> R.string.models_update_your_app_phrase
}

/**
 * Tag background drawable per tier, with a separate default tag for the fallback constant.
 */
@DrawableRes
fun AffordabilityType.getTagDrawable(): Int = when (this) {
  COMFORTABLE -> R.drawable.models_comfortable_tag
  MANAGEABLE -> R.drawable.models_manageable_tag
  STRETCH -> R.drawable.models_stretch_tag
  UNAFFORDABLE -> R.drawable.models_unaffordable_tag
  ENUM_DEFAULT_VALUE -> R.drawable.models_default_tag
}

/**
 * Rounded progress-bar drawable per tier, used for the same five cases as the tag drawables.
 */
@DrawableRes
fun AffordabilityType.getProgressDrawable(): Int = when (this) {
  COMFORTABLE -> R.drawable.models_rounded_corners_progress_bar_comfortable
  MANAGEABLE -> R.drawable.models_rounded_corners_progress_bar_manageable
  STRETCH -> R.drawable.models_rounded_corners_progress_bar_stretch
  UNAFFORDABLE -> R.drawable.models_rounded_corners_progress_bar_unaffordable
  ENUM_DEFAULT_VALUE -> R.drawable.models_rounded_progress_bar_default
}
