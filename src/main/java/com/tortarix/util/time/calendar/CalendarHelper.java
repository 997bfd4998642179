/*
 * Walks dates one step at a time from a start date to find calendar matches, the loop behind
 * Calendar's next, previous and nth searches.
 */
package com.tortarix.util.time.calendar;

import com.google.common.collect.Range;
import com.tortarix.util.time.TimeResult;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.joda.time.LocalDate;

class CalendarHelper {

  static TimeResult<LocalDate, CalendarError> iterateInclusive(
      Calendar calendar,
      Function<LocalDate, LocalDate> advanceDate,
      LocalDate fromDate,
      AtomicInteger lookaheahdRemaining) {
    Range<LocalDate> validRange = calendar.validRange();
    // getAndDecrement allows exactly as many checks as the counter held, for example 5000; at 0 it
    // drops below zero, so a later call sharing the counter stops at once.
    while (lookaheahdRemaining.getAndDecrement() > 0) {
      // The range check runs for each date before the unchecked lookup.
      if (!validRange.contains(fromDate)) {
        return TimeResult.exception(new CalendarError.CalendarQueriedOutOfValidRangeException(calendar, fromDate));
      }
      if (calendar.includesDayUncheckedBounds(fromDate)) {
        return TimeResult.value(fromDate);
      }
      fromDate = advanceDate.apply(fromDate);
    }
    return TimeResult.exception(new CalendarError.CalendarUnableToFindMatchingDayException(calendar));
  }

  static TimeResult<LocalDate, CalendarError> nthInclusive(
      Calendar calendar,
      Function<LocalDate, LocalDate> advanceDate,
      LocalDate fromDate,
      AtomicInteger lookaheadRemaining,
      int nth) {
    if (nth <= 0) {
      throw new RuntimeException();
    }
    // Keep iterating until the nth matching date is found; each match decrements nth,
    // so nth == 1 behaves like a single iterateInclusive call.
    while (true) {
      // The same counter is passed every round, so all n matches share one day budget instead of
      // each getting its own.
      TimeResult<LocalDate, CalendarError> dateResult = iterateInclusive(calendar, advanceDate, fromDate,
          lookaheadRemaining);
      if (dateResult.isException()) {
        return dateResult;
      }
      LocalDate date = dateResult.getOrThrow();
      if (nth == 1) {
        return TimeResult.value(date);
      }
      // Steps past the match so the next round cannot find the same date again.
      fromDate = advanceDate.apply(date);
      nth--;
    }
  }
}
