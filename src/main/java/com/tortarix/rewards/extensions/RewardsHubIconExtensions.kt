/*
 * Maps each RewardsHubIcon value to a drawable resource id; because the `when` returns a value, it
 * must cover every enum value, so a new one fails to compile until it gets a drawable here.
 */
package com.tortarix.rewards.extensions

import androidx.annotation.DrawableRes
import com.tortarix.model.RewardsHubIcon
import com.tortarix.ui.toolkit.R

internal val RewardsHubIcon.drawableRes: Int
  @DrawableRes
  get() {
    return when (this) {
      RewardsHubIcon.PLANT -> R.drawable.ui_toolkit_account_icon_bond_singlecolor
      RewardsHubIcon.TREE -> R.drawable.ui_toolkit_account_icon_taxable_singlecolor
      RewardsHubIcon.WALLET -> R.drawable.ui_toolkit_account_icon_cash_singlecolor
      // COFFEE is the only icon taken from the rewards module's own resources rather than the
      // toolkit's.
      RewardsHubIcon.COFFEE -> com.tortarix.rewards.R.drawable.rewards_coffee_cup
      // The fallback value reuses WALLET's cash icon.
      RewardsHubIcon.ENUM_DEFAULT_VALUE -> R.drawable.ui_toolkit_account_icon_cash_singlecolor
    }
  }
