/*
 * Holds a list of per-risk-score performance data points for JSON binding and offers a builder to
 * assemble or change one. When Jackson reads the named property, a JSON null becomes an empty
 * list. The builder starts with an empty list and can take a copied list or extra items. build
 * checks that the list is present before it constructs the data class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
public data class PortfolioFlavorPerformanceResponse(
  @param:JsonProperty("performanceDataPointsForEachRiskScoreAndPeriod")
    @param:JsonSetter(nulls =
        Nulls.AS_EMPTY)
    val performanceDataPointsForEachRiskScoreAndPeriod:
  List<PortfolioFlavorPerformanceDataPointsForEachRiskScore> = mutableListOf()
) {
  /**
   * Returns a builder seeded with a copy of this instance's list, so adding items to the builder
   * leaves this object's list untouched.
   */
  public fun copyToBuilder(): Builder = PortfolioFlavorPerformanceResponse.with(this)

  public companion object {
    @JvmStatic
    public fun with(that: PortfolioFlavorPerformanceResponse?): Builder {
      val builder = Builder()
      // A null source passes null here, which leaves the builder's list null, so build fails until
      // a list is set.
      builder.performanceDataPointsForEachRiskScoreAndPeriod(that?.performanceDataPointsForEachRiskScoreAndPeriod)
      return builder
    }

    @JvmStatic
    public fun with(): Builder {
      return Builder()
    }
  }

  public class Builder internal constructor() {
    private var performanceDataPointsForEachRiskScoreAndPeriod: MutableList<PortfolioFlavorPerformanceDataPointsForEachRiskScore>?
        = mutableListOf<PortfolioFlavorPerformanceDataPointsForEachRiskScore>()

    public fun performanceDataPointsForEachRiskScoreAndPeriod(performanceDataPointsForEachRiskScoreAndPeriod:
            List<PortfolioFlavorPerformanceDataPointsForEachRiskScore>?): Builder = apply {
      // Copies the given list into a new mutable list; passing null sets the field to null rather
      // than to an empty list.
      this.performanceDataPointsForEachRiskScoreAndPeriod =
          performanceDataPointsForEachRiskScoreAndPeriod?.toMutableList<PortfolioFlavorPerformanceDataPointsForEachRiskScore>()
    }

    public fun addPerformanceDataPointsForEachRiskScoreAndPeriod(vararg performanceDataPointsForEachRiskScoreAndPeriod:
            PortfolioFlavorPerformanceDataPointsForEachRiskScore): Builder = apply {
      // Appends to the current list; if null was set earlier, the safe call skips the items, so
      // they do not appear in any later build.
      this.performanceDataPointsForEachRiskScoreAndPeriod?.addAll(performanceDataPointsForEachRiskScoreAndPeriod.toList())
    }

    private fun validate() {
      // Raises IllegalArgumentException with this message before build's !! is reached.
      requireNotNull(performanceDataPointsForEachRiskScoreAndPeriod) { 
          "PortfolioFlavorPerformanceResponse: Required property performanceDataPointsForEachRiskScoreAndPeriod is null"
           }
    }

    public fun build(): PortfolioFlavorPerformanceResponse {
      validate()
      return PortfolioFlavorPerformanceResponse(
          performanceDataPointsForEachRiskScoreAndPeriod =
              performanceDataPointsForEachRiskScoreAndPeriod!!
      )
    }

    public fun buildForTesting(): PortfolioFlavorPerformanceResponse {
      validate()
      return PortfolioFlavorPerformanceResponse(
          performanceDataPointsForEachRiskScoreAndPeriod =
              performanceDataPointsForEachRiskScoreAndPeriod!!
      )
    }
  }
}
