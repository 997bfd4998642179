/*
 * Maps an accessory icon to a single-color drawable resource. ENUM_DEFAULT_VALUE returns null, so
 * callers must handle the case where no icon is drawn.
 */
package com.tortarix.rewards.extensions

import androidx.annotation.DrawableRes
import com.tortarix.colorsystem.R
import com.tortarix.model.RewardsHubAccessoryIcon

@DrawableRes
fun RewardsHubAccessoryIcon.getDrawableRes(): Int? = when (this) {
  RewardsHubAccessoryIcon.CHECK -> R.drawable.checkmark_singlecolor
  RewardsHubAccessoryIcon.LOCK -> R.drawable.lock_singlecolor
  RewardsHubAccessoryIcon.ENUM_DEFAULT_VALUE -> null
}
