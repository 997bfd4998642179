/*
 * Presents a server-sent simple icon as a selectable item, with its title, selection state and
 * click callback passed in directly.
 */
package com.tortarix.rewards

import com.tortarix.model.AbstractRewardsHubIcon
import com.tortarix.model.RewardsHubTheme
import com.tortarix.rewards.extensions.drawableRes
import com.tortarix.ui.toolkit.image.SingleColorDrawable

internal data class SimpleIconViewModel(
  private val serverIcon: AbstractRewardsHubIcon.SimpleRewardsHubIcon,
  override val title: String,
  override val isSelected: Boolean,
  override val onIconClicked: () -> Unit,
) : IconViewModel {
  /**
   * Built on first read and cached per instance, while theme is read from serverIcon on every
   * access.
   */
  override val icon by lazy {
    SingleColorDrawable(serverIcon.icon.drawableRes)
  }
  override val theme: RewardsHubTheme
    get() = serverIcon.theme
}
