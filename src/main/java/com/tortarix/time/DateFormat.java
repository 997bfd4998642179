/*
 * Date helpers built on Joda-Time. elapsedTime turns the span between two instants into one
 * rounded unit, with labels from Android string and plural resources. Shared DateTimeFormatter
 * constants cover numeric, slash, dash and month- or weekday-name layouts. A digit count given to
 * the builder is a minimum, so it pads on print: with 2, month 3 prints as 03, and with 1 it
 * prints as 3. All members are static.
 */
package com.tortarix.time;

import android.content.Context;
import android.content.res.Resources;

import com.tortarix.core.R;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

/**
 * Class for common date formats.
 */
public final class DateFormat {

  // minimum and maximum field digits
  private static final int
      MIN_YEAR_DIGITS = 1,
      MAX_YEAR_DIGITS = 4,
      MIN_MONTH_DIGITS = 1,
      MAX_MONTH_DIGITS = 2,
      MIN_DAY_DIGITS = 1,
      MAX_DAY_DIGITS = 2,
      MAX_HOUR_DIGITS = 2,
      MAX_MINUTE_DIGITS = 2,
      MAX_SECOND_DIGITS = 2;

  // useful constants for elapsedTime
  static final int
      DAYS_IN_WEEK = 7,
      HOURS_IN_DAY = 24,
      MINUTES_IN_HOUR = 60,
      MONTHS_IN_YEAR = 12,
      WEEKS_IN_MONTH = 4;

  // Length of the string returned by elapsedTime:
  // SHORT gives a number with an abbreviated unit, LONG gives a localized "n units ago" phrase.
  public enum FormatLength {
    SHORT,
    LONG
  }

  /**
   * Gets the largest elapsed time duration between the startTime and endTime as the appropriate time unit (e.g. "3m", "13D", "2M", or a more verbose "3 months ago").
   * Rounds to the nearest number of time units.
   */
  public static String elapsedTime(Context context, DateTime startTime, DateTime endTime, FormatLength length) {
    // Resources is fetched once and used for every unit label and plural lookup below.
    Resources resources = context.getResources();

    /**
     * Picks the most significant unit and rounds it using the next smaller unit.
     * For example, 40 years, 1 month, 17 days, 12 hours, 4 minutes and 9 seconds is 40 years,
     * and 90 years, 7 months, 10 days, 23 hours and 40 seconds is 91 years.
     */

    Period age = new Period(startTime, endTime);
    // A Period of the default type keeps in each field only the remainder after larger units, so
    // 10 days reads as 1 week and 3 days. If endTime precedes startTime, every field is zero or
    // negative and control falls to the last branch.
    int years = age.getYears();
    int months = age.getMonths();
    int weeks = age.getWeeks();
    int days = age.getDays();
    int hours = age.getHours();
    int minutes = age.getMinutes();

    // Taken for any whole year, or for 11 months plus more than 2 weeks. For example, 0 years, 11
    // months and 3 weeks enters here and becomes 1 year.
    if (years > 0 || (months == (MONTHS_IN_YEAR - 1) && weeks > (WEEKS_IN_MONTH / 2))) {
      // Rounds up only when months exceed 6 (12 / 2), so exactly 6 months stays down.
      years += (months <= (MONTHS_IN_YEAR / 2)) ? 0 : 1;
      // getQuantityString picks the plural form by the count and also formats that count into the
      // text.
      return (length == FormatLength.SHORT) ?
             years + resources.getString(R.string.base_Y) :
             resources.getQuantityString(R.plurals.base_n_years_ago, years, years);
    } else if (months > 0 || (weeks == WEEKS_IN_MONTH && days > (DAYS_IN_WEEK / 2))) {
      // Reached with years at 0: any whole month, or 4 weeks with more than 3 days. Rounds up once
      // weeks reach 2, so 2 months and 2 weeks give 3, and 0 months, 4 weeks and 4 days give 1.
      months += (weeks < (WEEKS_IN_MONTH / 2)) ? 0 : 1;
      return (length == FormatLength.SHORT) ?
             months + resources.getString(R.string.base_M) :
             resources.getQuantityString(R.plurals.base_n_months_ago, months, months);
    } else if (weeks > 0 || (days == (DAYS_IN_WEEK - 1) && hours > (HOURS_IN_DAY / 2))) {
      // Taken for any whole week, or 6 days with more than 12 hours. Days above 3 round up, so 2
      // weeks and 4 days give 3, and 6 days and 13 hours give 1.
      weeks += (days <= (DAYS_IN_WEEK / 2)) ? 0 : 1;
      return (length == FormatLength.SHORT) ?
             weeks + resources.getString(R.string.base_W) :
             resources.getQuantityString(R.plurals.base_n_weeks_ago, weeks, weeks);
    } else if (days > 0 || (hours == (HOURS_IN_DAY - 1) && minutes > (MINUTES_IN_HOUR / 2))) {
      // Taken for any whole day, or 23 hours with more than 30 minutes. Hours above 12 round up,
      // so 1 day and 13 hours give 2, and 23 hours and 31 minutes give 1.
      days += (hours <= (HOURS_IN_DAY / 2)) ? 0 : 1;
      return (length == FormatLength.SHORT) ?
             days + resources.getString(R.string.base_D) :
             resources.getQuantityString(R.plurals.base_n_days_ago, days, days);
    } else if (hours > 0) {
      // Minutes above 30 round up, so 2 hours and 31 minutes give 3, while 2 hours and 30 minutes
      // give 2.
      hours += (minutes <= (MINUTES_IN_HOUR / 2)) ? 0 : 1;
      return (length == FormatLength.SHORT) ?
             hours + resources.getString(R.string.base_H) :
             resources.getQuantityString(R.plurals.base_n_hours_ago, hours, hours);
    } else {
      // Minutes are not rounded and seconds are ignored. The short form always prints the number,
      // including 0; the long form shows the just-updated text when minutes is 0 or less.
      return (length == FormatLength.SHORT) ?
             minutes + resources.getString(R.string.base_m) : (minutes > 0) ?
                                                              resources.getQuantityString(R.plurals.base_n_minutes_ago, minutes, minutes) :
                                                              resources.getString(R.string.base_just_updated);
    }
  }

