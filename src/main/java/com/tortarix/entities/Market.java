/*
 * Answers US market-hours questions in Eastern time: whether an instant is in the session from
 * 9:30 to 16:00 (13:00 on early-close dates), which dates trade, and where the next or previous
 * open, close or open date lies. Date facts come from a MarketCalendarBacking reached through the
 * overridable getMarketCalendarBacking. Day checks funnel through isOpenOnDay, which probes 10:00
 * ET with isOpen, and the stepping methods walk day by day or hour by hour on top of it.
 * getNextClose memoizes its answers per instance.
 */
package com.tortarix.entities;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.collect.Sets.newHashSet;
import static com.tortarix.util.time.DateTimeZones.ET;
import static com.tortarix.util.time.DateTimeZones.toLocalDate;
import static com.tortarix.util.time.calendar.Calendars.STOCK_MARKET;
import static com.tortarix.util.time.calendar.Calendars.STOCK_MARKET_EARLY_CLOSE;
import static com.tortarix.util.time.calendar.Calendars.STOCK_MARKET_HOLIDAY;
import static java.lang.String.format;

import com.google.common.collect.MapMaker;
import com.google.inject.Singleton;
import com.tortarix.util.time.calendar.CachingCalendar;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.MutableDateTime;

/**
 * A class that defines US market hours.
 */
@Singleton
public class Market implements Serializable {
  private static final long serialVersionUID = 0L;
  private static final MarketCalendarBacking MARKET_CALENDAR_BACKING = new MarketCalendarBackingImpl(new CachingCalendar(
      STOCK_MARKET), STOCK_MARKET_HOLIDAY, new CachingCalendar(STOCK_MARKET_EARLY_CLOSE));

  /**
   * Instance lookups go through this method, not the static field, so overriding it changes which
   * dates are open, holidays and early closes for every method below.
   */
  protected MarketCalendarBacking getMarketCalendarBacking() {
    return MARKET_CALENDAR_BACKING;
  }

  public static int getYearOfLastTrackedHoliday() {
    return MARKET_CALENDAR_BACKING.lastTrackedHoliday().getYear();
  }

  /**
   * The warn, error and fail-build dates are 9, 12 and 15 December at midnight ET in the last
   * tracked holiday's year Y, e.g. the warn date is Y-12-09T00:00 ET.
   */
  public static DateTime getHolidayWarnDate() {
    return new DateTime(getYearOfLastTrackedHoliday(), 12, 9, 0, 0, 0, 0, ET);
  }

  public static DateTime getHolidayErrorDate() {
    return new DateTime(getYearOfLastTrackedHoliday(), 12, 12, 0, 0, 0, 0, ET);
  }

  public static DateTime getHolidayFailBuildDate() {
    return new DateTime(getYearOfLastTrackedHoliday(), 12, 15, 0, 0, 0, 0, ET);
  }

  /**
   * A market that is always open.
   */
  public static final Market ALWAYS_OPEN = new Market() {
    @Override
    public String toString() {
      return "ALWAYS_OPEN";
    }

    @Override
    public boolean isDelayOpen(DateTime t) {
      return true;
    }

    // Because isOpenOnDay and the day-stepping methods rely on isOpen, this makes each date an
    // open date; closing times still follow the early-close dates.
    @Override
    public boolean isOpen(DateTime t) {
      return true;
    }
  };

  /**
   * A market that is always closed.
   */
  public static final Market ALWAYS_CLOSED = new Market() {
    @Override
    public String toString() {
      return "ALWAYS_CLOSED";
    }

    // Gives 9:30 ET on 1 January of the year after t's year, whatever t's time; the inherited
    // version searches day by day for an open date and would find none.
    @Override
    public DateTime getNextOpen(DateTime t) {
      return new DateTime(t.getYear() + 1, 1, 1, 9, 30, 0, 0, ET);
    }

    @Override
    public DateTime getNextClose(DateTime t) {
      return new DateTime(t.getYear() + 1, 1, 1, 16, 0, 0, 0, ET);
    }

    @Override
    public boolean isDelayOpen(DateTime t) {
      return false;
    }

    @Override
    public boolean isOpen(DateTime t) {
      return false;
    }
  };

