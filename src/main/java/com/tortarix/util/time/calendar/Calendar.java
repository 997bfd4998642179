package com.tortarix.util.time.calendar;

import com.google.common.collect.Range;
import com.tortarix.util.time.TimeResult;

import java.util.concurrent.atomic.AtomicInteger;

import org.joda.time.LocalDate;

/**
 * A set of dates with a declared valid range. Every default method is built on
 * includesDayUncheckedBounds and validRange.
 */
public interface Calendar {

  /**
   * Step budget for one search call. The nth methods share it across all n matches: finding the
   * 3rd match counts every date examined for matches 1 to 3 against one budget of 5000.
   */
  int MAX_LOOKAHEAD_DAYS = 5_000;

  /**
   * Whether the specified {@code date} is "in" the calendar,
   * either by being explicitly in the calendar or not being explicitly excluded from the calendar
   * based on the implementation of the calendar.
   *
   * @param date The date to test for calendar-inclusion.
   * @return {@link Boolean#TRUE} if the calendar includes the specified date;
   *         an exception {@link TimeResult} if the specified {@code date} is outside of this calendar's {@link #validRange()}
   */
  default TimeResult<Boolean, CalendarError.CalendarQueriedOutOfValidRangeException> includesDay(LocalDate date) {
    // Bounds are checked once, here. The unchecked variant skips this and answers for any date.
    if (!validRange().contains(date)) {
      return TimeResult.exception(new CalendarError.CalendarQueriedOutOfValidRangeException(this, date));
    }
    return TimeResult.value(includesDayUncheckedBounds(date));
  }

  /**
   * Search for the next date that is within the calendar.
   *
   * @param date The date to start searching from (inclusively).
   * @return The first {@link LocalDate} that is included in this calendar starting
   *         from {@code date} (inclusive), and checking all future dates up to {@link #MAX_LOOKAHEAD_DAYS} days.
   *         Otherwise, an exception {@link TimeResult} for various reasons (invalid inputs or
   *         cannot find a valid date within bounds).
   */
  default TimeResult<LocalDate, CalendarError> nextDayInclusive(LocalDate date) {
    // Each call gets a fresh budget. The start date is bounds-checked first, so an out-of-range
    // start returns a range exception rather than a date.
    return CalendarHelper.iterateInclusive(this, d -> d.plusDays(1), date, new AtomicInteger(MAX_LOOKAHEAD_DAYS));
  }

  /**
   * Search for the next date that is within the calendar.
   *
   * @param date The date to start searching from (exclusively).
   * @return The first {@link LocalDate} that is included in this calendar starting
   *         *after* {@code date} (exclusive), and checking all future dates up to {@link #MAX_LOOKAHEAD_DAYS} days.
   *         Otherwise, an exception {@link TimeResult} for various reasons (invalid inputs or
   *         cannot find a valid date within bounds).
   */
  default TimeResult<LocalDate, CalendarError> nextDayExclusive(LocalDate date) {
    // No need for bounds-checking here - the +1 day call to nextDayInclusive will handle that.
    return nextDayInclusive(date.plusDays(1));
  }

  /**
   * Search for the most recent date in the past that is within the calendar.
   *
   * @param date The date to start searching from (inclusively).
   * @return The first {@link LocalDate} that is included in this calendar starting
   *         from {@code date} (inclusive), and checking all past dates up to {@link #MAX_LOOKAHEAD_DAYS} days.
   *         Otherwise, an exception {@link TimeResult} for various reasons (invalid inputs or
   *         cannot find a valid date within bounds).
   */
  default TimeResult<LocalDate, CalendarError> previousDayInclusive(LocalDate date) {
    return CalendarHelper.iterateInclusive(this, d -> d.minusDays(1), date, new AtomicInteger(MAX_LOOKAHEAD_DAYS));
  }

  /**
   * Search for the most recent date in the past that is within the calendar.
   *
   * @param date The date to start searching from (exclusively).
   * @return The first {@link LocalDate} that is included in this calendar starting
   *         *before* {@code date} (exclusive), and checking all past dates up to {@link #MAX_LOOKAHEAD_DAYS} days.
   *         Otherwise, an exception {@link TimeResult} for various reasons (invalid inputs or
   *         cannot find a valid date within bounds).
   */
  default TimeResult<LocalDate, CalendarError> previousDayExclusive(LocalDate date) {
    // The search starts one day earlier. If that day is outside the valid range, the result is a
    // range exception even when date itself is in range.
    return previousDayInclusive(date.minusDays(1));
  }