  /**
   * Compact stamp with no separators: four-digit year, then zero-padded two-digit month, day,
   * 24-hour hour, minute and second.
   */
  public static final DateTimeFormatter DATE_STAMP_FORMAT =
      new DateTimeFormatterBuilder().appendYear(MAX_YEAR_DIGITS, MAX_YEAR_DIGITS)
          .appendMonthOfYear(MAX_MONTH_DIGITS)
          .appendDayOfMonth(MAX_DAY_DIGITS)
          .appendHourOfDay(MAX_HOUR_DIGITS)
          .appendMinuteOfHour(MAX_MINUTE_DIGITS)
          .appendSecondOfMinute(MAX_SECOND_DIGITS)
          .toFormatter();

  /**
   * Formats dates as MM/dd/y hh:mm AM/PM.
   */
  public static final DateTimeFormatter MONTH_DAY_YEAR_HOUR_MINUTE_SLASH_FORMAT =
      new DateTimeFormatterBuilder().appendMonthOfYear(MAX_MONTH_DIGITS)
          .appendLiteral('/')
          .appendDayOfMonth(MAX_DAY_DIGITS)
          .appendLiteral('/')
          .appendYear(MIN_YEAR_DIGITS, MIN_YEAR_DIGITS)
          .appendLiteral(' ')
          .appendHourOfHalfday(MAX_HOUR_DIGITS)
          .appendLiteral(':')
          .appendMinuteOfHour(MAX_MINUTE_DIGITS)
          .appendLiteral(' ')
          .appendHalfdayOfDayText()
          .toFormatter();

