/*
 * Lists the periods offered as investment dashboard ranges, from QUARTER to FIVE_YEAR. Each call
 * builds a new mutable EnumSet.
 */
package com.tortarix.util.time;

import java.util.EnumSet;
import java.util.Set;

public class PeriodUtil {

  public static Set<Period> getSupportedPeriodRangesForInvestmentDashboard() {
    return EnumSet.of(Period.QUARTER, Period.HALF_YEAR, Period.YEAR, Period.THREE_YEAR, Period.FIVE_YEAR);
  }
}
