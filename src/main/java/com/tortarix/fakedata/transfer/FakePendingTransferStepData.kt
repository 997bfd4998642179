/*
 * Defines sample pending-transfer steps and the ordered step lists that show a transfer at
 * different stages. Each step pairs a name, description, state and completion time; here ACTIVE
 * and COMPLETE steps carry one completion date, while INCOMPLETE steps carry a start and end
 * range. The lists run Scheduled, then Invested or Sold, then Settled, and differ only in which
 * step is ACTIVE and which are COMPLETE or INCOMPLETE. Every time is built with DateTimeZone.UTC,
 * so none of them shifts with the default time zone of the machine.
 */
package com.tortarix.fakedata.transfer

import com.tortarix.model.PendingTransferStep
import com.tortarix.model.PendingTransferStepCompletionTime.DatePendingTransferStepCompletionTime
import com.tortarix.model.PendingTransferStepCompletionTime.DateRangePendingTransferStepCompletionTime
import com.tortarix.model.PendingTransferStepState.ACTIVE
import com.tortarix.model.PendingTransferStepState.COMPLETE
import com.tortarix.model.PendingTransferStepState.INCOMPLETE
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Its single date falls before the start of the range used by the INCOMPLETE steps.
 */
@JvmField
val FAKE_PENDING_TRANSFER_STEP_SCHEDULED_ACTIVE = PendingTransferStep
    .with()
    .name("Scheduled")
    .description("This is scheduled")
    .state(ACTIVE)
    .completionTime(
        DatePendingTransferStepCompletionTime.with()
            .date(DateTime(2023, 6, 20, 12, 34, DateTimeZone.UTC))
            .build()
    )
    .build()
/**
 * Same name, description and date as the ACTIVE Scheduled step; only the state differs.
 */
@JvmField
val FAKE_PENDING_TRANSFER_STEP_SCHEDULED_COMPLETED = PendingTransferStep
    .with()
    .name("Scheduled")
    .description("This is scheduled")
    .state(COMPLETE)
    .completionTime(
        DatePendingTransferStepCompletionTime.with()
            .date(DateTime(2023, 6, 20, 12, 34, DateTimeZone.UTC))
            .build()
    )
    .build()
/**
 * INCOMPLETE steps use DateRangePendingTransferStepCompletionTime spanning just over two days; the
 * Sold and Settled INCOMPLETE steps reuse the same start and end.
 */
@JvmField
val FAKE_PENDING_TRANSFER_STEP_INVESTED_INCOMPLETE = PendingTransferStep
    .with()
    .name("Invested")
    .description("This is invested")
    .state(INCOMPLETE)
    .completionTime(
        DateRangePendingTransferStepCompletionTime.with()
            .startDate(DateTime(2023, 6, 21, 11, 11, DateTimeZone.UTC))
            .endDate(DateTime(2023, 6, 23, 12, 12, DateTimeZone.UTC))
            .build()
    )
    .build()
/**
 * Its one date falls inside the INCOMPLETE range, at the same instant as the ACTIVE Sold and
 * Settled steps.
 */
@JvmField
val FAKE_PENDING_TRANSFER_STEP_INVESTED_ACTIVE = PendingTransferStep
    .with()
    .name("Invested")
    .description("This is invested")
    .state(ACTIVE)
    .completionTime(
        DatePendingTransferStepCompletionTime.with()
            .date(DateTime(2023, 6, 22, 12, 34, DateTimeZone.UTC))
            .build()
    )
    .build()
@JvmField
val FAKE_PENDING_TRANSFER_STEP_SOLD_INCOMPLETE = PendingTransferStep
    .with()
    .name("Sold")
    .description("This is sold")
    .state(INCOMPLETE)
    .completionTime(
        DateRangePendingTransferStepCompletionTime.with()
            .startDate(DateTime(2023, 6, 21, 11, 11, DateTimeZone.UTC))
            .endDate(DateTime(2023, 6, 23, 12, 12, DateTimeZone.UTC))
            .build()
    )
    .build()
@JvmField
val FAKE_PENDING_TRANSFER_STEP_SOLD_ACTIVE = PendingTransferStep
    .with()
    .name("Sold")
    .description("This is sold")
    .state(ACTIVE)
    .completionTime(
        DatePendingTransferStepCompletionTime.with()
            .date(DateTime(2023, 6, 22, 12, 34, DateTimeZone.UTC))
            .build()
    )
    .build()
@JvmField
val FAKE_PENDING_TRANSFER_STEP_SETTLED_INCOMPLETE = PendingTransferStep
    .with()
    .name("Settled")
    .description("This is settled")
    .state(INCOMPLETE)
    .completionTime(
        DateRangePendingTransferStepCompletionTime.with()
            .startDate(DateTime(2023, 6, 21, 11, 11, DateTimeZone.UTC))
            .endDate(DateTime(2023, 6, 23, 12, 12, DateTimeZone.UTC))
            .build()
    )
    .build()
@JvmField
val FAKE_PENDING_TRANSFER_STEP_SETTLED_ACTIVE = PendingTransferStep
    .with()
    .name("Settled")
    .description("This is settled")
    .state(ACTIVE)
    .completionTime(
        DatePendingTransferStepCompletionTime.with()
            .date(DateTime(2023, 6, 22, 12, 34, DateTimeZone.UTC))
            .build()
    )
    .build()
/**
 * Investment underway: Scheduled is ACTIVE and Invested is still INCOMPLETE with a range.
 */
@JvmField
val FAKE_PENDING_TRANSFER_STEPS_INVESTMENT_IN_PROGRESS = listOf(
    FAKE_PENDING_TRANSFER_STEP_SCHEDULED_ACTIVE,
    FAKE_PENDING_TRANSFER_STEP_INVESTED_INCOMPLETE
)
/**
 * Investment finished: Scheduled is COMPLETE and Invested has moved to ACTIVE with a single date.
 */
@JvmField
val FAKE_PENDING_TRANSFER_STEPS_INVESTMENT_COMPLETED = listOf(
    FAKE_PENDING_TRANSFER_STEP_SCHEDULED_COMPLETED,
    FAKE_PENDING_TRANSFER_STEP_INVESTED_ACTIVE
)
/**
 * Sale underway: Sold and Settled are both INCOMPLETE and share the same range.
 */
@JvmField
val FAKE_PENDING_TRANSFER_STEPS_SALE_IN_PROGRESS = listOf(
    FAKE_PENDING_TRANSFER_STEP_SCHEDULED_ACTIVE,
    FAKE_PENDING_TRANSFER_STEP_SOLD_INCOMPLETE,
    FAKE_PENDING_TRANSFER_STEP_SETTLED_INCOMPLETE
)
/**
 * Sale done but not settled: Scheduled COMPLETE, Sold ACTIVE, Settled still INCOMPLETE.
 */
@JvmField
val FAKE_PENDING_TRANSFER_STEPS_SALE_COMPLETED_NOT_SETTLED = listOf(
    FAKE_PENDING_TRANSFER_STEP_SCHEDULED_COMPLETED,
    FAKE_PENDING_TRANSFER_STEP_SOLD_ACTIVE,
    FAKE_PENDING_TRANSFER_STEP_SETTLED_INCOMPLETE
)