  /**
   * Formats dates as MM/dd/YYYY.
   */
  public static final DateTimeFormatter MONTH_DAY_YEAR_SLASH_FORMAT =
      new DateTimeFormatterBuilder().appendMonthOfYear(MAX_MONTH_DIGITS)
          .appendLiteral('/')
          .appendDayOfMonth(MAX_DAY_DIGITS)
          .appendLiteral('/')
          .appendYear(MIN_YEAR_DIGITS, MIN_YEAR_DIGITS)
          .toFormatter();

  /**
   * Unpadded month, a slash, then the year printed without padding; the year's second argument
   * only caps parsing at four digits.
   */
  public static final DateTimeFormatter MONTH_YEAR_SLASH_FORMAT =
      new DateTimeFormatterBuilder().appendMonthOfYear(MIN_MONTH_DIGITS)
          .appendLiteral('/')
          .appendYear(MIN_YEAR_DIGITS, MAX_YEAR_DIGITS)
          .toFormatter();

  /**
   * Formats dates as YYYY-MM-dd.
   */
  public static final DateTimeFormatter YEAR_MONTH_DAY_DASH_FORMAT =
      new DateTimeFormatterBuilder().appendYear(MIN_YEAR_DIGITS, MAX_YEAR_DIGITS)
          .appendLiteral('-')
          .appendMonthOfYear(MAX_MONTH_DIGITS)
          .appendLiteral('-')
          .appendDayOfMonth(MAX_DAY_DIGITS)
          .toFormatter();

  /**
   * Month and day are both unpadded, so month 3 and day 7 print as 3/7/ followed by the year.
   */
  public static final DateTimeFormatter BIRTHDAY_FORMATTER =
      new DateTimeFormatterBuilder().appendMonthOfYear(MIN_MONTH_DIGITS)
          .appendLiteral('/')
          .appendDayOfMonth(MIN_DAY_DIGITS)
          .appendLiteral('/')
          .appendYear(MIN_YEAR_DIGITS, MAX_YEAR_DIGITS)
          .toFormatter();

  /**
   * Month names come from the formatter's locale, which is the default locale unless withLocale is
   * applied.
   */
  public static final DateTimeFormatter SHORT_MONTH_NAME_YEAR_FORMAT =
      new DateTimeFormatterBuilder().appendMonthOfYearShortText()
          .appendLiteral(' ')
          .appendYear(MIN_YEAR_DIGITS, MAX_YEAR_DIGITS)
          .toFormatter();

  /**
   * Abbreviated month name and unpadded day; SHORT_MONTH_DAY_FORMAT builds the same layout.
   */
  public static final DateTimeFormatter SHORT_MONTH_NAME_DAY_FORMAT =
      new DateTimeFormatterBuilder().appendMonthOfYearShortText()
          .appendLiteral(' ')
          .appendDayOfMonth(MIN_DAY_DIGITS)
          .toFormatter();

  public static final DateTimeFormatter MONTH_NAME_DAY_FORMAT =
      new DateTimeFormatterBuilder().appendMonthOfYearText()
          .appendLiteral(' ')
          .appendDayOfMonth(MIN_DAY_DIGITS)
          .toFormatter();

  /**
   * Full weekday name, a comma, full month name and unpadded day.
   */
  public static final DateTimeFormatter WEEKDAY_MONTH_NAME_DAY_FORMAT =
      new DateTimeFormatterBuilder().appendDayOfWeekText()
          .appendLiteral(", ")
          .appendMonthOfYearText()
          .appendLiteral(' ')
          .appendDayOfMonth(MIN_DAY_DIGITS)
          .toFormatter();

  /**
   * Abbreviated month, but the weekday is still printed as its full name.
   */
  public static final DateTimeFormatter DAY_NAME_SHORT_MONTH_DAY_FORMAT =
      new DateTimeFormatterBuilder().appendDayOfWeekText()
          .appendLiteral(", ")
          .appendMonthOfYearShortText()
          .appendLiteral(" ")
          .appendDayOfMonth(MIN_DAY_DIGITS)
          .toFormatter();

