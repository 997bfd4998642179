/*
 * Provides fixed Joda zone constants and helpers that project a DateTime onto a calendar date or
 * wall-clock time in a chosen zone. Every helper first converts the instant with withZone. Two
 * instants therefore count as the same day only relative to the zone passed in, not the zone they
 * carry.
 */
package com.tortarix.util.time;

import com.google.common.base.Function;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * Various utility methods and {@link DateTimeZone} constants
 */
public class DateTimeZones {
  public static final DateTimeZone ET = DateTimeZone.forID("America/New_York");
  public static final DateTimeZone PT = DateTimeZone.forID("America/Los_Angeles");
  public static final DateTimeZone CT = DateTimeZone.forID("America/Chicago");
  public static final DateTimeZone GMT = DateTimeZone.forID("GMT");
  public static final DateTimeZone UTC = DateTimeZone.forID("UTC");

  public static boolean isSameDay(
      DateTime first,
      DateTime second,
      DateTimeZone timeZone) {
    boolean sameDay = false;
    if (first != null && second != null) {
      DateTime firstDate = first.withZone(timeZone);
      DateTime secondDate = second.withZone(timeZone);
      // Compares year and day of year in the target zone. For example, 23:30 ET and 01:00 ET on
      // the next day are different days even though they are 90 minutes apart. A null on either
      // side yields false.
      sameDay = firstDate.getDayOfYear() == secondDate.getDayOfYear()
          && firstDate.getYear() == secondDate.getYear();
    }
    return sameDay;
  }

  public static boolean isSameDay(
      LocalDate localDate,
      DateTime dateTime,
      DateTimeZone timeZone) {
    // Unlike the DateTime pair overload above, this one throws when either argument is null
    // instead of returning false.
    return localDate.equals(dateTime.withZone(timeZone).toLocalDate());
  }

  public static boolean isSameDay(
      DateTime dateTime,
      LocalDate localDate,
      DateTimeZone timeZone) {
    return isSameDay(localDate, dateTime, timeZone);
  }

  public static LocalDate toLocalDate(
      DateTime dateTime,
      DateTimeZone timeZone) {
    return dateTime == null
        ? null
        : dateTime.withZone(timeZone).toLocalDate();
  }

  /**
   * Adapts toLocalDate to a Guava Function for the same zone. A null input maps to null.
   */
  public static Function<DateTime, LocalDate> toLocalDateFn(final DateTimeZone timeZone) {
    return new Function<DateTime, LocalDate>() {
      @Override
      public LocalDate apply(DateTime input) {
        return toLocalDate(input, timeZone);
      }
    };
  }

  public static LocalTime toLocalTime(DateTime dateTime, DateTimeZone timeZone) {
    return dateTime == null
        ? null
        : dateTime.withZone(timeZone).toLocalTime();
  }
}