  /**
   * Search for the {@code n}'th next date that is within the calendar.
   *
   * @param date The date to start searching from (inclusively).
   * @param n    The nth next date to search for.
   * @return The n'th next dates that is included in this calendar starting
   *         from {@code date} (inclusive), and checking all future dates up to {@link #MAX_LOOKAHEAD_DAYS} days.
   *         Otherwise, an exception {@link TimeResult} for various reasons (invalid inputs or
   *         cannot find a valid date within bounds).
   */
  default TimeResult<LocalDate, CalendarError> nthNextDayInclusive(LocalDate date, int n) {
    // n must be at least 1. Zero or negative n throws a RuntimeException instead of returning an
    // exception result. With n of 1 this behaves like nextDayInclusive.
    return CalendarHelper.nthInclusive(this, d -> d.plusDays(1), date, new AtomicInteger(MAX_LOOKAHEAD_DAYS), n);
  }

  /**
   * Search for the {@code n}'th next date that is within the calendar.
   *
   * @param date The date to start searching from (exclusively).
   * @param n    The nth next date to search for.
   * @return The n'th next dates that is included in this calendar starting
   *         *after* {@code date} (exclusive), and checking all future dates up to {@link #MAX_LOOKAHEAD_DAYS} days.
   *         Otherwise, an exception {@link TimeResult} for various reasons (invalid inputs or
   *         cannot find a valid date within bounds).
   */
  default TimeResult<LocalDate, CalendarError> nthNextDayExclusive(LocalDate date, int n) {
    // The date itself is never counted. With n of 1 this behaves like nextDayExclusive.
    return nthNextDayInclusive(date.plusDays(1), n);
  }

  /**
   * Search for the {@code n}'th previous date that is within the calendar.
   *
   * @param date The date to start searching from (inclusively).
   * @param n    The nth previous date to search for.
   * @return The n'th previous dates that is included in this calendar starting
   *         from {@code date} (inclusive), and checking all past dates up to {@link #MAX_LOOKAHEAD_DAYS} days.
   *         Otherwise, an exception {@link TimeResult} for various reasons (invalid inputs or
   *         cannot find a valid date within bounds).
   */
  default TimeResult<LocalDate, CalendarError> nthPreviousDayInclusive(LocalDate date, int n) {
    // Same budget and n rules as nthNextDayInclusive, walking backwards one day per step.
    return CalendarHelper.nthInclusive(this, d -> d.minusDays(1), date, new AtomicInteger(MAX_LOOKAHEAD_DAYS), n);
  }

  /**
   * Search for the {@code n}'th previous date that is within the calendar.
   *
   * @param date The date to start searching from (exclusively).
   * @param n    The nth previous date to search for.
   * @return The n'th previous dates that is included in this calendar starting
   *         *before* {@code date} (exclusive), and checking all past dates up to {@link #MAX_LOOKAHEAD_DAYS} days.
   *         Otherwise, an exception {@link TimeResult} for various reasons (invalid inputs or
   *         cannot find a valid date within bounds).
   */
  default TimeResult<LocalDate, CalendarError> nthPreviousDayExclusive(LocalDate date, int n) {
    // The date itself is never counted. With n of 1 this behaves like previousDayExclusive.
    return nthPreviousDayInclusive(date.minusDays(1), n);
  }

  /**
   * Used as the Guice binding name in CalendarModule, in combinator descriptions and in error
   * messages.
   */
  String description();

  /**
   * Same as {@link #includesDay(LocalDate)}, but does not do range checking.
   * Useful for private helper methods for {@link Calendar} and convenience methods like {@link #nextDayInclusive(LocalDate)}
   * that would pay performance penalty for range-checking per each day to check. Users should prefer {@link #includesDay(LocalDate)}.
   */
  boolean includesDayUncheckedBounds(LocalDate date);

  /**
   *
   * @return A {@link Range} of dates outside of which this Calendar will become non-deterministic (unable to report
   *         a single {@code TRUE}/{@code FALSE} determination whether a date is within or without the calendar).
   *         For example, a Calendar implementing the "first Monday of June" business logic must declare a
   *         valid range for obvious reasons.
   */
  Range<LocalDate> validRange();

}
