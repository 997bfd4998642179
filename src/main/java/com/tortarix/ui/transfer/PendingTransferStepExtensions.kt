/*
 * Converts pending transfer steps into timeline display data. `getState` maps a step's state to
 * its timeline position. `getDate` renders the step's completion time as text in the local
 * timezone, or returns null when there is none. `getEvents` builds one EventCell per step from
 * that date plus the step's name and description.
 */
package com.tortarix.ui.transfer

import android.content.Context

import com.tortarix.basis.ui.timeline.EventCell
import com.tortarix.common.R
import com.tortarix.model.PendingTransferStep
import com.tortarix.model.PendingTransferStepCompletionTime
import com.tortarix.model.PendingTransferStepCompletionTime.DatePendingTransferStepCompletionTime
import com.tortarix.model.PendingTransferStepCompletionTime.DateRangePendingTransferStepCompletionTime
import com.tortarix.model.PendingTransferStepCompletionTime.DefaultEmptyPendingTransferStepCompletionTime
import com.tortarix.model.PendingTransferStepCompletionTime.FormattedPendingTransferCompletionTime
import com.tortarix.model.PendingTransferStepCompletionTime.UnknownPendingTransferStepCompletionTime
import com.tortarix.model.PendingTransferStepState
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.ui.toolkit.unofficial.TimelineState

/**
 * The default enum value throws IllegalStateException through `error`, so callers must only pass
 * steps whose state has been set.
 */
fun PendingTransferStep.getState(): TimelineState {
  return when (state) {
    PendingTransferStepState.INCOMPLETE -> TimelineState.UPCOMING
    PendingTransferStepState.ACTIVE -> TimelineState.CURRENT
    PendingTransferStepState.COMPLETE -> TimelineState.PAST
    PendingTransferStepState.ENUM_DEFAULT_VALUE -> error(
      "All transfer steps need to have a state to be displayed"
    )
  }
}

fun PendingTransferStep.getDate(
  clock: Clock,
  context: Context
): String? {
  // Binding to a local val lets each branch smart-cast to its subtype. The `when` over the sealed
  // type must cover every subtype.
  return when (val completionTime: PendingTransferStepCompletionTime = completionTime) {
    is DatePendingTransferStepCompletionTime -> {
      val timeInLocalTimezone = clock.getTimeInLocalTimezone(completionTime.date)
      // The instant is shifted into the device's local timezone before formatting, so the printed
      // time and timezone match the user's location.
      DateFormat.SHORT_MONTH_DAY_TIME_TIMEZONE_FORMAT.print(timeInLocalTimezone)
    }

    is DateRangePendingTransferStepCompletionTime -> {
      val startTime = clock.getTimeInLocalTimezone(completionTime.startDate)
      val endTime = clock.getTimeInLocalTimezone(completionTime.endDate)
      // For a range, the start is printed with the short month-day format and the end with the
      // day-only format, and both are slotted into the localized range template.
      context.getString(
        R.string.common_investment_account_activity_timeline_step_incomplete_date_range_format,
        startTime.toString(DateFormat.SHORT_MONTH_DAY_FORMAT),
        endTime.toString(DateFormat.DAY_ONLY_FORMAT)
      )
    }

    is FormattedPendingTransferCompletionTime -> completionTime.formattedCompletionTime
    is UnknownPendingTransferStepCompletionTime,
    is DefaultEmptyPendingTransferStepCompletionTime -> null
  }
}

fun List<PendingTransferStep>.getEvents(clock: Clock, context: Context): List<EventCell> {
  // Produces one cell per step in the same order, and an empty list gives an empty result.
  return map { EventCell(it.getDate(clock, context), it.name, it.description) }
}
