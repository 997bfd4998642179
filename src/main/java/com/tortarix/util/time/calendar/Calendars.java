/*
 * Builds a fixed set of named date calendars as static constants. Leaf calendars either test a
 * LocalDate with a lambda or match a listed set of dates. The CalendarCombinators functions (or,
 * and, not, observed, day shifts, year gates) stack these into holiday sets, and then into the
 * StockMarket, Settlement and Banking business-day calendars. Those three feed the end-of-day
 * process, trade confirm, journaling, report and feed calendars near the end. Static
 * initialization runs in declaration order, so each calendar is combined only from ones declared
 * above it, and ALL_CALENDARS, declared last, gathers them by reflection.
 */
package com.tortarix.util.time.calendar;

import static com.tortarix.util.time.calendar.CalendarCombinators.and;
import static com.tortarix.util.time.calendar.CalendarCombinators.daysAgo;
import static com.tortarix.util.time.calendar.CalendarCombinators.daysAhead;
import static com.tortarix.util.time.calendar.CalendarCombinators.named;
import static com.tortarix.util.time.calendar.CalendarCombinators.not;
import static com.tortarix.util.time.calendar.CalendarCombinators.observed;
import static com.tortarix.util.time.calendar.CalendarCombinators.or;
import static com.tortarix.util.time.calendar.CalendarCombinators.predicate;
import static com.tortarix.util.time.calendar.CalendarCombinators.startYearFrom;
import static com.tortarix.util.time.calendar.CalendarCombinators.ObservedDays.MONDAY;
import static com.tortarix.util.time.calendar.CalendarCombinators.ObservedDays.MONDAY_AND_FRIDAY;

import com.google.common.collect.Range;

import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.LocalDate;

public class Calendars {

  public static final String NEVER_CALENDAR_NAME = "Never";
  public static final String ALWAYS_CALENDAR_NAME = "Always";
  /**
   * The dates listed with this name all lie inside the closed range from 2018-01-01 to 2022-12-31
   * passed alongside them.
   */
  public static final String RBC_EARLY_PURCHASE_CALENDAR_NAME = "RbcEarlyPurchase";

  /**
   * The predicate ignores its date, so NEVER's test is false for every input and ALWAYS's test
   * below is true for every input.
   */
  public static final Calendar NEVER = new LogicBasedCalendar(
      NEVER_CALENDAR_NAME, Range.all(), (date) -> false);
  public static final Calendar ALWAYS = new LogicBasedCalendar(
      ALWAYS_CALENDAR_NAME, Range.all(), (date) -> true);

  // Explicitly listed early purchase days for Rbc
  public static final Calendar RBC_EARLY_PURCHASE = new ExplicitIncludeCalendar(
      RBC_EARLY_PURCHASE_CALENDAR_NAME,
      Range.closed(new LocalDate(2018, 1, 1), new LocalDate(2022, 12, 31)),
      new LocalDate(2018, 5, 25),
      new LocalDate(2018, 7, 3),
      new LocalDate(2018, 8, 31),
      new LocalDate(2018, 11, 23),
      new LocalDate(2018, 12, 24),
      new LocalDate(2018, 12, 31),
      new LocalDate(2019, 4, 18),
      new LocalDate(2019, 5, 24),
      new LocalDate(2019, 7, 3),
      new LocalDate(2019, 11, 29),
      new LocalDate(2019, 12, 24),
      new LocalDate(2019, 12, 31),
      new LocalDate(2020, 4, 9),
      new LocalDate(2020, 5, 22),
      new LocalDate(2020, 7, 2),
      new LocalDate(2020, 11, 27),
      new LocalDate(2020, 12, 24),
      new LocalDate(2020, 12, 31),
      new LocalDate(2021, 5, 28),
      new LocalDate(2021, 7, 2),
      new LocalDate(2021, 11, 26),
      new LocalDate(2021, 12, 23),
      new LocalDate(2021, 12, 31),
      new LocalDate(2022, 4, 14),
      new LocalDate(2022, 5, 27),
      new LocalDate(2022, 7, 1),
      new LocalDate(2022, 11, 25),
      new LocalDate(2022, 12, 23),
      new LocalDate(2022, 12, 30)
  );


  /**
   * Declared here but used only by BROKERAGE_REPORTS near the end; as a compile-time constant it
   * can be referenced from anywhere in the class.
   */
  public static final String BROKERAGE_REPORTS_CALENDAR_NAME = "BrokerageReports";

  /**
   * Used only by BROKER_FEED near the end of the class.
   */
  public static final String BROKER_FEED_CALENDAR_NAME = "BrokerFeed";

