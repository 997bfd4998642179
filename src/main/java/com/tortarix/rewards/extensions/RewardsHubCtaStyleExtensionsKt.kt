/*
 * Translates a rewards-hub CTA style into a UI button emphasis. An unrecognized style falls back
 * to DEFAULT emphasis, exactly as DEFAULT does.
 */
package com.tortarix.rewards.extensions

import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.model.RewardsHubCtaStyle

fun RewardsHubCtaStyle.getButtonEmphasis(): ButtonEmphasis {
  return when (this) {
    RewardsHubCtaStyle.PRIMARY -> ButtonEmphasis.PRIMARY
    RewardsHubCtaStyle.DEFAULT,
    RewardsHubCtaStyle.ENUM_DEFAULT_VALUE -> ButtonEmphasis.DEFAULT
    RewardsHubCtaStyle.SUBTLE -> ButtonEmphasis.SUBTLE
  }
}