  public Set<LocalDate> getHolidays() {
    return getMarketCalendarBacking().holidays();
  }

  /**
   * Both endpoints are excluded: for a Monday start and a Friday end only Tuesday to Thursday can
   * count. Each call scans the whole holiday set.
   */
  public Set<LocalDate> getHolidaysBetweenExclusive(LocalDate startDate, LocalDate endDate) {
    Set<LocalDate> holidays = newHashSet();
    for (LocalDate holiday : getHolidays()) {
      if (holiday.isAfter(startDate) && holiday.isBefore(endDate)) {
        holidays.add(holiday);
      }
    }
    return holidays;
  }

  public Set<LocalDate> getEarlyCloseDates() {
    return getMarketCalendarBacking().earlyCloseDates();
  }

  public LocalDate getEarliestTrackedHoliday() {
    return getMarketCalendarBacking().earliestTrackedHoliday();
  }

  /**
   * Checks t minus 20 minutes, so on a regular date this is true from 9:50 through 16:20 ET, and
   * through 13:20 on an early-close date.
   */
  public boolean isDelayOpen(DateTime t) {
    return isOpen(t.minusMinutes(20));
  }

  public boolean isOpen(DateTime t) {
    t = t.toDateTime(ET);
    final boolean isOpenDay = getMarketCalendarBacking().isOpenOnDay(toLocalDate(t, ET));
    if (!isOpenDay) {
      return false;
    }
    // Both bounds are inclusive: 9:30:00.000 and exactly the closing time count as open; one
    // millisecond after the close does not.
    return !(t.isBefore(openingTime(t)) || t.isAfter(closingTime(t)));
  }

  public boolean isOpeningDay(LocalDate localDate) {
    return isOpenOnDay(localDate.toDateTimeAtStartOfDay(ET));
  }

  /**
   * In session, the answer is today's close. Otherwise basetime is t's date with the hour set to
   * 10 and minutes kept; a t before it on an open date also gets today's close, and anything later
   * walks forward a day at a time to an open date. Example: Friday 17:00 ET with no holidays skips
   * Saturday and Sunday and returns Monday 16:00; Monday 8:00 returns Monday 16:00.
   */
  public DateTime getNextClose(DateTime t) {
    if (t == null) {
      return null;
    }
    t = t.toDateTime(ET);
    DateTime value = nextCloseCacheDateTime.get(t);
    if (value == null) {
      DateTime d;
      if (isOpen(t)) {
        d = closingTime(t);
      } else {
        MutableDateTime mutableBasetime = t.toMutableDateTime();
        mutableBasetime.setHourOfDay(10);
        DateTime basetime = mutableBasetime.toDateTime();
        if (t.compareTo(basetime) < 0 && isOpen(basetime)) {
          d = closingTime(t);
        } else {
          DateTime nextDayOpen = basetime.plusDays(1);
          while (!isOpen(nextDayOpen)) {
            nextDayOpen = nextDayOpen.plusDays(1);
          }
          value = closingTime(nextDayOpen);
          // Reassigning t makes the put below store the result under this date's probe instant
          // instead of the queried instant.
          t = nextDayOpen;
          d = value;
        }
      }
      value = d;
      nextCloseCacheDateTime.put(t, value);
    }
    return value;
  }

  public DateTime getPreviousClose(DateTime t) {
    if (t == null) {
      return null;
    }
    if (closingTime(t).compareTo(t) == 0 || isOpen(t)) {
      t = t.minusDays(1);
    }
    // Steps back an hour at a time until it lands in a session, then getNextClose gives that
    // session's close. Example: Tuesday 20:30 ET tries 19:30, 18:30, 17:30 and 16:30, lands on
    // 15:30 and returns Tuesday 16:00.
    while (!isOpen(t)) {
      t = t.minusHours(1);
    }
    return getNextClose(t);
  }

  public LocalDate getPreviousCloseDay(LocalDate localDate) {
    return toLocalDate(getPreviousClose(localDate.toDateTimeAtStartOfDay(ET)), ET);
  }

