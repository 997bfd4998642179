/*
 * Gets a recurring transfer frequency's display-name resource id through the matching
 * DepositFrequency.
 */
package com.tortarix.model.transfer

import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.ui.transfer.DepositFrequency

fun RecurringTransferFrequency.getDisplayNameResourceId(): Int =
    DepositFrequency.from(this).displayedNameId
