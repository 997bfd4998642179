/*
 * Maps an instant to a market day in Eastern time. A day's interval runs from the previous opening
 * day's close, or from ET midnight, to this day's close, or to the next ET midnight on days the
 * market does not open. Arithmetic moves the underlying LocalDate and rebuilds the interval from
 * it. Equality and ordering look only at that date.
 */
package com.tortarix.util.time;

import com.tortarix.entities.Market;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.LocalDate;
import org.joda.time.ReadableInstant;

@SuppressWarnings("JodaTime")
public class MarketLocalDate {

  private final LocalDate today;
  private final Interval marketInterval;
  private final DateTime end;

  public MarketLocalDate(DateTime value) {
    // either today or tomorrow, depending on whether we're
    // before the markets open or close
    LocalDate todayOrTomorrow = DateTimeZones.toLocalDate(value, DateTimeZones.ET);
    LocalDate maybeTomorrow = todayOrTomorrow.plusDays(1);

    Interval marketIntervalToday = calcMarketInterval(todayOrTomorrow);
    Interval marketIntervalTomorrow = calcMarketInterval(maybeTomorrow);
    // Joda intervals exclude their end. For example, if today's close is 16:00 ET, then both 16:00
    // and 17:00 fail this test and go to the next date, whose interval starts at that close.
    if (marketIntervalToday.contains(value)) {
      today = todayOrTomorrow;
      marketInterval = marketIntervalToday;
      end = marketIntervalToday.getEnd();
    } else {
      today = maybeTomorrow;
      marketInterval = marketIntervalTomorrow;
      end = marketIntervalTomorrow.getEnd();
    }
  }

  public MarketLocalDate(int year, int monthOfYear, int dayOfMonth) {
    this(new LocalDate(year, monthOfYear, dayOfMonth));
  }

  /**
   * Takes the date exactly as given, unlike the DateTime constructor, which may move the instant
   * to the next date.
   */
  public MarketLocalDate(LocalDate value) {
    today = value;
    marketInterval = calcMarketInterval(value);
    end = marketInterval.getEnd();
  }

  private static Interval calcMarketInterval(LocalDate date) {
    Market market = new Market();
    DateTime start;
    DateTime end;
    LocalDate yesterday = date.minusDays(1);
    // Either branch gives a start equal to the end that this method computes for yesterday.
    // Consecutive market days therefore tile the timeline with no gap or overlap.
    if (market.isOpeningDay(yesterday)) {
      start = market.getClose(yesterday);
    } else {
      start = date.toDateTimeAtStartOfDay(DateTimeZones.ET);     // 0000 ET
    }
    if (market.isOpeningDay(date)) {
      end = market.getClose(date);
    } else {
      end = date.plusDays(1).toDateTimeAtStartOfDay(DateTimeZones.ET); // 0000 ET
    }
    return new Interval(start, end);
  }

  public boolean contains(ReadableInstant value) {
    return marketInterval.contains(value);
  }

  public DateTime toDateTimeAtEndOfMarketDay() {
    return end;
  }

  public LocalDate toActualLocalDate() {
    return today;
  }

  public MarketLocalDate plusDays(int days) {
    return new MarketLocalDate(today.plusDays(days));
  }

  public MarketLocalDate minusDays(int days) {
    return new MarketLocalDate(today.minusDays(days));
  }

  /**
   * Each step moves back past non-opening days to the previous opening day. If Saturday and Sunday
   * are not opening days, one step back from Monday gives Friday. With zero days, today's date is
   * returned even if the market does not open that day.
   */
  public MarketLocalDate minusMarketOpenDays(int days, Market market) {
    LocalDate time = today;
    for (int i = 0; i < days; i++) {
      do {
        time = time.minusDays(1);
      } while (!market.isOpeningDay(time));
    }
    return new MarketLocalDate(time);
  }

  public MarketLocalDate plusMarketOpenDays(int days, Market market) {
    LocalDate time = today;
    for (int i = 0; i < days; i++) {
      do {
        time = time.plusDays(1);
      } while (!market.isOpeningDay(time));
    }
    return new MarketLocalDate(time);
  }

  public boolean isBefore(MarketLocalDate value) {
    return today.isBefore(value.today);
  }

  public boolean isAfter(MarketLocalDate value) {
    return today.isAfter(value.today);
  }

  /**
   * Number of market open days between now and thenInclusive. Counting thenInclusive but not now
   * if they are different dates.
   */
  public int marketOpenDaysBetween(MarketLocalDate thenInclusive, Market market) {
    int days = 0;
    // Steps from thenInclusive toward this date one opening day at a time and counts the steps.
    // For example, if this is Tuesday and thenInclusive is the previous Friday, with Monday open,
    // the steps go Friday to Monday to Tuesday, giving 2.
    if (isAfter(thenInclusive)) {
      MarketLocalDate time = thenInclusive;
      while (isAfter(time)) {
        time = time.plusMarketOpenDays(1, market);
        days++;
      }
    } else {
      MarketLocalDate time = thenInclusive;
      while (isBefore(time)) {
        time = time.minusMarketOpenDays(1, market);
        days++;
      }
    }
    return days;
  }

  /**
   * Hash and equality use only today, like isBefore and isAfter. The interval and end are always
   * derived from today, so equal dates behave the same.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((today == null) ? 0 : today.hashCode());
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
    if (today == null) {
      if (other.today != null) {
        return false;
      }
    } else if (!today.equals(other.today)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return String.format("%s(%s)", "MarketLocalDate", today);
  }
}
