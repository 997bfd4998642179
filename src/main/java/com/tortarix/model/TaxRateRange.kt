/*
 * Pairs a required low and high BigDecimal in an immutable, Jackson-mapped value built through a
 * Builder that refuses to build until both are set. The order of the two values is not checked, so
 * low 0.30 with high 0.10 builds exactly as given.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class TaxRateRange(
  @JsonProperty("low") val low: BigDecimal,
  @JsonProperty("high") val high: BigDecimal
) {
  fun copyToBuilder(): Builder = with(this)
  class Builder {
    private var low: BigDecimal? = null
    private var high: BigDecimal? = null
    fun low(low: BigDecimal?) = apply { this.low = low }
    fun high(high: BigDecimal?) = apply { this.high = high }
    // Checks low before high, so a Builder with neither value set reports low.
    private fun validate() {
      if (low == null) {
        throw IllegalArgumentException("TaxRateRange: Required property low is null")
      }
      if (high == null) {
        throw IllegalArgumentException("TaxRateRange: Required property high is null")
      }
    }
    fun build(): TaxRateRange {
      validate()
      return TaxRateRange(low!!, high!!)
    }
    fun buildForTesting() = build()
  }
  companion object {
    @JvmStatic
    fun with(): Builder = Builder()
    @JvmStatic
    fun with(that: TaxRateRange?) = with()
            .low(that?.low)
            .high(that?.high)
  }
}
