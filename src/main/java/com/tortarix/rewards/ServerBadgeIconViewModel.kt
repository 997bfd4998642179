/*
 * Supplies a badge drawable from the server icon's mapped resource; it is built on first access
 * and reused afterwards.
 */
package com.tortarix.rewards

import com.tortarix.model.RewardsHubBadgeIcon
import com.tortarix.rewards.extensions.getDrawableRes
import com.tortarix.ui.toolkit.image.SingleColorDrawable

internal data class ServerBadgeIconViewModel(
  private val serverIcon: RewardsHubBadgeIcon,
): BadgeIconViewModel {
  override val drawable by lazy {
    SingleColorDrawable(serverIcon.getDrawableRes())
  }
}
