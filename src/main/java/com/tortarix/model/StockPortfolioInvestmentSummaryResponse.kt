/*
 * Holds the JSON response that maps each period-range key to an investment summary, plus a builder
 * to create or copy it. Jackson fills the data class directly and turns an explicit null map into
 * an empty one. Code builds it through with(), the setter, then build(), which rejects a null map.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
public data class StockPortfolioInvestmentSummaryResponse(
  /**
   * Investment summary for each period range, keyed by the period range
   */
  @param:JsonProperty("investmentSummaryForEachPeriodRange")
  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  public val investmentSummaryForEachPeriodRange: Map<String, StockPortfolioInvestmentSummary> = mutableMapOf()
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    // Starts empty, so build() succeeds without a setter call; only passing null makes it fail.
    private var investmentSummaryForEachPeriodRange: Map<String, StockPortfolioInvestmentSummary>? =
        mutableMapOf()

    /**
     * Investment summary for each period range, keyed by the period range
     */
    fun investmentSummaryForEachPeriodRange(investmentSummaryForEachPeriodRange:
        Map<String, StockPortfolioInvestmentSummary>?) = apply {
      // Copies the map, so later changes to the caller's map don't reach the built object.
      this.investmentSummaryForEachPeriodRange = investmentSummaryForEachPeriodRange?.toMutableMap()
    }

    private fun validate() {
      require(investmentSummaryForEachPeriodRange != null) {
        "StockPortfolioInvestmentSummaryResponse: Required property investmentSummaryForEachPeriodRange is null"
      }
    }

    public fun build(): StockPortfolioInvestmentSummaryResponse {
      validate()
      return StockPortfolioInvestmentSummaryResponse(investmentSummaryForEachPeriodRange = investmentSummaryForEachPeriodRange!!)
    }

    // Same checks and result as build().
    public fun buildForTesting(): StockPortfolioInvestmentSummaryResponse {
      validate()
      return StockPortfolioInvestmentSummaryResponse(investmentSummaryForEachPeriodRange = investmentSummaryForEachPeriodRange!!)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * with(null) sets the map to null, so build() throws IllegalArgumentException until a map is
     * set.
     */
    @JvmStatic
    public fun with(that: StockPortfolioInvestmentSummaryResponse?): Builder = Builder()
        .investmentSummaryForEachPeriodRange(that?.investmentSummaryForEachPeriodRange)
  }
}
