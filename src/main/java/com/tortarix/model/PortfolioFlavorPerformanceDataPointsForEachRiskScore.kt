/*
 * Groups performance data under one risk score, keyed by a period string, and Jackson reads it
 * from JSON through the annotated constructor. Each map value is a full
 * PortfolioFlavorPerformanceData, so reading one of these also reads every nested data point. The
 * nested Builder is filled by its setters or copied from an instance through with(existing) or
 * copyToBuilder(). build() runs validate(), which throws IllegalArgumentException when the risk
 * score or the map is null, and then constructs the object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

import java.math.BigDecimal

@JsonClassDescription(value = """""")
data class PortfolioFlavorPerformanceDataPointsForEachRiskScore
/**
 * Jackson reads a JSON null for the period map as an empty map rather than null, while riskScore
 * is required.
 */
constructor(
    @param:JsonProperty(value = "riskScore")
    val riskScore: BigDecimal,
    @param:JsonProperty(value = "performanceDataPointsForEachPeriod")
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    val performanceDataPointsForEachPeriod: Map<String, PortfolioFlavorPerformanceData> =
        mutableMapOf()
) {
  fun copyToBuilder(): Builder = PortfolioFlavorPerformanceDataPointsForEachRiskScore.with(this)

  class Builder {
    private var riskScore: BigDecimal? = null

    // Starts as an empty map, so build() needs only a risk score; it becomes null only when the
    // setter receives null, which with(null) passes.
    private var performanceDataPointsForEachPeriod:
        MutableMap<String, PortfolioFlavorPerformanceData>? = mutableMapOf()

    fun riskScore(riskScore: BigDecimal?) = apply {
      this.riskScore = riskScore
    }

    fun performanceDataPointsForEachPeriod(performanceDataPointsForEachPeriod:
        Map<String, PortfolioFlavorPerformanceData>?) = apply {
      // toMutableMap copies the entries into a new map, but the PortfolioFlavorPerformanceData
      // values are the same objects, not copies.
      this.performanceDataPointsForEachPeriod =
          performanceDataPointsForEachPeriod?.toMutableMap()
    }

    private fun validate() {
      requireNotNull(riskScore) {
        "PortfolioFlavorPerformanceDataPointsForEachRiskScore: " +
                "Required property riskScore is null"
      }
      requireNotNull(performanceDataPointsForEachPeriod) {
        "PortfolioFlavorPerformanceDataPointsForEachRiskScore: " +
                "Required property performanceDataPointsForEachPeriod is null"
      }
    }

    fun build(): PortfolioFlavorPerformanceDataPointsForEachRiskScore {
        validate()
      return PortfolioFlavorPerformanceDataPointsForEachRiskScore(
          riskScore = this.riskScore!!,
          performanceDataPointsForEachPeriod = this.performanceDataPointsForEachPeriod!!)
    }

    fun buildForTesting(): PortfolioFlavorPerformanceDataPointsForEachRiskScore {
        validate()
      return PortfolioFlavorPerformanceDataPointsForEachRiskScore(
          riskScore = this.riskScore!!,
          performanceDataPointsForEachPeriod = this.performanceDataPointsForEachPeriod!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: PortfolioFlavorPerformanceDataPointsForEachRiskScore?): Builder =
        Builder()
        .riskScore(that?.riskScore)
        .performanceDataPointsForEachPeriod(that?.performanceDataPointsForEachPeriod)
  }
}
