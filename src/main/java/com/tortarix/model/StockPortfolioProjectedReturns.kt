/*
 * Holds projected stock-portfolio returns for a bad, typical and great year, plus a list of return
 * data points, and reads them from JSON through Jackson constructor annotations. A nested Builder
 * collects nullable values. Its build checks that all four are set and then calls the constructor.
 * The companion's with(that) and copyToBuilder start a Builder from an existing instance, so a
 * caller can change one field and rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
public data class StockPortfolioProjectedReturns(
  @param:JsonProperty("badYearReturns")
  public val badYearReturns: BigDecimal,
  @param:JsonProperty("typicalYearReturns")
  public val typicalYearReturns: BigDecimal,
  @param:JsonProperty("greatYearReturns")
  public val greatYearReturns: BigDecimal,
  @param:JsonSetter(nulls = Nulls.AS_EMPTY)
  @param:JsonProperty("returnsDataPoints")
  public val returnsDataPoints: List<StockPortfolioProjectedReturnsDataPoint> = arrayListOf(),
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder() {
    private var badYearReturns: BigDecimal? = null

    private var typicalYearReturns: BigDecimal? = null

    private var greatYearReturns: BigDecimal? = null

    // Starts as an empty list so that addReturnsDataPoints works on a fresh Builder; once
    // returnsDataPoints(null) sets it to null, later add calls change nothing and build fails.
    private var returnsDataPoints: MutableList<StockPortfolioProjectedReturnsDataPoint>? =
        arrayListOf()

    public fun badYearReturns(badYearReturns: BigDecimal?): Builder = apply {
      this.badYearReturns = badYearReturns
    }

    public fun typicalYearReturns(typicalYearReturns: BigDecimal?): Builder = apply {
      this.typicalYearReturns = typicalYearReturns
    }

    public fun greatYearReturns(greatYearReturns: BigDecimal?): Builder = apply {
      this.greatYearReturns = greatYearReturns
    }

    // Stores a new mutable copy of the given list, so later changes to the caller's list do not
    // reach the Builder; passing null clears the field.
    public fun returnsDataPoints(returnsDataPoints: List<StockPortfolioProjectedReturnsDataPoint>?):
        Builder = apply {
      this.returnsDataPoints = returnsDataPoints?.toMutableList()
    }

    // Appends the given points in argument order to the current list; called with no arguments it
    // leaves the list as it is.
    public fun addReturnsDataPoints(vararg returnsDataPoints: StockPortfolioProjectedReturnsDataPoint):
        Builder = apply {
      this.returnsDataPoints?.addAll(returnsDataPoints.toList())
    }

    // Checks the fields in declaration order and throws IllegalArgumentException whose message
    // names the first one still null.
    private fun validate() {
      requireNotNull(badYearReturns) {
        "StockPortfolioProjectedReturns: Required property badYearReturns is null"
      }
      requireNotNull(typicalYearReturns) {
        "StockPortfolioProjectedReturns: Required property typicalYearReturns is null"
      }
      requireNotNull(greatYearReturns) {
        "StockPortfolioProjectedReturns: Required property greatYearReturns is null"
      }
      requireNotNull(returnsDataPoints) {
        "StockPortfolioProjectedReturns: Required property returnsDataPoints is null"
      }
    }

    public fun build(): StockPortfolioProjectedReturns {
      validate()
      // The !! assertions cannot throw here, because validate has already thrown for any null
      // field.
      return StockPortfolioProjectedReturns(badYearReturns!!, typicalYearReturns!!, greatYearReturns!!,
          returnsDataPoints!!)
    }

    // Runs the same checks and construction as build and returns an equal result.
    public fun buildForTesting(): StockPortfolioProjectedReturns {
      validate()
      return StockPortfolioProjectedReturns(badYearReturns!!, typicalYearReturns!!, greatYearReturns!!,
          returnsDataPoints!!)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * Copies every field of that into a new Builder; for a null argument every field, the list
     * included, becomes null, so build fails until all four are set again.
     */
    @JvmStatic
    public fun with(that: StockPortfolioProjectedReturns?): Builder = Builder()
        .badYearReturns(that?.badYearReturns)
        .typicalYearReturns(that?.typicalYearReturns)
        .greatYearReturns(that?.greatYearReturns)
        .returnsDataPoints(that?.returnsDataPoints)
  }
}
