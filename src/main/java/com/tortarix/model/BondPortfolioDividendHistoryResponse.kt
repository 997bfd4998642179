/*
 * Holds a list of dividend history data points and an optional total, exchanged as JSON through
 * Jackson. A Builder lets code assemble or change one. copyToBuilder and with(that) load every
 * value into a new Builder through its setters. build() checks that the list is not null before
 * creating the instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

/**
 * A JSON null for dataPoints is read as an empty list (Nulls.AS_EMPTY), while totalDividendsEarned
 * may stay null.
 */
@JsonClassDescription("")
data class BondPortfolioDividendHistoryResponse(
  @JsonProperty("dataPoints") @JsonSetter(nulls = Nulls.AS_EMPTY)
  val dataPoints: List<BondPortfolioDividendHistoryDataPoint> = listOf(),
  @JsonProperty("totalDividendsEarned")
  val totalDividendsEarned: BigDecimal? = null
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var dataPoints: MutableList<BondPortfolioDividendHistoryDataPoint>? = ArrayList()
    private var totalDividendsEarned: BigDecimal? = null
    // Stores a copy of the given list, so later changes to the caller's list don't reach the
    // builder. Passing null makes build() fail.
    fun dataPoints(dataPoints: List<BondPortfolioDividendHistoryDataPoint>?): Builder = apply { this.dataPoints = dataPoints?.toMutableList() }
    fun addDataPoints(vararg dataPoints: BondPortfolioDividendHistoryDataPoint): Builder = apply { this.dataPoints?.addAll(dataPoints) }
    fun totalDividendsEarned(totalDividendsEarned: BigDecimal?): Builder = apply { this.totalDividendsEarned = totalDividendsEarned }
    private fun validate() {
      // The field starts as an empty list, so this only fails after an explicit dataPoints(null),
      // with an IllegalArgumentException carrying this message.
      require(dataPoints != null) { "BondPortfolioDividendHistoryResponse: Required property dataPoints is null" }
    }
    fun build(): BondPortfolioDividendHistoryResponse {
      validate()
      return BondPortfolioDividendHistoryResponse(dataPoints!!, totalDividendsEarned)
    }
    fun buildForTesting(): BondPortfolioDividendHistoryResponse = build()
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: BondPortfolioDividendHistoryResponse): Builder = Builder().dataPoints(that.dataPoints).totalDividendsEarned(that.totalDividendsEarned)
  }
}
