/*
 * Maps recurring transfer frequencies to what autopilot screens show: one string resource per
 * frequency, and the ordered frequencies offered for excess cash.
 */
package com.tortarix.autopilot.models

import androidx.annotation.StringRes
import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.models.R

/**
 * Covers every constant without an else, so a new enum value breaks compilation here; PAYCHECK and
 * the default value use autopilot strings, the rest use shared model strings.
 */
@StringRes
internal fun RecurringTransferFrequency.getDisplayStringRes(): Int {
    return when (this) {
        RecurringTransferFrequency.DAILY -> R.string.models_daily
        RecurringTransferFrequency.WEEKLY -> R.string.models_weekly
        RecurringTransferFrequency.BIWEEKLY -> R.string.models_biweekly
        RecurringTransferFrequency.PAYCHECK -> com.tortarix.autopilot.R.string.autopilot_interval_paycheck
        RecurringTransferFrequency.MONTHLY -> R.string.models_monthly
        RecurringTransferFrequency.QUARTERLY -> R.string.models_quarterly
        RecurringTransferFrequency.ENUM_DEFAULT_VALUE -> com.tortarix.autopilot.R.string.autopilot_interval_unknown
    }
}

internal fun getExcessCashIntervals(): List<RecurringTransferFrequency> {
    // Drops the default and quarterly values, then ranks the rest by interval length, giving
    // DAILY, WEEKLY, BIWEEKLY, PAYCHECK, MONTHLY whatever the enum declaration order.
    val intervals =
        RecurringTransferFrequency.values()
            .filterNot { it == RecurringTransferFrequency.ENUM_DEFAULT_VALUE || it == RecurringTransferFrequency.QUARTERLY }
            .sortedBy {
                when (it) {
                    RecurringTransferFrequency.DAILY -> 1
                    RecurringTransferFrequency.WEEKLY -> 2
                    RecurringTransferFrequency.BIWEEKLY -> 3
                    RecurringTransferFrequency.PAYCHECK -> 4
                    RecurringTransferFrequency.MONTHLY -> 5
                    // These branches only make the when exhaustive; the filter above already
                    // removed both values, so sorting never reaches them.
                    RecurringTransferFrequency.QUARTERLY -> throw IllegalStateException("Quarterly value should never be displayed to the user")
                    RecurringTransferFrequency.ENUM_DEFAULT_VALUE -> throw IllegalStateException("Default value should never be displayed to the user")
                }
            }
    return intervals
}
