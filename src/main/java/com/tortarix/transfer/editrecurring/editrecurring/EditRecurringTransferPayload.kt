/*
 * Pairs a recurring transfer's old amount and frequency with the requested new ones; the old and
 * new frequencies use different types.
 */
package com.tortarix.transfer.editrecurring.editrecurring

import com.tortarix.model.RecurringTransferFrequency
import com.tortarix.ui.transfer.DepositFrequency
import java.math.BigDecimal

data class EditRecurringTransferPayload(
    val oldDepositAmount: BigDecimal,
    val oldDepositFrequency: RecurringTransferFrequency,
    val newDepositAmount: BigDecimal,
    val newDepositFrequency: DepositFrequency
)