  /**
   * appendYear(4, 4) pads the printed year to four digits and caps parsing at four.
   */
  public static final DateTimeFormatter WEEKDAY_MONTH_NAME_DAY_YEAR_FORMAT =
      new DateTimeFormatterBuilder().appendDayOfWeekText()
          .appendLiteral(", ")
          .appendMonthOfYearText()
          .appendLiteral(' ')
          .appendDayOfMonth(MIN_DAY_DIGITS)
          .appendLiteral(", ")
          .appendYear(MAX_YEAR_DIGITS, MAX_YEAR_DIGITS)
          .toFormatter();

  /**
   * Abbreviated-month form of WEEKDAY_MONTH_NAME_DAY_YEAR_FORMAT that keeps the full weekday name.
   */
  public static final DateTimeFormatter DAY_NAME_SHORT_MONTH_DAY_YEAR_FORMAT =
      new DateTimeFormatterBuilder().appendDayOfWeekText()
          .appendLiteral(", ")
          .appendMonthOfYearShortText()
          .appendLiteral(" ")
          .appendDayOfMonth(MIN_DAY_DIGITS)
          .appendLiteral(", ")
          .appendYear(MAX_YEAR_DIGITS, MAX_YEAR_DIGITS)
          .toFormatter();

  public static final DateTimeFormatter MONTH_NAME_DAY_YEAR_FORMAT =
      new DateTimeFormatterBuilder().appendMonthOfYearText()
          .appendLiteral(' ')
          .appendDayOfMonth(MIN_DAY_DIGITS)
          .appendLiteral(", ")
          .appendYear(MAX_YEAR_DIGITS, MAX_YEAR_DIGITS)
          .toFormatter();

  public static final DateTimeFormatter SHORT_MONTH_NAME_DAY_YEAR_FORMAT =
      new DateTimeFormatterBuilder().appendMonthOfYearShortText()
          .appendLiteral(" ")
          .appendDayOfMonth(MIN_DAY_DIGITS)
          .appendLiteral(", ")
          .appendYear(MAX_YEAR_DIGITS, MAX_YEAR_DIGITS)
          .toFormatter();

  public static final DateTimeFormatter MONTH_NAME_ONLY_FORMAT =
      new DateTimeFormatterBuilder().appendMonthOfYearText().toFormatter();

  public static final DateTimeFormatter SHORT_MONTH_NAME_FORMAT =
      new DateTimeFormatterBuilder().appendMonthOfYearShortText().toFormatter();

  /**
   * Unpadded day of month alone; DAY_ONLY_FORMAT builds the same layout.
   */
  public static final DateTimeFormatter DAY_OF_MONTH_FORMAT =
      new DateTimeFormatterBuilder().appendDayOfMonth(MIN_DAY_DIGITS).toFormatter();

  public static final DateTimeFormatter MONTH_NAME_YEAR_FORMAT =
      new DateTimeFormatterBuilder().appendMonthOfYearText()
          .appendLiteral(" ")
          .appendYear(MAX_YEAR_DIGITS, MAX_YEAR_DIGITS)
          .toFormatter();

  public static final DateTimeFormatter SHORT_MONTH_DAY_FORMAT =
      new DateTimeFormatterBuilder().appendMonthOfYearShortText().appendLiteral(" ").appendDayOfMonth(MIN_DAY_DIGITS).toFormatter();

  public static final DateTimeFormatter DAY_ONLY_FORMAT =
      new DateTimeFormatterBuilder().appendDayOfMonth(MIN_DAY_DIGITS).toFormatter();

  /**
   * In the pattern, h is the clock hour 1 to 12 without padding, and a is the AM/PM marker placed
   * right after the minutes with no space. z is the short time-zone name.
   */
  public static final DateTimeFormatter SHORT_MONTH_DAY_TIME_TIMEZONE_FORMAT =
          DateTimeFormat.forPattern("MMM dd h:mma z");

  /**
   * Private so the static-only class is never instantiated.
   */
  private DateFormat() {
  }
}
