/*
 * Pairs a projected return percentage with its probability as one immutable value, bound to JSON
 * by Jackson constructor annotations. Its Builder holds both values as nullables until build,
 * which requires both to be set. with(that) and copyToBuilder start a Builder from an existing
 * point, so one value can be changed and the point rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
public data class StockPortfolioProjectedReturnsDataPoint(
  @param:JsonProperty("projectedReturnPercentage")
  public val projectedReturnPercentage: BigDecimal,
  @param:JsonProperty("projectedReturnProbability")
  public val projectedReturnProbability: BigDecimal,
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder() {
    private var projectedReturnPercentage: BigDecimal? = null

    private var projectedReturnProbability: BigDecimal? = null

    public fun projectedReturnPercentage(projectedReturnPercentage: BigDecimal?): Builder = apply {
      this.projectedReturnPercentage = projectedReturnPercentage
    }

    public fun projectedReturnProbability(projectedReturnProbability: BigDecimal?): Builder = apply {
      this.projectedReturnProbability = projectedReturnProbability
    }

    // Throws IllegalArgumentException for projectedReturnPercentage first and then for
    // projectedReturnProbability, so once validate returns, the !! in build cannot fail.
    private fun validate() {
      requireNotNull(projectedReturnPercentage) {
        "StockPortfolioProjectedReturnsDataPoint: Required property projectedReturnPercentage is null"
      }
      requireNotNull(projectedReturnProbability) {
        "StockPortfolioProjectedReturnsDataPoint: Required property projectedReturnProbability is null"
      }
    }

    public fun build(): StockPortfolioProjectedReturnsDataPoint {
      validate()
      return StockPortfolioProjectedReturnsDataPoint(projectedReturnPercentage!!,
          projectedReturnProbability!!)
    }

    // Runs the same validation and construction as build.
    public fun buildForTesting(): StockPortfolioProjectedReturnsDataPoint {
      validate()
      return StockPortfolioProjectedReturnsDataPoint(projectedReturnPercentage!!,
          projectedReturnProbability!!)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * For example, with(point).projectedReturnProbability(p).build() gives a copy of point with
     * only the probability replaced; with(null) leaves both values unset, so build throws until
     * both are supplied.
     */
    @JvmStatic
    public fun with(that: StockPortfolioProjectedReturnsDataPoint?): Builder = Builder()
        .projectedReturnPercentage(that?.projectedReturnPercentage)
        .projectedReturnProbability(that?.projectedReturnProbability)
  }
}
