/*
 * Maps each reporting period to the first date of a window that ends on a given date. Only SINCE
 * reads the inception argument; every other constant derives the start from the date alone.
 */
package com.tortarix.util.time;

import org.joda.time.LocalDate;

public enum Period {
  DAY {
    @Override
    public LocalDate startDate(Inception.OpenLocalDate inception, LocalDate date) {
      return date;
    }
  },
  WEEK {
    @Override
    public LocalDate startDate(Inception.OpenLocalDate inception, LocalDate date) {
      // Goes six days back, so the start and the date span seven calendar days counting both.
      return date.minusDays(6);
    }
  },
  MONTH {
    @Override
    public LocalDate startDate(Inception.OpenLocalDate inception, LocalDate date) {
      return startDateForMonthBasedPeriod(date, 1);
    }
  },
  QUARTER {
    @Override
    public LocalDate startDate(Inception.OpenLocalDate inceptionOpenDate, LocalDate date) {
      return startDateForMonthBasedPeriod(date, 3);
    }
  },
  HALF_YEAR {
    @Override
    public LocalDate startDate(Inception.OpenLocalDate inception, LocalDate date) {
      return startDateForMonthBasedPeriod(date, 6);
    }
  },
  YEAR {
    @Override
    public LocalDate startDate(Inception.OpenLocalDate inception, LocalDate date) {
      return startDateForMonthBasedPeriod(date, 12);
    }
  },
  THREE_YEAR {
    @Override
    public LocalDate startDate(Inception.OpenLocalDate inception, LocalDate date) {
      return startDateForMonthBasedPeriod(date, 36);
    }
  },
  FIVE_YEAR {
    @Override
    public LocalDate startDate(Inception.OpenLocalDate inception, LocalDate date) {
      return startDateForMonthBasedPeriod(date, 60);
    }
  },
  SINCE {
    @Override
    public LocalDate startDate(Inception.OpenLocalDate inception, LocalDate date) {
      return inception.getLocalDate();
    }
  },
  YTD {
    @Override
    public LocalDate startDate(Inception.OpenLocalDate inception, LocalDate date) {
      return new LocalDate(date.getYear(), 1, 1);
    }
  };

  /**
   * Goes back whole months and then forward one day. For March 31 with three months, this gives
   * December 31 and then January 1.
   */
  private static LocalDate startDateForMonthBasedPeriod(LocalDate date, int numMonthsBack) {
    return date.minusMonths(numMonthsBack).plusDays(1);
  }

  public abstract LocalDate startDate(Inception.OpenLocalDate inceptionOpenDate, LocalDate date);
}