  /**
   * This single list feeds STOCK_MARKET_SPONTANEOUS_HOLIDAY, SETTLE_SPONTANEOUS_HOLIDAY and
   * BANKING_SPONTANEOUS_HOLIDAY, so a date added here, such as 2001-09-11, is excluded from
   * STOCK_MARKET, SETTLEMENT and BANKING alike.
   */
  public static final Calendar STOCK_MARKET_AND_SETTLE_AND_BANKING_SPONTANEOUS_HOLIDAY
      = new ExplicitIncludeCalendar(
          "StockMarketAndSettleAndBankingSpontaneousHoliday", Range.atLeast(new LocalDate(1999, 1, 1)),
          new LocalDate(2001, 9, 11),
          new LocalDate(2001, 9, 12),
          new LocalDate(2001, 9, 13),
          new LocalDate(2001, 9, 14),
          new LocalDate(2007, 1, 2),
          new LocalDate(2012, 10, 29),
          new LocalDate(2012, 10, 30)
      );
  // Rarely, there's a holiday that only affects the stock market.
  public static final Calendar STOCK_MARKET_ONLY_SPONTANEOUS_HOLIDAY
      = new ExplicitIncludeCalendar(
          "StockMarketOnlySpontaneousHoliday", Range.atLeast(new LocalDate(1999, 1, 1)),
          new LocalDate(2004, 6, 11),
          new LocalDate(2018, 12, 5)
      );

  /**
   * A date listed only in the stock-only calendar, such as 2004-06-11, lands in this union but in
   * neither the settle nor the banking union. STOCK_MARKET therefore drops it, while SETTLEMENT
   * and BANKING keep it unless another rule excludes it.
   */
  public static final Calendar STOCK_MARKET_SPONTANEOUS_HOLIDAY
      = named(
      "StockMarketSpontaneousHoliday",
      or(STOCK_MARKET_ONLY_SPONTANEOUS_HOLIDAY, STOCK_MARKET_AND_SETTLE_AND_BANKING_SPONTANEOUS_HOLIDAY)
  );

  // Rarely, there's a holiday that only affects settlement.
  public static final Calendar SETTLE_ONLY_SPONTANEOUS_HOLIDAY
      = new ExplicitIncludeCalendar("SettleOnlySpontaneousHoliday",
                                    Range.atLeast(new LocalDate(2009, 1, 1)));

  /**
   * SETTLE_ONLY_SPONTANEOUS_HOLIDAY is given a range but no dates. A date added to it reaches
   * SETTLEMENT through this union without touching STOCK_MARKET or BANKING.
   */
  public static final Calendar SETTLE_SPONTANEOUS_HOLIDAY
      = named(
      "SettleSpontaneousHoliday",
      or(STOCK_MARKET_AND_SETTLE_AND_BANKING_SPONTANEOUS_HOLIDAY, SETTLE_ONLY_SPONTANEOUS_HOLIDAY)
  );

  // Rarely, there's a holiday that only affects banking.
  public static final Calendar BANKING_ONLY_SPONTANEOUS_HOLIDAY
      = new ExplicitIncludeCalendar("BankingOnlySpontaneousHoliday",
                                    Range.atLeast(new LocalDate(2009, 1, 1)));


  /**
   * Dates added to BANKING_ONLY_SPONTANEOUS_HOLIDAY reach BANKING through this union without
   * affecting STOCK_MARKET or SETTLEMENT.
   */
  public static final Calendar BANKING_SPONTANEOUS_HOLIDAY
      = named(
      "BankingSpontaneousHoliday",
      or(STOCK_MARKET_AND_SETTLE_AND_BANKING_SPONTANEOUS_HOLIDAY, BANKING_ONLY_SPONTANEOUS_HOLIDAY)
  );

  /**
   * Has a range but no listed dates. It is the only spontaneous input to STOCK_MARKET_EARLY_CLOSE,
   * whose not(STOCK_MARKET_HOLIDAY) and not(WEEKEND) terms still filter any date added here.
   */
  public static final Calendar STOCK_MARKET_ONLY_SPONTANEOUS_EARLY_CLOSE
      = new ExplicitIncludeCalendar("StockMarketOnlySpontaneousEarlyClose",
                                    Range.atLeast(new LocalDate(2008, 1, 1)));