  public LocalDate getPreviousRegularCloseDay(LocalDate localDate) {
    final LocalDate previousCloseLocalDate = toLocalDate(getPreviousClose(localDate.toDateTimeAtStartOfDay(ET)), ET);
    // Steps back exactly one more close when the previous close was early; the date that second
    // step reaches is not itself checked.
    if (isPartialHoliday(previousCloseLocalDate)) {
      return toLocalDate(getPreviousClose(previousCloseLocalDate.toDateTimeAtStartOfDay(ET)), ET);
    }

    return previousCloseLocalDate;
  }

  public DateTime getPreviousOpenDay(DateTime t) {
    return getPreviousOpenDay(t, 1);
  }

  public DateTime getPreviousOpenDay(DateTime t, int numberOfDays) {
    if (t == null) {
      return null;
    }
    t = t.toDateTime(ET);
    // Each pass moves back at least one day and then past closed dates, keeping the time of day;
    // numberOfDays of zero or less returns t in ET unchanged.
    for (int i = 0; i < numberOfDays; i++) {
      t = t.minusDays(1);
      while (!isOpenOnDay(t)) {
        t = t.minusDays(1);
      }
    }
    return t;
  }

  public int getOpenDaysBetween(LocalDate start, LocalDate end) {
    return getOpenDaysBetween(start.toDateTimeAtStartOfDay(ET), end.toDateTimeAtStartOfDay(ET));
  }

  /**
   * Counts open dates after start up to and including end: Friday to the following Monday checks
   * Saturday, Sunday and Monday and gives 1; an end not after start gives 0.
   */
  public int getOpenDaysBetween(DateTime start, DateTime end) {
    int days = 0;
    start = start.plusDays(1);
    while (start.compareTo(end) <= 0) {
      if (isOpenOnDay(start)) {
        days++;
      }
      start = start.plusDays(1);
    }
    return days;
  }

  public LocalDate getPreviousOpenDay(LocalDate localDate) {
    return toLocalDate(getPreviousOpenDay(localDate.toDateTimeAtStartOfDay(ET)), ET);
  }

  public LocalDate getPreviousOpenDay(LocalDate localDate, int numberOfDaysBack) {
    return toLocalDate(getPreviousOpenDay(localDate.toDateTimeAtStartOfDay(ET), numberOfDaysBack), ET);
  }

  public LocalDate getNextOpenDay(LocalDate localDate) {
    return toLocalDate(getNextOpenDay(localDate.toDateTimeAtStartOfDay(ET)), ET);
  }

  public DateTime getNextOpenDay(DateTime t) {
    if (t == null) {
      return null;
    }
    return getFirstOpenDay(t.plusDays(1));
  }

  public DateTime getNthNextOpenDay(DateTime t, int n) {
    // One recursive step per open date; n of zero or less returns the input, so n = 2 from a
    // Thursday with no holidays gives Monday.
    if (n <= 0) {
      return t;
    }
    return getNthNextOpenDay(getNextOpenDay(t), n - 1);
  }

  public LocalDate getNthNextOpenDay(LocalDate d, int n) {
    if (n <= 0) {
      return d;
    }
    return getNthNextOpenDay(getNextOpenDay(d), n - 1);
  }

  public LocalDate getCurrentOrNextDayOpen(DateTime t) {
    if (isOpen(t)) {
      return toLocalDate(t, ET);
    } else {
      return toLocalDate(getNextOpen(t), ET);
    }
  }

  public LocalDate getFirstOpenDay(LocalDate d) {
    if (d == null) {
      return null;
    }
    return toLocalDate(getFirstOpenDay(d.toDateTime(new LocalTime(10, 0, 0, 1), ET)), ET);
  }

  public DateTime getFirstOpenDay(DateTime t) {
    if (t == null) {
      return null;
    }
    t = t.toDateTime(ET);

    while (!isOpenOnDay(t)) {
      t = t.plusDays(1);
    }
    return t;
  }

