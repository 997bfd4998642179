/*
 * Carries one day's portfolio figures for Jackson. marketValue, sumNetDeposits and marketOpen are
 * required, while date, timeWeightedReturn and earnings are optional. Values enter the mutable
 * Builder through chained setters, starting empty via with() or copied via with(that) or
 * copyToBuilder(). They leave through build(), which checks the required fields before
 * constructing the immutable object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.LocalDate

@JsonClassDescription("")
data class DayHistory(
  @JsonProperty("marketValue") val marketValue: BigDecimal,
  @JsonProperty("sumNetDeposits") val sumNetDeposits: BigDecimal,
  @JsonProperty("marketOpen") val marketOpen: Boolean,
  @JsonProperty("date") val date: LocalDate? = null,
  @JsonProperty("timeWeightedReturn") val timeWeightedReturn: BigDecimal? = null,
  @JsonProperty("earnings") val earnings: BigDecimal? = null
) {
  companion object {
    @JvmStatic
    fun with() = Builder()
    /**
     * A null source copies null into all six builder fields, so build() then fails until the three
     * required values are set.
     */
    @JvmStatic fun with(that: DayHistory?) = with()
        .marketValue(that?.marketValue)
        .sumNetDeposits(that?.sumNetDeposits)
        .marketOpen(that?.marketOpen)
        .date(that?.date)
        .timeWeightedReturn(that?.timeWeightedReturn)
        .earnings(that?.earnings)
  }

  class Builder internal constructor() {
    private var marketValue: BigDecimal? = null
    private var sumNetDeposits: BigDecimal? = null
    /**
     * Boxed so that an unset flag (null) can be told apart from false, which validate depends on.
     */
    private var marketOpen: Boolean? = null
    private var date: LocalDate? = null
    private var timeWeightedReturn: BigDecimal? = null
    private var earnings: BigDecimal? = null

    fun marketValue(marketValue: BigDecimal?) = apply { this.marketValue = marketValue }
    fun sumNetDeposits(sumNetDeposits: BigDecimal?) = apply { this.sumNetDeposits = sumNetDeposits }
    fun marketOpen(marketOpen: Boolean?) = apply { this.marketOpen = marketOpen }
    fun date(date: LocalDate?) = apply { this.date = date }
    fun timeWeightedReturn(timeWeightedReturn: BigDecimal?) =
        apply { this.timeWeightedReturn = timeWeightedReturn }
    fun earnings(earnings: BigDecimal?) = apply { this.earnings = earnings }

    /**
     * The checks run in the order marketValue, sumNetDeposits, marketOpen, so only the first
     * missing one is reported, as an IllegalArgumentException carrying that message.
     */
    private fun validate() {
      require(marketValue != null) { "DayHistory: Required property marketValue is null" }
      require(sumNetDeposits != null) { "DayHistory: Required property sumNetDeposits is null" }
      require(marketOpen != null) { "DayHistory: Required property marketOpen is null" }
    }
    /**
     * The !! assertions below cannot throw, because validate has already rejected null for exactly
     * these three fields.
     */
    fun build(): DayHistory {
      validate()
      return DayHistory(
          marketValue!!,
          sumNetDeposits!!,
          marketOpen!!,
          date,
          timeWeightedReturn,
          earnings
      )
    }
    fun buildForTesting(): DayHistory {
      validate()
      return DayHistory(
          marketValue!!,
          sumNetDeposits!!,
          marketOpen!!,
          date,
          timeWeightedReturn,
          earnings
      )
    }
  }

  fun copyToBuilder() = with(this)
}
