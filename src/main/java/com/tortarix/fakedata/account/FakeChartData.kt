/*
 * Produces chart fixtures: a glide path whose two allocation series step in opposite directions, a
 * seeded pseudo-random performance history and an empty one. Both performance functions set the
 * same account id, annual return, year count and start date, so the two differ only in their
 * history list. Every call builds new objects, and @JvmStatic lets Java call these functions as
 * static methods.
 */
package com.tortarix.fakedata.account

import com.tortarix.model.AccountPerformance
import com.tortarix.model.AssetClassType
import com.tortarix.model.DayHistory
import com.tortarix.model.GlidePath
import java.math.BigDecimal
import java.util.Random
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate

object FakeChartData {
    @JvmStatic
    fun fakeGlidePath(): GlidePath {
        // Each step i from 0 to 9 adds i/10 for US stocks and (10 - i)/10 for EM bonds, so each
        // pair sums to one. For example, step 3 gives 0.3 and 0.7.
        val usStocks = mutableListOf<BigDecimal>()
        val emBonds = mutableListOf<BigDecimal>()
        repeat(10) {
            // Going through the Float's string gives a BigDecimal of exactly 0.3, not the long
            // binary expansion that BigDecimal(0.3f) would hold.
            val usPercent: BigDecimal = (it.div(10f)).toString().toBigDecimal()
            usStocks.add(usPercent)
            val emPercent: BigDecimal = ((10.minus(it)).div(10f)).toString().toBigDecimal()
            emBonds.add(emPercent)
        }

        // The keys are the enum names as strings, not the enum values.
        val allocations = mapOf(
            AssetClassType.US_STOCKS.name to usStocks,
            AssetClassType.EM_BONDS.name to emBonds
        )

        return GlidePath.with()
            .allocations(allocations)
            .fundedMonth(LocalDate.parse("2016-12-09"))
            .currentBeneficiaryAge(20)
            .build()
    }

    @JvmStatic
    fun fakePrettyAccountPerformance(daysOfPerformance: Int? = null): AccountPerformance {
        val historyList = mutableListOf<DayHistory>()
        // Fixed seed keeps the generated chart the same on every run
        val random = Random(77)
        // performance is a baseline that moves only on rare jump days, and netDeposits starts at
        // 10000.
        var performance = 100
        var netDeposits = 10000.0
        // A null count gives 180 days, and zero or a negative count adds no days.
        repeat(daysOfPerformance ?: 180) {
            // With the fixed seed, the draws on random must stay in this order, because adding or
            // moving one call shifts every later value.
            val marketMovement = random.nextInt(250)
            // This is true about once in 30 draws. A negative multiple of 30 also gives zero,
            // because % keeps the sign. Even draws then lower performance by 0 to 99, and odd ones
            // raise it by 0 to 199.
            if (random.nextInt() % 30 == 0) {
                if (random.nextInt() % 2 == 0) {
                    performance -= random.nextInt(100)
                } else {
                    performance += random.nextInt(200)
                }
            }
            historyList.add(
                DayHistory.with()
                    .marketValue(BigDecimal.valueOf(performance + netDeposits + marketMovement))
                    .sumNetDeposits(BigDecimal.valueOf(netDeposits))
                    .marketOpen(true)
                    .buildForTesting()
            )
            // Deposits are recorded before they grow, so day 0 shows 10000. On days 0, 15, 30 and
            // so on, they rise by 250 to 1750 in steps of 250, which happens 12 times over the
            // default 180 days.
            if (it % 15 == 0) {
                netDeposits += ((random.nextInt(7) + 1) * 250)
            }
        }

        return AccountPerformance.with()
            .historyList(historyList)
            .accountId("id")
            .annualReturn(BigDecimal(100))
            .numYears(1)
            .startDate(LocalDate(2020, 7, 30))
            .buildForTesting()
    }

    /**
     * Uses the same metadata as the fixture above, but with an empty history list.
     */
    @JvmStatic
    fun fakeEmptyAccountPerformance(): AccountPerformance = AccountPerformance.with()
        .historyList(emptyList())
        .accountId("id")
        .annualReturn(BigDecimal(100))
        .numYears(1)
        .startDate(LocalDate(2020, 7, 30))
        .buildForTesting()
}
