/*
 * Builds fake portfolio performance data. It makes a risk score list, metadata that pairs those
 * scores with the period ranges from FakeInvestmentAccountData, two short data point series, and a
 * full response. The response maps each risk score through
 * createPortfolioPerformanceDataForRiskScore, which gives every period range identifier the same
 * FAKE_PORTFOLIO_PERFORMANCE_DATA instance. That private chain runs while the response property is
 * being initialized. It works only because the performance data it reads is declared, and so
 * initialized, earlier in the object.
 */
package com.tortarix.fakedata.account

import com.tortarix.fakedata.investment.FakeInvestmentAccountData
import com.tortarix.model.AbstractPeriodRange
import com.tortarix.model.PortfolioFlavorPerformanceData
import com.tortarix.model.PortfolioFlavorPerformanceDataPoint
import com.tortarix.model.PortfolioFlavorPerformanceDataPointsForEachRiskScore
import com.tortarix.model.PortfolioFlavorPerformanceMetadataResponse
import com.tortarix.model.PortfolioFlavorPerformanceResponse

import java.math.BigDecimal

import org.joda.time.LocalDate

object FakePortfolioData {
    /**
     * The list holds twenty scores from 0.5 to 10.0 in steps of 0.5. BigDecimal.valueOf(double)
     * goes through Double.toString, so 1.0 has scale 1. BigDecimal.equals checks scale, so 1.0
     * does not equal BigDecimal.ONE; compare with compareTo.
     */
    @JvmField
    val FAKE_RISK_SCORE_LIST = listOf(
        BigDecimal.valueOf(0.5),
        BigDecimal.valueOf(1.0),
        BigDecimal.valueOf(1.5),
        BigDecimal.valueOf(2.0),
        BigDecimal.valueOf(2.5),
        BigDecimal.valueOf(3.0),
        BigDecimal.valueOf(3.5),
        BigDecimal.valueOf(4.0),
        BigDecimal.valueOf(4.5),
        BigDecimal.valueOf(5.0),
        BigDecimal.valueOf(5.5),
        BigDecimal.valueOf(6.0),
        BigDecimal.valueOf(6.5),
        BigDecimal.valueOf(7.0),
        BigDecimal.valueOf(7.5),
        BigDecimal.valueOf(8.0),
        BigDecimal.valueOf(8.5),
        BigDecimal.valueOf(9.0),
        BigDecimal.valueOf(9.5),
        BigDecimal.valueOf(10.0),
    )

    @JvmField
    val FAKE_PORTFOLIO_METADATA: PortfolioFlavorPerformanceMetadataResponse = PortfolioFlavorPerformanceMetadataResponse.with()
        .performanceDataUrl("testDataUrl")
        .periodRangeList(FakeInvestmentAccountData.FAKE_PERIOD_RANGES_FOR_ACCOUNT.periodRanges)
        .riskScoreList(FAKE_RISK_SCORE_LIST)
        .performanceMethodology("Performance Methodology")
        .build()

    /**
     * The three points fall on consecutive days from one start date. Their timestamps are ISO
     * yyyy-MM-dd strings from LocalDate.toString, and their returns rise 0.33, 0.66, 0.99. The
     * last point is made with buildForTesting instead of build.
     */
    @JvmField
    val FAKE_PORTFOLIO_PERFORMANCE_DATA_POINTS = listOf(
        PortfolioFlavorPerformanceDataPoint.with()
            .returnPercentage(BigDecimal.valueOf(0.33))
            .timestamp(LocalDate(2022, 4, 20).toString())
            .build(),
        PortfolioFlavorPerformanceDataPoint.with()
            .returnPercentage(BigDecimal.valueOf(0.66))
            .timestamp(LocalDate(2022, 4, 20).plusDays(1).toString())
            .build(),
        PortfolioFlavorPerformanceDataPoint.with()
            .returnPercentage(BigDecimal.valueOf(0.99))
            .timestamp(LocalDate(2022, 4, 20).plusDays(2).toString())
            .buildForTesting()
    )

    /**
     * This series uses the same dates as the one above, but the first two returns are negative
     * (-0.33, -0.66) before a positive 0.99, which covers mixed-sign charts.
     */
    @JvmField
    val FAKE_PORTFOLIO_PERFORMANCE_DATA_POINTS_WITH_NEGATIVE = listOf(
        PortfolioFlavorPerformanceDataPoint.with()
            .returnPercentage(BigDecimal.valueOf(-0.33))
            .timestamp(LocalDate(2022, 4, 20).toString())
            .build(),
        PortfolioFlavorPerformanceDataPoint.with()
            .returnPercentage(BigDecimal.valueOf(-0.66))
            .timestamp(LocalDate(2022, 4, 20).plusDays(1).toString())
            .build(),
        PortfolioFlavorPerformanceDataPoint.with()
            .returnPercentage(BigDecimal.valueOf(0.99))
            .timestamp(LocalDate(2022, 4, 20).plusDays(2).toString())
            .buildForTesting()
    )

    /**
     * LocalDate() with no arguments reads the current date when the object is initialized. So
     * dateOfFirstAvailableData changes with the day the code runs, while the point timestamps stay
     * fixed.
     */
    @JvmField
    val FAKE_PORTFOLIO_PERFORMANCE_DATA: PortfolioFlavorPerformanceData = PortfolioFlavorPerformanceData.with()
        .dataPoints(FAKE_PORTFOLIO_PERFORMANCE_DATA_POINTS)
        .dateOfFirstAvailableData(LocalDate())
        .build()

    @JvmField
    val FAKE_PORTFOLIO_PERFORMANCE_DATA_WITH_NEGATIVE: PortfolioFlavorPerformanceData = PortfolioFlavorPerformanceData.with()
        .dataPoints(FAKE_PORTFOLIO_PERFORMANCE_DATA_POINTS_WITH_NEGATIVE)
        .dateOfFirstAvailableData(LocalDate())
        .build()

    /**
     * The response holds one entry per risk score, twenty in all. Each entry holds a map over all
     * account period ranges.
     */
    @JvmField
    val FAKE_PORTFOLIO_PERFORMANCE_DATA_RESPONSE: PortfolioFlavorPerformanceResponse = PortfolioFlavorPerformanceResponse.with()
        .performanceDataPointsForEachRiskScoreAndPeriod(
            FAKE_RISK_SCORE_LIST.map { createPortfolioPerformanceDataForRiskScore(it, FakeInvestmentAccountData.FAKE_PERIOD_RANGES_FOR_ACCOUNT.periodRanges) }
        )
        .buildForTesting()

    private fun createPortfolioPerformanceDataForRiskScore(riskScore: BigDecimal, periodRanges: List<AbstractPeriodRange>) =
        PortfolioFlavorPerformanceDataPointsForEachRiskScore.with()
            .performanceDataPointsForEachPeriod(createPortfolioDataForPeriodRanges(periodRanges))
            .riskScore(riskScore)
            .build()

    /**
     * Every map value is the same FAKE_PORTFOLIO_PERFORMANCE_DATA instance. An empty range list
     * gives an empty map. A repeated identifier just overwrites its entry with the same value, so
     * the map holds one key per distinct identifier.
     */
    private fun createPortfolioDataForPeriodRanges(periodRanges: List<AbstractPeriodRange>): Map<String, PortfolioFlavorPerformanceData> {
        val map = mutableMapOf<String, PortfolioFlavorPerformanceData>()
        periodRanges.forEach { periodRange ->
            map[periodRange.identifier] = FAKE_PORTFOLIO_PERFORMANCE_DATA
        }
        return map
    }
}
