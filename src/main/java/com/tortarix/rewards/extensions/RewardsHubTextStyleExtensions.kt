/*
 * Translates each RewardsHubTextStyle into a toolkit TextStyle and a color theme attribute, with
 * an exhaustive `when` in both getters.
 */
package com.tortarix.rewards.extensions

import androidx.annotation.AttrRes
import com.tortarix.colorsystem.R
import com.tortarix.model.RewardsHubTextStyle
import com.tortarix.text.TextStyle

internal val RewardsHubTextStyle.basisTextStyle: TextStyle
  get() {
    return when (this) {
      RewardsHubTextStyle.BODY -> TextStyle.BODY
      RewardsHubTextStyle.SUBTEXT -> TextStyle.SUBTEXT
      RewardsHubTextStyle.CAPTION -> TextStyle.CAPTION
      RewardsHubTextStyle.DISCLOSURE -> TextStyle.DISCLOSURE
      // The fallback value renders as BODY.
      RewardsHubTextStyle.ENUM_DEFAULT_VALUE -> TextStyle.BODY
    }
  }

/**
 * Returns an attribute id, not a color, so it must be resolved against a theme to get the actual
 * color.
 */
@get:AttrRes
internal val RewardsHubTextStyle.basisTextColor: Int
  get() {
    return when (this) {
      RewardsHubTextStyle.BODY -> R.attr.colorToolkitContentPrimary
      // SUBTEXT is the only style that uses the secondary content color.
      RewardsHubTextStyle.SUBTEXT -> R.attr.colorToolkitContentSecondary
      RewardsHubTextStyle.CAPTION -> R.attr.colorToolkitContentPrimary
      RewardsHubTextStyle.DISCLOSURE -> R.attr.colorToolkitContentPrimary
      RewardsHubTextStyle.ENUM_DEFAULT_VALUE -> R.attr.colorToolkitContentPrimary
    }
  }
