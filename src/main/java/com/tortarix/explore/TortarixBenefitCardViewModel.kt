/*
 * Resource ids for one benefit card's title, description and icon.
 */
package com.tortarix.explore

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TortarixBenefitCardViewModel(
  @StringRes val titleRes: Int,
  @StringRes val descriptionRes: Int,
  @DrawableRes val iconRes: Int
)
