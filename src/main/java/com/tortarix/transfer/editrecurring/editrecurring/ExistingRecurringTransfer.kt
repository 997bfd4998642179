/*
 * Snapshot of one scheduled recurring transfer: its ids, funding source, amount, frequency and
 * next transfer date.
 */
package com.tortarix.transfer.editrecurring.editrecurring

import com.tortarix.model.IraContributionType
import com.tortarix.model.RecurringTransferFrequency
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * contributionType and contributionYear default to null, but the nullable loan fields have no
 * default and must be passed, even as null.
 */
data class ExistingRecurringTransfer(
        val recurringTransferId: String,
        val tortarixAccountId: String,
        val fundingSource: RecurringTransferSource,
        val amount: BigDecimal,
        val contributionType: IraContributionType? = null,
        val contributionYear: BigDecimal? = null,
        val frequency: RecurringTransferFrequency,
        val nextTransferAt: LocalDate,
        val isLoanPayent: Boolean?,
        val outStandingBalance: BigDecimal?
)
