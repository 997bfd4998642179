/*
 * Lists the choices for rent during time off, each linked to the string resource shown for it.
 */
package com.tortarix.path.ui.assumptions

import androidx.annotation.StringRes

import com.tortarix.path.R

enum class RentDuringTimeOff(@StringRes val displayStringRes: Int) {
  NO_CHANGE(R.string.path_assumptions_travel_rent_during_time_off_same),
  NO_RENT(R.string.path_assumptions_travel_rent_during_time_off_none)
}
