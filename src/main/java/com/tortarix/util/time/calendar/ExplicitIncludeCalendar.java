package com.tortarix.util.time.calendar;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.Set;

import org.joda.time.LocalDate;

/**
 * {@link Calendar} implementation that includes an explicit list of dates.
 * All other dates within the {@link #validRange()} are not explicitly included.
 */
public class ExplicitIncludeCalendar implements Calendar {

  private final String description;
  private final Range<LocalDate> validRange;
  private final Set<LocalDate> includedDates;

  /**
   * @param description The description identifying this calendar
   * @param validRange  The valid range for date-checking in this Calendar. Querying dates outside of
   *                    this range
   *                    with {@link Calendar#includesDay(LocalDate)} yields an exception result.
   * @param includedDates Dates that are explicitly included, and will thus return true when tested
   *                      with {@link Calendar#includesDay(LocalDate)}
   */
  public ExplicitIncludeCalendar(
      String description,
      Range<LocalDate> validRange,
      LocalDate... includedDates) {
    this.description = description;
    this.validRange = validRange;
    // Duplicates collapse and a null element throws NullPointerException. Later changes to the
    // caller's array have no effect.
    this.includedDates = ImmutableSet.copyOf(includedDates);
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
    // A listed date outside the valid range still returns true here; only includesDay reports it
    // as out of range.
    return this.includedDates.contains(date);
  }

  Set<LocalDate> getIncludedDates() {
    // The set is immutable, so callers cannot add or remove dates.
    return this.includedDates;
  }
}
