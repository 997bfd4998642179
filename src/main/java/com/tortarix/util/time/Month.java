/*
 * Represents the calendar month that contains a DateTime. getStart and getEnd bound the month, and
 * getRepresentation gives its monthly path key. getTimesUntil walks forward one month at a time
 * toward end.
 */
package com.tortarix.util.time;

import com.google.common.collect.Lists;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class Month extends Time<Month> {
  private final Timing timing = Timing.MONTHLY;

  public Month(DateTime time) {
    super(time);
  }

  @Override
  public List<Month> getTimesUntil(Month end) {
    DateTime currentMonth = time;
    List<Month> months = Lists.newArrayList(new Month(currentMonth));
    // Adds another month while the next month's first instant is not after end's month start, so
    // end's month is included. For example, from January 31 to March, the loop adds February 28
    // and March 28, because plusMonths clamps the day of month.
    while (!currentMonth.plusMonths(1).monthOfYear().roundFloorCopy().isAfter(end.getStart())) {
      currentMonth = currentMonth.plusMonths(1);
      months.add(new Month(currentMonth));
    }
    return months;
  }

  @Override
  public String getRepresentation() {
    return "monthly/" + getFormattedDate();

  }

  @Override
  public String getFormattedDate() {
    return DateTimeFormat.forPattern("yyyy/MM").print(time);
  }

  @Override
  public DateTime getStart() {
    return time.monthOfYear().roundFloorCopy();
  }

  @Override
  public DateTime getEnd() {
    return time.plusMonths(1).monthOfYear().roundFloorCopy();
  }

  @Override
  public Timing getTiming() {
    return timing;
  }
}
