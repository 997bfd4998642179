/*
 * Maps a CTA icon to a drawable resource. Only PAPER_AIRPLANE has a drawable; NONE and
 * unrecognized values return null.
 */
package com.tortarix.rewards.extensions

import androidx.annotation.DrawableRes
import com.tortarix.colorsystem.R
import com.tortarix.model.RewardsHubCtaIcon

@DrawableRes
fun RewardsHubCtaIcon.getDrawableRes() = when (this) {
  RewardsHubCtaIcon.PAPER_AIRPLANE -> R.drawable.invitation_singlecolor
  RewardsHubCtaIcon.ENUM_DEFAULT_VALUE,
  RewardsHubCtaIcon.NONE -> null
}
