/*
 * Fallback icon for an unrecognized rewards category, with a fixed theme and a generic drawable.
 */
package com.tortarix.rewards

import com.tortarix.model.RewardsHubTheme
import com.tortarix.ui.toolkit.image.SingleColorDrawable

data class UnrecognizedIconViewModel(
  override val title: String,
  override val isSelected: Boolean,
  override val onIconClicked: () -> Unit
) : IconViewModel {
  /**
   * The drawable is only built on first access, then reused.
   */
  override val icon: SingleColorDrawable by lazy {
    SingleColorDrawable(com.tortarix.colorsystem.R.drawable.rewards_singlecolor)
  }
  override val theme = RewardsHubTheme.QUARTZ_PEBBLE_STORM
}