  public DateTime getNextOpen(DateTime t) {
    t = t.toDateTime(ET);
    // Only a time before 9:30 on an open date yields today's opening; from 9:30 on, even in
    // session, the answer is the next open date's 9:30, so Friday 10:00 gives Monday 9:30.
    if (isOpenOnDay(t)) {
      final DateTime openingTime = openingTime(t);
      if (t.isBefore(openingTime)) {
        return openingTime;
      }
    }
    return openingTime(getNextOpenDay(t));
  }

  private DateTime openingTime(DateTime t) {
    return new DateTime(t.getYear(), t.getMonthOfYear(), t.getDayOfMonth(), 9, 30, 0, 0, ET);
  }

  private DateTime closingTime(DateTime t) {
    DateTime datetime;
    // The date fields come from t itself while isPartialHoliday uses t's ET date; the two agree
    // when t is already in ET.
    if (isPartialHoliday(t)) {
      datetime = new DateTime(t.getYear(), t.getMonthOfYear(), t.getDayOfMonth(), 13, 0, 0, 0, ET);
    } else {
      datetime = new DateTime(t.getYear(), t.getMonthOfYear(), t.getDayOfMonth(), 16, 0, 0, 0, ET);
    }
    return datetime;
  }

  private boolean isPartialHoliday(DateTime dateTime) {
    return isPartialHoliday(toLocalDate(dateTime, ET));
  }

  boolean isPartialHoliday(LocalDate date) {
    return getEarlyCloseDates().contains(date);
  }

  public boolean isOpenOnDay(DateTime dateTime) {
    // withZone keeps the instant, then withTime sets 10:00 ET, inside both regular and early-close
    // sessions, so isOpen reduces to whether the date trades.
    dateTime = dateTime.withZone(ET);
    dateTime = dateTime.withTime(10, 0, 0, 0);
    return isOpen(dateTime);
  }

  public DateTime getClose(LocalDate date) {
    if (!isOpeningDay(date)) {
      throw new IllegalArgumentException(format("%s is not a market open day", date));
    }
    final LocalTime localTime = isPartialHoliday(date)
        ? new LocalTime(13, 0) : new LocalTime(16, 0);
    return date.toDateTime(localTime, ET);
  }

  public MarketOpenLocalDate newMarketOpenLocalDate(LocalDate d) throws IllegalArgumentException {
    return new MarketOpenLocalDate(d, this);
  }

  public MarketClosedLocalDate newMarketCloseLocalDate(LocalDate d) throws IllegalArgumentException {
    return new MarketClosedLocalDate(d, this);
  }

  private final Map<DateTime, DateTime> nextCloseCacheDateTime = new MapMaker().makeMap();

  /**
   * Date wrapper compared by concrete class and date, so an open wrapper never equals a closed one
   * for the same date.
   */
  abstract static class MarketLocalDate {
    private final LocalDate localDate;

    MarketLocalDate(LocalDate localDate) {
      this.localDate = localDate;
    }

    public LocalDate getLocalDate() {
      return this.localDate;
    }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + (localDate == null ? 0 : localDate.hashCode());
      return result;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      MarketLocalDate other = (MarketLocalDate) obj;
      if (localDate == null) {
        if (other.localDate != null) {
          return false;
        }
      } else if (!localDate.equals(other.localDate)) {
        return false;
      }
      return true;
    }

    @Override
    public String toString() {
      return this.localDate.toString();
    }
  }

  public static class MarketOpenLocalDate extends MarketLocalDate {
    /**
     * The constructor is private, so instances come only from Market.newMarketOpenLocalDate and
     * each was an open date for that market when created.
     */
    private MarketOpenLocalDate(LocalDate localDate, Market market) throws IllegalArgumentException {
      super(localDate);
      checkArgument(market.isOpeningDay(localDate), "%s is not an open market date", localDate);
    }

    @Override
    public String toString() {
      return format("MarketOpen[%s]", super.toString());
    }
  }

  public static class MarketClosedLocalDate extends MarketLocalDate {
    private MarketClosedLocalDate(LocalDate localDate, Market market) throws IllegalArgumentException {
      super(localDate);
      checkArgument(!market.isOpeningDay(localDate), "%s is not an closed market date", localDate);
    }

    @Override
    public String toString() {
      return format("MarketClosed[%s]", super.toString());
    }
  }
}
