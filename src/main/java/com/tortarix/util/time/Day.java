package com.tortarix.util.time;

import com.google.common.collect.Lists;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class Day extends Time<Day> {
  private final Timing timing = Timing.DAILY;

  public Day(DateTime time) {
    super(time);
  }

  /**
   * Returns this day and each following day through end, both included. The loop stops once a step
   * reaches the calendar day of end.
   */
  @Override
  public List<Day> getTimesUntil(Day end) {
    DateTime currentDay = time;
    List<Day> days = Lists.newArrayList(new Day(currentDay));
    while (currentDay.dayOfYear().roundFloorCopy().isBefore(end.getStart())) {
      currentDay = currentDay.plusDays(1);
      days.add(new Day(currentDay));
    }
    return days;
  }

  @Override
  public String getRepresentation() {
    // equals and hashCode in Time use this string, so any two Days with the same formatted date
    // are equal whatever their time of day.
    return "daily/" + getFormattedDate();
  }

  @Override
  public String getFormattedDate() {
    return DateTimeFormat.forPattern("yyyy/MM/dd").print(time);
  }

  @Override
  public DateTime getStart() {
    // Midnight in the zone of time. getEnd is the next midnight, and it is treated as exclusive by
    // overlaps.
    return time.dayOfYear().roundFloorCopy();
  }

  @Override
  public DateTime getEnd() {
    return time.plusDays(1).dayOfYear().roundFloorCopy();
  }

  @Override
  public Timing getTiming() {
    return timing;
  }
}
