/*
 * Precomputes holiday and early-close sets by visiting each date in the intersection of the three
 * calendars' valid ranges, capped at a fixed far-future date when that range has no upper bound.
 * The tracked-holiday extremes come from the holiday set. Open-date checks ask the main calendar
 * and fall back to a weekday rule when it gives no answer.
 */
package com.tortarix.entities;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Ordering;
import com.google.common.collect.Range;
import com.tortarix.util.time.calendar.Calendar;
import com.tortarix.util.time.calendar.CalendarCombinators;
import com.tortarix.util.time.calendar.Calendars;

import java.util.HashSet;
import java.util.Set;

import org.joda.time.LocalDate;

class MarketCalendarBackingImpl implements MarketCalendarBacking {
  private static final LocalDate MAXIMUM_DAY_TO_LOOK_FOR_HOLIDAYS = new LocalDate(2200, 12, 31);

  private final Calendar calendar;
  private final Calendar earlyCloseCalendar;
  private final Set<LocalDate> holidays;
  private final LocalDate earliestTrackedHoliday;
  private final LocalDate lastTrackedHoliday;
  private final Set<LocalDate> earlyClose;

  MarketCalendarBackingImpl(Calendar calendar, Calendar holidayCalendar, Calendar earlyCloseCalendar) {
    this.calendar = calendar;
    this.earlyCloseCalendar = earlyCloseCalendar;
    // Guava's Range.intersection throws IllegalArgumentException when the ranges don't connect,
    // and lowerEndpoint throws when the result has no lower bound, so all three calendars must
    // overlap from a definite start.
    final Range<LocalDate> validDateRange = calendar.validRange()
        .intersection(holidayCalendar.validRange())
        .intersection(earlyCloseCalendar.validRange());
    final LocalDate minimumDay = validDateRange.lowerEndpoint();
    final LocalDate maximumDay = validDateRange.hasUpperBound() ? validDateRange.upperEndpoint() : MAXIMUM_DAY_TO_LOOK_FOR_HOLIDAYS;
    Set<LocalDate> holidays = new HashSet<LocalDate>();
    for (LocalDate d = minimumDay; d.compareTo(maximumDay) <= 0; d = d.plusDays(1)) {
      if (holidayCalendar.includesDayUncheckedBounds(d)) {
        holidays.add(d);
      }
    }
    this.holidays = ImmutableSet.copyOf(holidays);
    // Ordering.min and max throw NoSuchElementException on an empty set, so construction needs at
    // least one holiday in the scanned range.
    this.earliestTrackedHoliday = Ordering.natural().min(holidays);
    this.lastTrackedHoliday = Ordering.natural().max(holidays);
    Set<LocalDate> earlyClose = new HashSet<LocalDate>();
    for (LocalDate d = minimumDay; d.compareTo(maximumDay) <= 0; d = d.plusDays(1)) {
      if (earlyCloseCalendar.includesDayUncheckedBounds(d)) {
        earlyClose.add(d);
      }
    }
    this.earlyClose = ImmutableSet.copyOf(earlyClose);
  }

  @Override
  public boolean isOpenOnDay(LocalDate date) {
    // When the main calendar has no answer for the date, a date that is not a weekend counts as
    // open.
    return this.calendar.
        includesDay(date)
        .getOrDefault(
            () -> CalendarCombinators.not(Calendars.WEEKEND).includesDay(date).getOrThrow());
  }

  @Override
  public boolean isEarlyCloseDay(LocalDate date) {
    return this.earlyCloseCalendar.includesDay(date).getOrDefault(false);
  }

  @Override
  public Set<LocalDate> holidays() {
    return holidays;
  }

  @Override
  public LocalDate earliestTrackedHoliday() {
    return earliestTrackedHoliday;
  }

  @Override
  public LocalDate lastTrackedHoliday() {
    return lastTrackedHoliday;
  }

  @Override
  public Set<LocalDate> earlyCloseDates() {
    return this.earlyClose;
  }
}