  public static final String SATURDAY_CALENDAR_NAME = "Saturday";
  /**
   * Joda's getDayOfWeek uses ISO numbering, Monday = 1 through Sunday = 7, so 6 is Saturday; the
   * Monday (1) and Thursday (4) tests below use the same scale.
   */
  public static final Calendar SATURDAY
      = new LogicBasedCalendar(SATURDAY_CALENDAR_NAME, Range.all(), (date) -> date.getDayOfWeek() == 6);
  public static final String SUNDAY_CALENDAR_NAME = "Sunday";
  public static final Calendar SUNDAY
      = new LogicBasedCalendar(SUNDAY_CALENDAR_NAME, Range.all(), (date) -> date.getDayOfWeek() == 7);
  public static final String WEEKEND_CALENDAR_NAME = "Weekend";
  public static final Calendar WEEKEND = named("Weekend", or(SATURDAY, SUNDAY));

  public static final String NEW_YEARS_CALENDAR_NAME = "NewYears";
  /**
   * Pure fixed-date test with no weekend shift; shifting is left to NEW_YEARS_OBSERVED.
   */
  public static final Calendar NEW_YEARS = new LogicBasedCalendar(
      NEW_YEARS_CALENDAR_NAME,
      Range.all(),
      (date) -> date.getMonthOfYear() == 1 && date.getDayOfMonth() == 1);
  public static final String NEW_YEARS_OBSERVED_CALENDAR_NAME = "NewYearsObserved";
  /**
   * Passes only the MONDAY option, whereas the Independence Day and Christmas calendars used by
   * the stock market pass MONDAY_AND_FRIDAY.
   */
  public static final Calendar NEW_YEARS_OBSERVED = named(
      NEW_YEARS_OBSERVED_CALENDAR_NAME,
      observed(NEW_YEARS, MONDAY)
  );

  public static final String MARTIN_LUTHER_KING_JR_CALENDAR_NAME = "MartinLutherKingJr";
  /**
   * A January Monday is the third one when the date two weeks earlier is still January and the
   * date three weeks earlier is not. In January 2024 (Mondays 1, 8, 15, 22), Jan 15 passes because
   * Jan 1 is January and Dec 25 is not; Jan 22 fails because Jan 1 is still January.
   */
  public static final Calendar MARTIN_LUTHER_KING_JR = new LogicBasedCalendar(
      MARTIN_LUTHER_KING_JR_CALENDAR_NAME,
      Range.all(),
      (date) -> date.getMonthOfYear() == 1 && date.getDayOfWeek() == 1
                && date.minusWeeks(2).getMonthOfYear() == 1 && date.minusWeeks(3).getMonthOfYear() != 1);

  public static final String WASHINGTONS_BIRTHDAY_CALENDAR_NAME = "WashingtonsBirthday";
  public static final Calendar WASHINGTONS_BIRTHDAY = new LogicBasedCalendar(
      WASHINGTONS_BIRTHDAY_CALENDAR_NAME,
      Range.all(),
      (date) -> {
        // Same third-Monday rule as Martin Luther King Jr. Day, applied to February. In 2024, Feb
        // 19 passes (Feb 5 is February, Jan 29 is not), while Feb 12 fails because two weeks
        // earlier is Jan 29.
        return date.getMonthOfYear() == 2
               && date.getDayOfWeek() == 1
               && date.minusWeeks(2).getMonthOfYear() == 2
               && date.minusWeeks(3).getMonthOfYear() != 2;
      });

  public static final String EASTER_CALENDAR_NAME = "Easter";
  /**
   * Recomputes Easter for the queried date's year on every call, using Gauss's Gregorian
   * algorithm, and matches only that one day. a, b and c are the year's residues mod 19, 4 and 7,
   * k is year / 100, and p and q are century corrections; Easter falls d + e days after March 22.
   */
  public static final Calendar EASTER = new LogicBasedCalendar(
      EASTER_CALENDAR_NAME,
      Range.all(),
      (date) -> {
        int year = date.getYear();
        int a = year % 19;
        int b = year % 4;
        int c = year % 7;
        int k = year / 100;
        int p = (15 - ((8 * k + 13) / 25) + k - (k / 4)) % 30;
        int q = (k + 4 - (k / 4)) % 7;
        int d = (19 * a + p) % 30;
        int e = (b * 2 + c * 4 + d * 6  + q) % 7;
        int w = d + e;
        LocalDate easter = null;
        // When d + e is at most 9, Easter is in March. For 2024: a=10, b=0, c=1, k=20, p=24, q=5,
        // d=4, e=5, so w=9 and the date is March 22+5+4 = March 31.
        if (w <= 9) {
          easter = new LocalDate(year, 3, 22 + e + d);
        } else if (d == 29 && e == 6) {
          easter = new LocalDate(year, 4, 19);
        } else if (d == 28 && e == 6 && ((11 * p + 11) % 30 < 19)) {
          easter = new LocalDate(year, 4, 18);
        } else {
          // The general April case. For 2025: a=11, b=1, c=2, d=23, e=6, w=29, giving April 23+6-9
          // = April 20.
          easter = new LocalDate(year, 4, d + e - 9);
        }
        return date.equals(easter);
      });

