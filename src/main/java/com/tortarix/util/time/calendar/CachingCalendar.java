package com.tortarix.util.time.calendar;

import com.google.common.collect.Range;

import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.LocalDate;

/**
 * Thread-safe memoizing {@link Calendar} delegate.
 * Within each Calendar instance, the set of {@link Calendar#description()} and
 * {@link Calendar#validRange()}
 * never changes, but {@link Calendar#includesDayUncheckedBounds(LocalDate)} is a more potentially
 * expensive operation. This class allows the result of calls to {@link Calendar#includesDay(LocalDate)} to be
 * cached.
 */
public class CachingCalendar implements Calendar {

  /**
   * Entries are never evicted, so the map grows by one per distinct date ever queried.
   * ConcurrentHashMap rejects null keys, so a null date throws NullPointerException.
   */
  private final ConcurrentHashMap<LocalDate, Boolean> cache = new ConcurrentHashMap<>();
  private final Calendar calendar;
  private final String description;
  private final Range<LocalDate> validRange;

  public CachingCalendar(Calendar calendar) {
    this.calendar = calendar;
    // Description and valid range are read once here, which relies on the delegate never changing
    // them.
    this.description = calendar.description();
    this.validRange = calendar.validRange();
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public Range<LocalDate> validRange() {
    return validRange;
  }

  @Override
  public boolean includesDayUncheckedBounds(LocalDate date) {
    // The delegate runs at most once per date. Bounds are not checked here; includesDay checks
    // them before this is reached.
    return cache.computeIfAbsent(date, calendar::includesDayUncheckedBounds);
  }
}
