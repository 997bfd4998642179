/*
 * Picks a localized plural string for a month count: under a year it shows months, exact multiples
 * of twelve (including zero) show years, and anything else shows years plus leftover months.
 */
package com.tortarix.ui.path.timeoff

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.common.R
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
class TimeOffDateFormatter @Inject constructor(val context: Context) {

  fun getDurationForMonths(months: Int): CharSequence {
    val remainingMonths: Int = months % 12
    return when {
      remainingMonths != 0 && months < 12 ->
        context.resources.getQuantityString(R.plurals.common_time_off_affordability_slider_months, months, months)
      remainingMonths == 0 ->
        context.resources.getQuantityString(R.plurals.common_time_off_affordability_slider_years, months / 12, months / 12)
      // A remainder of one gets its own plural, so 13 months gives 1 year and 1 month, while 26
      // months falls to the else branch with 2 years and 2 months.
      remainingMonths == 1 && months > 12 ->
        context.resources.getQuantityString(R.plurals.common_time_off_affordability_slider_month_years, months / 12, months / 12, 1)
      else ->
        context.resources.getQuantityString(R.plurals.common_time_off_affordability_slider_months_years, months / 12, months / 12, remainingMonths)
    }
  }
}
