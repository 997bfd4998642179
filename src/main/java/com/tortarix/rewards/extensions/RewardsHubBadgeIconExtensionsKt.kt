/*
 * Maps every badge icon to a single-color drawable resource. Unlike the accessory mapping, the
 * result is never null.
 */
package com.tortarix.rewards.extensions

import androidx.annotation.DrawableRes
import com.tortarix.colorsystem.R
import com.tortarix.model.RewardsHubBadgeIcon

@DrawableRes
fun RewardsHubBadgeIcon.getDrawableRes(): Int = when (this) {
  RewardsHubBadgeIcon.STAR -> R.drawable.sparkles_singlecolor
  RewardsHubBadgeIcon.CHECK -> R.drawable.check_circle_outline_singlecolor
  RewardsHubBadgeIcon.LOCK -> R.drawable.lock_singlecolor
  RewardsHubBadgeIcon.CLOCK -> R.drawable.scheduled_singlecolor
  RewardsHubBadgeIcon.CROSS -> R.drawable.x_circle_singlecolor
  // An unrecognized badge falls back to the generic rewards drawable, so a badge always has an
  // icon.
  RewardsHubBadgeIcon.ENUM_DEFAULT_VALUE -> R.drawable.rewards_singlecolor
}