  public static final String GOOD_FRIDAY_CALENDAR_NAME = "GoodFriday";
  public static final Calendar GOOD_FRIDAY = named(
      GOOD_FRIDAY_CALENDAR_NAME,
      daysAhead(EASTER, 2)
  );

  public static final String MEMORIAL_DAY_CALENDAR_NAME = "MemorialDay";
  public static final Calendar MEMORIAL_DAY = new LogicBasedCalendar(
      MEMORIAL_DAY_CALENDAR_NAME,
      Range.all(),
      (date) -> {
        // A May Monday whose date one week later is not in May is the month's last Monday. In
        // 2024, May 27 passes since June 3 follows, while May 20 fails because May 27 is still
        // May.
        return date.getMonthOfYear() == 5
               && date.getDayOfWeek() == 1
               && date.plusWeeks(1).getMonthOfYear() != 5;
      });

  public static final String INDEPENDENCE_DAY_CALENDAR_NAME = "IndependenceDay";
  public static final Calendar INDEPENDENCE_DAY = new LogicBasedCalendar(
      INDEPENDENCE_DAY_CALENDAR_NAME, Range.all(), (date) -> date.getMonthOfYear() == 7 && date.getDayOfMonth() == 4);
  public static final String INDEPENDENCE_DAY_OBSERVED_CALENDAR_NAME = "IndependenceDayObserved";
  /**
   * Differs from the next constant only in passing MONDAY_AND_FRIDAY instead of MONDAY. The stock
   * market and settlement sets use this one; banking chooses between the two by year.
   */
  public static final Calendar INDEPENDENCE_DAY_OBSERVED = named(
      INDEPENDENCE_DAY_OBSERVED_CALENDAR_NAME,
      observed(INDEPENDENCE_DAY, MONDAY_AND_FRIDAY)
  );
  public static final String INDEPENDENCE_DAY_MONDAY_OBSERVED_CALENDAR_NAME = "IndependenceDayMondayObserved";
  public static final Calendar INDEPENDENCE_DAY_MONDAY_OBSERVED = named(
      INDEPENDENCE_DAY_MONDAY_OBSERVED_CALENDAR_NAME,
      observed(INDEPENDENCE_DAY, MONDAY)
  );

  /**
   * One year boundary shared by BANKING_INDEPENDENCE_DAY_OBSERVED and BANKING_CHRISTMAS_OBSERVED,
   * so changing it moves both switches together.
   */
  public static final int BANKING_HOLIDAY_MONDAY_OBSERVED_START_YEAR = 2016;

  public static final String BANKING_INDEPENDENCE_DAY_OBSERVED_CALENDAR_NAME = "BankingIndependenceDayObserved";
  /**
   * The test is true for years before 2016, and predicate receives the MONDAY_AND_FRIDAY calendar
   * first and the MONDAY-only calendar second. The year is read from the date being tested.
   */
  public static final Calendar BANKING_INDEPENDENCE_DAY_OBSERVED = named(
      BANKING_INDEPENDENCE_DAY_OBSERVED_CALENDAR_NAME,
      predicate(
          date -> date.getYear() < BANKING_HOLIDAY_MONDAY_OBSERVED_START_YEAR,
          INDEPENDENCE_DAY_OBSERVED,
          INDEPENDENCE_DAY_MONDAY_OBSERVED
      )
  );

  public static final String LABOR_DAY_CALENDAR_NAME = "LaborDay";
  public static final Calendar LABOR_DAY = new LogicBasedCalendar(
      LABOR_DAY_CALENDAR_NAME,
      Range.all(),
      (date) -> {
        // A September Monday whose previous week falls outside September is the first Monday. Sep
        // 2, 2024 passes (Aug 26 comes before it), while Sep 9 fails.
        return date.getMonthOfYear() == 9
               && date.getDayOfWeek() == 1
               && date.minusWeeks(1).getMonthOfYear() != 9;
      });

