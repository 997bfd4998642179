/*
 * Represents the clock hour that contains a DateTime. getStart and getEnd bound the hour, and
 * getRepresentation gives its hourly path key. getTimesUntil walks forward one hour at a time from
 * this hour to the end hour.
 */
package com.tortarix.util.time;

import com.google.common.collect.Lists;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class Hour extends Time<Hour> {
  private final Timing timing = Timing.HOURLY;

  public Hour(DateTime time) {
    super(time);
  }

  @Override
  public List<Hour> getTimesUntil(Hour end) {
    DateTime currentHour = time;
    List<Hour> hours = Lists.newArrayList(new Hour(currentHour));
    // The loop runs while end's hour start is later than the current floored hour, so end's own
    // hour is included. If end is at or before this hour, only this hour is returned. Each entry
    // keeps the original minutes and seconds, not a floored time.
    while (end.getStart().isAfter(currentHour.hourOfDay().roundFloorCopy())) {
      currentHour = currentHour.plusHours(1);
      hours.add(new Hour(currentHour));
    }
    return hours;
  }

  @Override
  public String getRepresentation() {
    return "hourly/" + getFormattedDate();
  }

  @Override
  public String getFormattedDate() {
    return DateTimeFormat.forPattern("yyyy/MM/dd/HH").print(time);
  }

  @Override
  public DateTime getStart() {
    return time.hourOfDay().roundFloorCopy();
  }

  @Override
  public DateTime getEnd() {
    return time.plusHours(1).hourOfDay().roundFloorCopy();
  }

  @Override
  public Timing getTiming() {
    return timing;
  }
}
