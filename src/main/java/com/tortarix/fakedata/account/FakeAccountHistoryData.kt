/*
 * Provides two seven-day account histories for the same account id, built through the
 * AccountHistory and DayHistory builders. In the first, market value ranges from 50 to 99 while
 * net deposits step from 50 to 60. The second stays within a few units of a flat 500 deposit.
 * Every day in both lists is marked as market open.
 */
package com.tortarix.fakedata.account

import com.tortarix.model.AccountHistory
import com.tortarix.model.DayHistory
import java.math.BigDecimal
import org.joda.time.DateTime

/**
 * Market value and deposits come from BigDecimal.valueOf on longs, with scale 0. Returns come from
 * Double.toBigDecimal, which parses the Double's string form, so 0.0 keeps scale 1 and .1 becomes
 * exactly 0.1. BigDecimal.equals counts scale, so checks that care only about numeric value need
 * compareTo.
 */
object FakeAccountHistoryData {
  /**
   * For the first three days the return equals marketValue / sumNetDeposits − 1: 50/50 − 1 = 0,
   * 55/50 − 1 = 0.1 and 60/50 − 1 = 0.2. The deposit total rises to 60 on the fourth day.
   */
  @JvmField
  val FAKE_ACCOUNT_HISTORY: AccountHistory = AccountHistory.with()
    .historyList(
      listOf(
        DayHistory.with()
          .marketValue(BigDecimal.valueOf(50L))
          .sumNetDeposits(BigDecimal.valueOf(50L))
          .marketOpen(true)
          .timeWeightedReturn(0.0.toBigDecimal())
          .build(),
        DayHistory.with()
          .marketValue(BigDecimal.valueOf(55L))
          .sumNetDeposits(BigDecimal.valueOf(50L))
          .marketOpen(true)
          .timeWeightedReturn(.1.toBigDecimal())
          .build(),
        DayHistory.with()
          .marketValue(BigDecimal.valueOf(60L))
          .sumNetDeposits(BigDecimal.valueOf(50L))
          .marketOpen(true)
          .timeWeightedReturn(.2.toBigDecimal())
          .build(),
        DayHistory.with()
          .marketValue(BigDecimal.valueOf(70L))
          .sumNetDeposits(BigDecimal.valueOf(60L))
          .marketOpen(true)
          .timeWeightedReturn(.666666666.toBigDecimal())
          .build(),
        DayHistory.with()
          .marketValue(BigDecimal.valueOf(55L))
          .sumNetDeposits(BigDecimal.valueOf(60L))
          .marketOpen(true)
          .timeWeightedReturn((-.084).toBigDecimal())
          .build(),
        DayHistory.with()
          .marketValue(BigDecimal.valueOf(80L))
          .sumNetDeposits(BigDecimal.valueOf(60L))
          .marketOpen(true)
          .timeWeightedReturn(.333333.toBigDecimal())
          .build(),
        DayHistory.with()
          .marketValue(BigDecimal.valueOf(99L))
          .sumNetDeposits(BigDecimal.valueOf(60L))
          .marketOpen(true)
          .timeWeightedReturn(.65.toBigDecimal())
          .build()
      )
    )
    .accountId("id")
    .startDate(DateTime(2016, 1, 22, 0, 0))
    .build()

  /**
   * Every day here matches marketValue / 500 − 1, for example 502/500 − 1 = 0.004 and 497/500 − 1
   * = −0.006, so returns stay between −0.006 and 0.004. The type is inferred from the builder
   * rather than declared.
   */
  @JvmField
  val FAKE_ACCOUNT_HISTORY_LOW_VOLATILITY = AccountHistory.with()
    .historyList(
      listOf(
        DayHistory.with()
          .marketValue(BigDecimal.valueOf(500L))
          .sumNetDeposits(BigDecimal.valueOf(500L))
          .marketOpen(true)
          .timeWeightedReturn(0.0.toBigDecimal())
          .build(),
        DayHistory.with()
          .marketValue(BigDecimal.valueOf(501L))
          .sumNetDeposits(BigDecimal.valueOf(500L))
          .marketOpen(true)
          .timeWeightedReturn(.002.toBigDecimal())
          .build(),
        DayHistory.with()
          .marketValue(BigDecimal.valueOf(502L))
          .sumNetDeposits(BigDecimal.valueOf(500L))
          .marketOpen(true)
          .timeWeightedReturn(.004.toBigDecimal())
          .build(),
        DayHistory.with()
          .marketValue(BigDecimal.valueOf(501L))
          .sumNetDeposits(BigDecimal.valueOf(500L))
          .marketOpen(true)
          .timeWeightedReturn(.002.toBigDecimal())
          .build(),
        DayHistory.with()
          .marketValue(BigDecimal.valueOf(500L))
          .sumNetDeposits(BigDecimal.valueOf(500L))
          .marketOpen(true)
          .timeWeightedReturn(.0.toBigDecimal())
          .build(),
        DayHistory.with()
          .marketValue(BigDecimal.valueOf(498L))
          .sumNetDeposits(BigDecimal.valueOf(500L))
          .marketOpen(true)
          .timeWeightedReturn((-.004).toBigDecimal())
          .build(),
        DayHistory.with()
          .marketValue(BigDecimal.valueOf(497L))
          .sumNetDeposits(BigDecimal.valueOf(500L))
          .marketOpen(true)
          .timeWeightedReturn((-.006).toBigDecimal())
          .build()
      )
    )
    .accountId("id")
    .startDate(DateTime(2016, 1, 22, 0, 0))
    .build()
}
