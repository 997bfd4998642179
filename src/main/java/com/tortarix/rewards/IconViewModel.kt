/*
 * Describes what one icon cell displays and what runs when it is tapped.
 */
package com.tortarix.rewards

import com.tortarix.model.RewardsHubTheme
import com.tortarix.ui.toolkit.image.SingleColorDrawable

interface IconViewModel {
  val icon: SingleColorDrawable
  val title: String
  val theme: RewardsHubTheme
  val onIconClicked: () -> Unit
  val isSelected: Boolean
}
