/*
 * Defines constant period ranges and two lists of them. Each relative range pairs a
 * PeriodRangeCode with an identifier string equal to that code's name, a display phrase, and start
 * and end dates that share one end date. The yearly range is keyed by year instead of code. The
 * lists place the ranges by growing span, with the yearly range last.
 */
package com.tortarix.fakedata.investment

import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.PeriodRangeCode
import com.tortarix.model.PeriodRangeList
import org.joda.time.LocalDate

object FakeInvestmentAccountData {

  @JvmField
  val FAKE_PERIOD_RANGE_THREE_MONTH: AbstractPeriodRange.RelativePeriodRange = AbstractPeriodRange.RelativePeriodRange.with()
    .code(PeriodRangeCode.THREE_MONTHS)
    .displayContent("last 3 months")
    .identifier("THREE_MONTHS")
    .startDate(LocalDate(2021, 5, 12))
    .endDate(LocalDate(2021, 8, 12))
    .build()

  @JvmField
  val FAKE_PERIOD_RANGE_SIX_MONTH: AbstractPeriodRange.RelativePeriodRange = AbstractPeriodRange.RelativePeriodRange.with()
    .code(PeriodRangeCode.SIX_MONTHS)
    .displayContent("last 6 months")
    .identifier("SIX_MONTHS")
    .startDate(LocalDate(2021, 2, 12))
    .endDate(LocalDate(2021, 8, 12))
    .build()

  @JvmField
  val FAKE_PERIOD_RANGE_ONE_YEAR: AbstractPeriodRange.RelativePeriodRange = AbstractPeriodRange.RelativePeriodRange.with()
    .code(PeriodRangeCode.ONE_YEAR)
    .displayContent("past year")
    .identifier("ONE_YEAR")
    .startDate(LocalDate(2020, 8, 12))
    .endDate(LocalDate(2021, 8, 12))
    .build()

  @JvmField
  val FAKE_PERIOD_RANGE_THREE_YEAR: AbstractPeriodRange.RelativePeriodRange = AbstractPeriodRange.RelativePeriodRange.with()
    .code(PeriodRangeCode.THREE_YEARS)
    .displayContent("last 3 years")
    .identifier("THREE_YEARS")
    .startDate(LocalDate(2018, 8, 12))
    .endDate(LocalDate(2021, 8, 12))
    .build()

  /**
   * Starts where the three-year range starts, so ALL and THREE_YEARS cover the same span here.
   */
  @JvmField
  val FAKE_PERIOD_RANGE_ALL: AbstractPeriodRange.RelativePeriodRange = AbstractPeriodRange.RelativePeriodRange.with()
    .code(PeriodRangeCode.ALL)
    .displayContent("all time")
    .identifier("ALL")
    .startDate(LocalDate(2018, 8, 12))
    .endDate(LocalDate(2021, 8, 12))
    .build()

  /**
   * Keyed by year rather than by a code; its identifier is that year written as a string.
   */
  @JvmField
  val FAKE_PERIOD_RANGE_2021: AbstractPeriodRange.YearlyPeriodRange = AbstractPeriodRange.YearlyPeriodRange.with()
    .year(2021)
    .displayContent("in 2021")
    .identifier("2021")
    .startDate(LocalDate(2015, 8, 12))
    .endDate(LocalDate(2021, 8, 12))
    .build()

  /**
   * The explicit AbstractPeriodRange type argument keeps the list typed as the base class, so
   * relative and yearly ranges sit in one list.
   */
  @JvmField
  val FAKE_PERIOD_RANGES_FOR_ACCOUNT: PeriodRangeList = PeriodRangeList.with()
    .periodRanges(
      listOf<AbstractPeriodRange>(
        FAKE_PERIOD_RANGE_THREE_MONTH,
        FAKE_PERIOD_RANGE_SIX_MONTH,
        FAKE_PERIOD_RANGE_ONE_YEAR,
        FAKE_PERIOD_RANGE_THREE_YEAR,
        FAKE_PERIOD_RANGE_ALL,
        FAKE_PERIOD_RANGE_2021,
      )
    )
    .build()

  /**
   * Holds a separately built three-month range, equal in fields to the constant above but a
   * distinct instance. It is followed by a DefaultEmptyAbstractPeriodRange built with four
   * positional constructor arguments.
   */
  @JvmField
  val FAKE_PERIOD_RANGES_FOR_ACCOUNT_WITH_DEFAULT: PeriodRangeList = PeriodRangeList.with()
    .periodRanges(
      listOf<AbstractPeriodRange>(
        AbstractPeriodRange.RelativePeriodRange.with()
          .code(PeriodRangeCode.THREE_MONTHS)
          .displayContent("last 3 months")
          .identifier("THREE_MONTHS")
          .startDate(LocalDate(2021, 5, 12))
          .endDate(LocalDate(2021, 8, 12))
          .build(),
        AbstractPeriodRange.DefaultEmptyAbstractPeriodRange("Empty", LocalDate(2015, 8, 12), LocalDate(2021, 8, 12), "Empty"),
      )
    )
    .build()
}