  public static final String THANKSGIVING_CALENDAR_NAME = "Thanksgiving";
  public static final Calendar THANKSGIVING = new LogicBasedCalendar(
      THANKSGIVING_CALENDAR_NAME,
      Range.all(),
      (date) -> {
        // This is the fourth Thursday, not the last. In November 2023 (Thursdays 2 to 30), Nov 23
        // passes because Nov 2 is November and Oct 26 is not. Nov 30 fails because four weeks
        // earlier is still Nov 2.
        return date.getMonthOfYear() == 11
               && date.getDayOfWeek() == 4
               && date.minusWeeks(3).getMonthOfYear() == 11
               && date.minusWeeks(4).getMonthOfYear() != 11;
      });

  public static final String CHRISTMAS_CALENDAR_NAME = "Christmas";
  public static final Calendar CHRISTMAS = new LogicBasedCalendar(
      CHRISTMAS_CALENDAR_NAME,
      Range.all(),
      (date) -> date.getMonthOfYear() == 12 && date.getDayOfMonth() == 25);
  public static final String CHRISTMAS_OBSERVED_CALENDAR_NAME = "ChristmasObserved";
  /**
   * Used by the stock market and settlement holiday sets; banking instead uses
   * BANKING_CHRISTMAS_OBSERVED, which switches to the MONDAY variant from 2016.
   */
  public static final Calendar CHRISTMAS_OBSERVED = named(
      CHRISTMAS_OBSERVED_CALENDAR_NAME,
      observed(CHRISTMAS, MONDAY_AND_FRIDAY)
  );
  public static final String CHRISTMAS_MONDAY_OBSERVED_CALENDAR_NAME = "ChristmasMondayObserved";
  public static final Calendar CHRISTMAS_MONDAY_OBSERVED = named(
      CHRISTMAS_MONDAY_OBSERVED_CALENDAR_NAME,
      observed(CHRISTMAS, MONDAY)
  );

  public static final String BANKING_CHRISTMAS_OBSERVED_CALENDAR_NAME = "BankingChristmasObserved";
  /**
   * Same year switch as BANKING_INDEPENDENCE_DAY_OBSERVED, comparing each tested date's year with
   * 2016.
   */
  public static final Calendar BANKING_CHRISTMAS_OBSERVED = named(
      BANKING_CHRISTMAS_OBSERVED_CALENDAR_NAME,
      predicate(
          date -> date.getYear() < BANKING_HOLIDAY_MONDAY_OBSERVED_START_YEAR,
          CHRISTMAS_OBSERVED,
          CHRISTMAS_MONDAY_OBSERVED
      )
  );

  public static final String COLUMBUS_DAY_CALENDAR_NAME = "ColumbusDay";
  public static final Calendar COLUMBUS_DAY = new LogicBasedCalendar(
      COLUMBUS_DAY_CALENDAR_NAME,
      Range.all(),
      (date) -> {
        // Second Monday: the date one week earlier is in October and the date two weeks earlier is
        // not. Oct 14, 2024 passes (Oct 7, then Sep 30), while Oct 7 fails.
        return date.getMonthOfYear() == 10
               && date.getDayOfWeek() == 1
               && date.minusWeeks(1).getMonthOfYear() == 10
               && date.minusWeeks(2).getMonthOfYear() != 10;
      });

  public static final String VETERANS_DAY_CALENDAR_NAME = "VeteransDay";
  public static final Calendar VETERANS_DAY = new LogicBasedCalendar(
      VETERANS_DAY_CALENDAR_NAME,
      Range.all(),
      (date) -> date.getMonthOfYear() == 11 && date.getDayOfMonth() == 11);
  public static final String VETERANS_DAY_MONDAY_OBSERVED_CALENDAR_NAME = "VeteransDayMondayObserved";
  /**
   * Only a MONDAY variant exists for this date. It enters the settlement and banking holiday sets
   * but not STOCK_MARKET_HOLIDAY.
   */
  public static final Calendar VETERANS_DAY_MONDAY_OBSERVED = named(
      VETERANS_DAY_MONDAY_OBSERVED_CALENDAR_NAME,
      observed(VETERANS_DAY, MONDAY)
  );

  public static final String DAY_AFTER_THANKSGIVING_CALENDAR_NAME = "DayAfterThanksgiving";
  /**
   * daysAgo here and daysAhead in the next two constants each take a one-day offset. Within this
   * class, these three shifted calendars feed only STOCK_MARKET_EARLY_CLOSE.
   */
  public static final Calendar DAY_AFTER_THANKSGIVING = named(DAY_AFTER_THANKSGIVING_CALENDAR_NAME,
                                                              daysAgo(THANKSGIVING, 1));
  public static final String DAY_BEFORE_INDEPENDENCE_DAY_CALENDAR_NAME = "DayBeforeIndependenceDay";
  public static final Calendar DAY_BEFORE_INDEPENDENCE_DAY = named(DAY_BEFORE_INDEPENDENCE_DAY_CALENDAR_NAME,
                                                                  daysAhead(INDEPENDENCE_DAY, 1));
  public static final String CHRISTMAS_EVE_CALENDAR_NAME = "ChristmasEve";
  public static final Calendar CHRISTMAS_EVE = named(CHRISTMAS_EVE_CALENDAR_NAME,
                                                     daysAhead(CHRISTMAS, 1));

