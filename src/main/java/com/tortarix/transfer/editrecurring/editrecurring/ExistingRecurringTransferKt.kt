/*
 * Maps the two recurring pending-transfer views onto ExistingRecurringTransfer. The two mappings
 * differ only in the funding source: deposits take an ACH relationship, and cross-account
 * transfers take a source account id. JvmName fixes the Java class name that holds these
 * functions.
 */
@file:JvmName("ExistingRecurringTransferKt")

package com.tortarix.transfer.editrecurring.editrecurring

import com.tortarix.model.PendingTransferView

/**
 * Arguments are positional, and the two nulls fill contributionType and contributionYear, so their
 * order must match the constructor.
 */
fun PendingTransferView.RecurringDepositPendingTransferView.toRecurringTransfer() = ExistingRecurringTransfer(
        recurringDepositId,
        accountId,
        RecurringTransferSource.fromExternalAccountTransfer(this),
        amount,
        null,
        null,
        frequency,
        nextTransferAt,
        isLoanPayment,
        outstandingLoanBalance
)

fun PendingTransferView.RecurringCrossAccountTransferPendingTransferView.toRecurringTransfer() = ExistingRecurringTransfer(
        recurringDepositId,
        accountId,
        RecurringTransferSource.fromCrossAccountTransfer(this),
        amount,
        null,
        null,
        frequency,
        nextTransferAt,
        isLoanPayment,
        outstandingLoanBalance
)
