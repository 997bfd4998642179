/*
 * Chooses the IconViewModel implementation that matches a rewards-hub icon model.
 */
@file:JvmName("IconViewModelKt")

package com.tortarix.rewards

import com.tortarix.model.AbstractRewardsHubIcon

internal fun IconViewModel(
  icon: AbstractRewardsHubIcon,
  title: String,
  isSelected: Boolean,
  onIconClicked: () -> Unit,
): IconViewModel =
  when (icon) {
    is AbstractRewardsHubIcon.SimpleRewardsHubIcon -> SimpleIconViewModel(icon, title, isSelected, onIconClicked)
    is AbstractRewardsHubIcon.DefaultEmptyAbstractRewardsHubIcon -> UnrecognizedIconViewModel(title, isSelected, onIconClicked)
  }
