package com.tortarix.util.time.calendar;

import com.google.common.collect.Range;

import java.util.function.Function;

import org.joda.time.LocalDate;

/**
 * General-purpose {@link Calendar} implementation from a running set of logic.
 * For example, this class may be used to define the first Monday in June.
 */
public class LogicBasedCalendar implements Calendar {

  private final String description;
  private final Range<LocalDate> validRange;
  /**
   * A null result from logic throws NullPointerException when it is unboxed in
   * includesDayUncheckedBounds.
   */
  private final Function<LocalDate, Boolean> logic;

  public LogicBasedCalendar(String description, Range<LocalDate> validRange,
      Function<LocalDate, Boolean> logic) {
    this.description = description;
    this.validRange = validRange;
    this.logic = logic;
  }

  @Override
  public String description() {
    return this.description;
  }

  @Override
  public Range<LocalDate> validRange() {
    return this.validRange;
  }

  @Override
  public boolean includesDayUncheckedBounds(LocalDate date) {
    // Logic runs again on every query. Expensive logic can be wrapped in CachingCalendar.
    return this.logic.apply(date);
  }
}