  public static final String JUNETEENTH_CALENDAR_NAME = "Juneteenth";
  public static final Calendar JUNETEENTH = new LogicBasedCalendar(
      JUNETEENTH_CALENDAR_NAME,
      Range.all(),
      (date) -> date.getMonthOfYear() == 6 && date.getDayOfMonth() == 19);

  public static final String JUNETEENTH_OBSERVED_CALENDAR_NAME = "JuneteenthObserved";
  /**
   * MONDAY_AND_FRIDAY observation, which is then passed through startYearFrom with 2022 before it
   * enters the stock and settlement holiday sets.
   */
  public static final Calendar JUNETEENTH_OBSERVED = named(JUNETEENTH_OBSERVED_CALENDAR_NAME,
                                                       observed(JUNETEENTH, MONDAY_AND_FRIDAY));

  public static final String JUNETEENTH_FEDERALLY_OBSERVED_CALENDAR_NAME = "JuneteenthFederallyObserved";
  /**
   * Shared by both federally observed Juneteenth calendars, so the stock/settlement and banking
   * versions begin in the same year.
   */
  public static final int JUNETEENTH_FEDERALLY_OBSERVED_START_YEAR = 2022;
  public static final Calendar JUNETEENTH_FEDERALLY_OBSERVED = named(
          JUNETEENTH_FEDERALLY_OBSERVED_CALENDAR_NAME,
          startYearFrom(JUNETEENTH_OBSERVED, JUNETEENTH_FEDERALLY_OBSERVED_START_YEAR)
  );

  public static final String JUNETEENTH_MONDAY_OBSERVED_CALENDAR_NAME = "JuneteenthMondayObserved";
  public static final Calendar JUNETEENTH_MONDAY_OBSERVED = named(
          JUNETEENTH_MONDAY_OBSERVED_CALENDAR_NAME,
          observed(JUNETEENTH, MONDAY)
  );

  public static final String BANKING_JUNETEENTH_FEDERALLY_OBSERVED_CALENDAR_NAME =
          "BankingJuneteenthFederallyObserved";
  /**
   * Same 2022 gate, but applied to the MONDAY-only observation; BANKING_HOLIDAY uses this instead
   * of JUNETEENTH_FEDERALLY_OBSERVED.
   */
  public static final Calendar BANKING_JUNETEENTH_FEDERALLY_OBSERVED = named(
          BANKING_JUNETEENTH_FEDERALLY_OBSERVED_CALENDAR_NAME,
          startYearFrom(JUNETEENTH_MONDAY_OBSERVED, JUNETEENTH_FEDERALLY_OBSERVED_START_YEAR)
  );

  public static final String STOCK_MARKET_HOLIDAY_CALENDAR_NAME = "StockMarketHoliday";
  /**
   * Holds the rule-based holidays only; weekends and spontaneous closures are subtracted
   * separately in STOCK_MARKET.
   */
  public static final Calendar STOCK_MARKET_HOLIDAY = named(
      STOCK_MARKET_HOLIDAY_CALENDAR_NAME,
      or(
          NEW_YEARS_OBSERVED, /* January 1st */
          MARTIN_LUTHER_KING_JR, /* Third Monday in January */
          WASHINGTONS_BIRTHDAY, /* Third Monday in February */
          GOOD_FRIDAY, /* Friday before Easter */
          MEMORIAL_DAY, /* Last Monday in May */
          JUNETEENTH_FEDERALLY_OBSERVED, /* June 19th federally observed starting 2022 */
          INDEPENDENCE_DAY_OBSERVED, /* July 4th */
          LABOR_DAY, /* First Monday in September */
          THANKSGIVING, /* Fourth Thursday in November */
          CHRISTMAS_OBSERVED /* Dec 25th */
      )
  );

