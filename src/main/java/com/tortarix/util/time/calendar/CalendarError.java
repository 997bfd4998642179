/*
 * Unchecked errors that calendar lookups return inside a TimeResult; each holds the calendar that
 * failed and builds its message only when asked.
 */
package com.tortarix.util.time.calendar;

import org.joda.time.LocalDate;

public abstract class CalendarError extends RuntimeException {

  protected final Calendar calendar;

  public CalendarError(Calendar calendar) {
    this.calendar = calendar;
  }

  public static class CalendarUnableToFindMatchingDayException extends CalendarError {

    public CalendarUnableToFindMatchingDayException(Calendar calendar) {
      super(calendar);
    }

    @Override
    public String getMessage() {
      // The message reports the fixed MAX_LOOKAHEAD_DAYS budget, not how many days the failing
      // search actually used.
      return "Calendar " + calendar.description() + " was unable to find a date that matched criteria within "
          + Calendar.MAX_LOOKAHEAD_DAYS + " iterations";
    }
  }

  public static class CalendarQueriedOutOfValidRangeException extends CalendarError {

    private final LocalDate queriedDate;

    public CalendarQueriedOutOfValidRangeException(Calendar calendar, LocalDate queriedDate) {
      super(calendar);
      this.queriedDate = queriedDate;
    }

    @Override
    public String getMessage() {
      // The calendar's range is read when the message is built; it is not stored alongside the
      // queried date.
      return "Calendar " + calendar.description() +
          " was queried on " + queriedDate.toString() +
          " which is outside of its valid range of " + calendar.validRange().toString();
    }
  }
}
