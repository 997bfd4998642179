/*
 * Market variant whose open dates follow the settlement calendar and settlement holidays while
 * early closes still come from the stock-market early-close calendar. It computes settlement dates
 * as a count of open dates after the trade date, three through a cutoff date and two after it. Its
 * static holiday-date helpers and fixed instances hide Market's, reading this class's own backing.
 */
package com.tortarix.entities;

import static com.tortarix.util.time.DateTimeZones.ET;
import static com.tortarix.util.time.calendar.Calendars.SETTLEMENT;
import static com.tortarix.util.time.calendar.Calendars.SETTLEMENT_HOLIDAY;
import static com.tortarix.util.time.calendar.Calendars.STOCK_MARKET_EARLY_CLOSE;

import com.google.inject.Singleton;
import com.tortarix.util.time.calendar.CachingCalendar;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

@Singleton
public class SettlementMarket extends Market {
  private static final int STANDARD_TRADE_SETTLEMENT_DAYS_NEW = 2;
  private static final int STANDARD_TRADE_SETTLEMENT_DAYS_OLD = 3;
  private static final LocalDate LAST_DAY_OF_T3_SETTLEMENT = new LocalDate(2017, 9, 1);
  private static final MarketCalendarBacking MARKET_CALENDAR_BACKING = new MarketCalendarBackingImpl(
      new CachingCalendar(SETTLEMENT), SETTLEMENT_HOLIDAY, new CachingCalendar(STOCK_MARKET_EARLY_CLOSE)
  );

  /**
   * A trade on the cutoff date itself is not after it and settles in 3 open dates; a later
   * Thursday trade with no holidays settles 2 open dates on, on Monday. Open dates come from this
   * class's backing through getMarketCalendarBacking.
   */
  public LocalDate getSettlementDateForTradeDate(LocalDate tradeDate) {
    final int settlementDays = tradeDate.isAfter(LAST_DAY_OF_T3_SETTLEMENT)
        ? STANDARD_TRADE_SETTLEMENT_DAYS_NEW : STANDARD_TRADE_SETTLEMENT_DAYS_OLD;
    return getNthNextOpenDay(tradeDate, settlementDays);
  }

  public boolean isSettlementDate(LocalDate date) {
    return isOpeningDay(date);
  }

  @Override
  protected MarketCalendarBacking getMarketCalendarBacking() {
    return MARKET_CALENDAR_BACKING;
  }

  /**
   * Static methods hide rather than override, so Market.getYearOfLastTrackedHoliday still reads
   * the stock-market backing; callers must name this class to get the settlement year.
   */
  public static int getYearOfLastTrackedHoliday() {
    return MARKET_CALENDAR_BACKING.lastTrackedHoliday().getYear();
  }

  /**
   * These dates are later than Market's: 26, 28 and 30 December of the last tracked year.
   */
  public static DateTime getHolidayWarnDate() {
    return new DateTime(getYearOfLastTrackedHoliday(), 12, 26, 0, 0, 0, 0, ET);
  }

  public static DateTime getHolidayErrorDate() {
    return new DateTime(getYearOfLastTrackedHoliday(), 12, 28, 0, 0, 0, 0, ET);
  }

  public static DateTime getHolidayFailBuildDate() {
    return new DateTime(getYearOfLastTrackedHoliday(), 12, 30, 0, 0, 0, 0, ET);
  }

  /**
   * An instance of this class that reports that it is always open.
   */
  public static final SettlementMarket ALWAYS_OPEN = new SettlementMarket() {
    @Override
    public String toString() {
      return "ALWAYS_OPEN";
    }

    @Override
    public boolean isDelayOpen(DateTime t) {
      return true;
    }

    @Override
    public boolean isOpen(DateTime t) {
      return true;
    }
  };

  /**
   * An instance of this class that reports that it is always closed.
   */
  public static final SettlementMarket ALWAYS_CLOSED = new SettlementMarket() {
    @Override
    public String toString() {
      return "ALWAYS_CLOSED";
    }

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

}