  public static final String STOCK_MARKET_EARLY_CLOSE_CALENDAR_NAME = "StockMarketEarlyClose";
  /**
   * Candidate early-close days survive only when they are neither a weekend day nor a stock market
   * holiday. A Christmas Eve falling on a Saturday is dropped by not(WEEKEND). A day matched by
   * both DAY_BEFORE_INDEPENDENCE_DAY and INDEPENDENCE_DAY_OBSERVED is dropped by
   * not(STOCK_MARKET_HOLIDAY).
   */
  public static final Calendar STOCK_MARKET_EARLY_CLOSE = named(
      STOCK_MARKET_EARLY_CLOSE_CALENDAR_NAME,
      and(
          or(
              DAY_AFTER_THANKSGIVING,
              DAY_BEFORE_INDEPENDENCE_DAY,
              CHRISTMAS_EVE,
              STOCK_MARKET_ONLY_SPONTANEOUS_EARLY_CLOSE
          ),
          not(STOCK_MARKET_HOLIDAY),
          not(WEEKEND)
      )
  );

  public static final String STOCK_MARKET_CALENDAR_NAME = "StockMarket";
  /**
   * A date counts only if it passes all three negations. A weekday in the shared spontaneous list,
   * such as 2012-10-29, fails the third even though it is not a weekend or rule-based holiday.
   */
  public static final Calendar STOCK_MARKET = named(
      STOCK_MARKET_CALENDAR_NAME,
      and(
          not(WEEKEND),
          not(STOCK_MARKET_HOLIDAY),
          not(STOCK_MARKET_SPONTANEOUS_HOLIDAY)
      )
  );

  public static final String SETTLEMENT_HOLIDAY_CALENDAR_NAME = "SettlementHoliday";
  public static final Calendar SETTLEMENT_HOLIDAY = named(
      SETTLEMENT_HOLIDAY_CALENDAR_NAME,
      or(
          // Same as STOCK_MARKET_HOLIDAY
          NEW_YEARS_OBSERVED, /* January 1st */
          MARTIN_LUTHER_KING_JR, /* Third Monday in January */
          WASHINGTONS_BIRTHDAY, /* Third Monday in February */
          GOOD_FRIDAY, /* Friday before Easter */
          MEMORIAL_DAY, /* Last Monday in May */
          JUNETEENTH_FEDERALLY_OBSERVED, /* June 19th federally observed starting 2022 */
          INDEPENDENCE_DAY_OBSERVED, /* July 4th */
          LABOR_DAY, /* First Monday in September */
          // Not in STOCK_MARKET_HOLIDAY
          COLUMBUS_DAY, /* Second Monday in October */
          VETERANS_DAY_MONDAY_OBSERVED, /* November 11th */
          // Same as STOCK_MARKET_HOLIDAY
          THANKSGIVING, /* Fourth Thursday in November */
          CHRISTMAS_OBSERVED /* Dec 25th */
      )
  );

  public static final String SETTLEMENT_CALENDAR_NAME = "Settlement";
  /**
   * Same shape as STOCK_MARKET over the settlement lists. So 2018-12-05, listed only as a
   * stock-market-only closure, can remain a settlement day.
   */
  public static final Calendar SETTLEMENT = named(
      SETTLEMENT_CALENDAR_NAME,
      and(
          not(WEEKEND),
          not(SETTLEMENT_HOLIDAY),
          not(SETTLE_SPONTANEOUS_HOLIDAY)
      )
  );

  public static final String BANKING_HOLIDAY_CALENDAR_NAME = "BankingHoliday";
  /**
   * Differs from SETTLEMENT_HOLIDAY by omitting GOOD_FRIDAY and by using the banking variants for
   * Juneteenth, Independence Day and Christmas, which switch by year.
   */
  public static final Calendar BANKING_HOLIDAY = named(
      BANKING_HOLIDAY_CALENDAR_NAME,
      or(
          // Same as STOCK_MARKET_HOLIDAY
          NEW_YEARS_OBSERVED, /* January 1st */
          MARTIN_LUTHER_KING_JR, /* Third Monday in January */
          WASHINGTONS_BIRTHDAY, /* Third Monday in February */
          MEMORIAL_DAY, /* Last Monday in May */

          BANKING_JUNETEENTH_FEDERALLY_OBSERVED, /* June 19th */
          BANKING_INDEPENDENCE_DAY_OBSERVED, /* July 4th */
          LABOR_DAY, /* First Monday in September */
          // Not in STOCK_MARKET_HOLIDAY
          COLUMBUS_DAY, /* Second Monday in October */
          VETERANS_DAY_MONDAY_OBSERVED, /* November 11th */
          // Same as STOCK_MARKET_HOLIDAY
          THANKSGIVING, /* Fourth Thursday in November */
          BANKING_CHRISTMAS_OBSERVED /* Dec 25th */
      )
  );

