/*
 * Chooses the Time subclass for a timing. HOURLY, DAILY and MONTHLY get their bucket types, and
 * any other timing, such as INFINITE or STREAM, throws IllegalArgumentException.
 */
package com.tortarix.util.time;

import org.joda.time.DateTime;

public class TimeFactory {
  public static Time getTime(DateTime date, Timing timing) {
    switch (timing) {
      case HOURLY:
        return new Hour(date);
      case DAILY:
        return new Day(date);
      case MONTHLY:
        return new Month(date);
      default:
        throw new IllegalArgumentException(
            "Unsupported timing: " + timing.getRepresentation());
    }
  }
}
