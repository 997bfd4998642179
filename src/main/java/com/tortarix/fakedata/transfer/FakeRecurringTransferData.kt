/*
 * Provides one sample monthly recurring transfer with a fixed UTC creation time that precedes its
 * next transfer date.
 */
package com.tortarix.fakedata.transfer

import com.tortarix.model.RecurringTransfer
import com.tortarix.model.RecurringTransferFrequency.MONTHLY
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

object FakeRecurringTransferData {
    /**
     * Private fixed instant in UTC, about one month before nextTransferAt, used only as the
     * creation time.
     */
    private val PAST = DateTime(2014, 12, 1, 5, 0, DateTimeZone.UTC)

    /**
     * BigDecimal.valueOf(1500) gives scale 0, so this amount has no decimal places.
     */
    @JvmField
    val FAKE_RECURRING_TRANSFER = RecurringTransfer.with()
        .recurringTransferId("DCAB-SK3M-PYKE-RP8F")
        .accountId("ACCD-64G5-S2Q3-0H0H")
        .amount(BigDecimal.valueOf(1500))
        .frequency(MONTHLY)
        .nextTransferAt(LocalDate(2015, 1, 1))
        .bank("Good Bank")
        .bankNickname("Good Bank - xxxxxx4324")
        .createdAt(PAST)
        .achRelationshipId("test-ach-acct-1")
        .build()
}