  public static final String BANKING_CALENDAR_NAME = "Banking";
  public static final Calendar BANKING = named(
      BANKING_CALENDAR_NAME,
      and(
          not(WEEKEND),
          not(BANKING_HOLIDAY),
          not(BANKING_SPONTANEOUS_HOLIDAY)
      )
  );

  public static final String END_OF_DAY_PROCESS_CALENDAR_NAME = "EndOfDayProcess";
  public static final String END_OF_DAY_PROCESS_DAG_CALENDAR_NAME = "EndOfDayProcessDag";
  /**
   * The or of the three business calendars. It is private and never passed to named, so
   * ALL_CALENDARS skips it; it serves only as a building block for the two end-of-day calendars.
   */
  private static final Calendar ALL_EOD_PROCESS_RELEVANT = or(STOCK_MARKET, SETTLEMENT, BANKING);
  /**
   * Two disjoint branches: days in ALL_EOD_PROCESS_RELEVANT whose daysAgo(…, 1) counterpart also
   * holds, and days outside it whose daysAhead(…, 1) counterpart holds. The result therefore
   * depends on the business calendars one day away, not just on the date itself.
   */
  public static final Calendar END_OF_DAY_PROCESS = named(END_OF_DAY_PROCESS_CALENDAR_NAME, or(
      and(
          ALL_EOD_PROCESS_RELEVANT,
          daysAgo(ALL_EOD_PROCESS_RELEVANT, 1)
      ),
      and(
          not(ALL_EOD_PROCESS_RELEVANT),
          daysAhead(ALL_EOD_PROCESS_RELEVANT, 1)
      )
  ));
  /**
   * Expanding the or gives ALL_EOD_PROCESS_RELEVANT plus the second branch of END_OF_DAY_PROCESS.
   * It adds back every relevant day that END_OF_DAY_PROCESS drops because its daysAgo term fails.
   */
  public static final Calendar END_OF_DAY_PROCESS_DAG = named(END_OF_DAY_PROCESS_DAG_CALENDAR_NAME, or(
      END_OF_DAY_PROCESS,
      ALL_EOD_PROCESS_RELEVANT
  ));

  public static final String TRADE_CONFIRMS_CALENDAR_NAME = "TradeConfirms";
  /**
   * TRADE_CONFIRMS, RBC_JOURNALING and BROKER_FEED use the same or(STOCK_MARKET, SETTLEMENT)
   * inputs, but each is a separate object under its own name, so one can be changed without
   * affecting the others.
   */
  public static final Calendar TRADE_CONFIRMS = named(
      TRADE_CONFIRMS_CALENDAR_NAME, or(STOCK_MARKET, SETTLEMENT)
  );

  public static final String RBC_JOURNALING_CALENDAR_NAME = "RbcJournaling";
  public static final Calendar RBC_JOURNALING = named(
      RBC_JOURNALING_CALENDAR_NAME, or(STOCK_MARKET, SETTLEMENT)
  );

  /**
   * Same three inputs as ALL_EOD_PROCESS_RELEVANT, but named and public, so it appears in
   * ALL_CALENDARS.
   */
  public static final Calendar BROKERAGE_REPORTS = named(
      BROKERAGE_REPORTS_CALENDAR_NAME, or(STOCK_MARKET, SETTLEMENT, BANKING)
  );

  public static final Calendar BROKER_FEED = named(
      BROKER_FEED_CALENDAR_NAME, or(STOCK_MARKET, SETTLEMENT)
  );

  /**
   * Collects every public static field whose declared type Calendar can be assigned to, so fields
   * typed as a Calendar subclass would be skipped. It must stay the last declaration, because a
   * Calendar field declared after it would still be null when read. Java does not guarantee the
   * order getDeclaredFields returns, so the list order is not fixed.
   */
  public static final List<Calendar> ALL_CALENDARS = Collections.unmodifiableList(
      Arrays.stream(Calendars.class.getDeclaredFields())
        .filter(f -> Modifier.isPublic(f.getModifiers()))
        .filter(f -> Modifier.isStatic(f.getModifiers()))
        .filter(f -> f.getType().isAssignableFrom(Calendar.class))
        .map(f -> {
          try {
            // A null target is how Field.get reads a static field; every selected field is public.
            return (Calendar) f.get(null);
          } catch (IllegalAccessException e) {
            // This runs during static initialization, so a failure here would stop the whole class
            // from loading, not just this list.
            throw new RuntimeException(e);
          }
        })
        .collect(Collectors.toList())
  );
}
