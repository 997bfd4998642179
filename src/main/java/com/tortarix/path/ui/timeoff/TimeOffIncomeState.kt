/*
 * Ties each time-off income option to a toolkit button id.
 */
package com.tortarix.path.ui.timeoff

import com.tortarix.ui.toolkit.R

enum class TimeOffIncomeState(val buttonRes: Int) {
    ZERO_INCOME(R.id.button0), NO_CHANGE(R.id.button1), CUSTOM(R.id.button2)
}
