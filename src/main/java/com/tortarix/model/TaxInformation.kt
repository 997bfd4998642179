/*
 * Holds an optional income amount and filing status, both defaulting to null, with the same
 * Builder and copy helpers as the other models. Because nothing is required, an empty Builder
 * builds TaxInformation(null, null) without throwing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class TaxInformation(
  @JsonProperty("adjustedGrossIncome") val adjustedGrossIncome: BigDecimal? = null,
  @JsonProperty("filingStatus") val filingStatus: String? = null
) {
  fun copyToBuilder(): Builder = with(this)
  class Builder {
    private var adjustedGrossIncome: BigDecimal? = null
    private var filingStatus: String? = null
    fun adjustedGrossIncome(adjustedGrossIncome: BigDecimal?) = apply { this.adjustedGrossIncome = adjustedGrossIncome }
    fun filingStatus(filingStatus: String?) = apply { this.filingStatus = filingStatus }
    // Creates the object first, then calls validate() inside apply; that call resolves to the
    // Builder's own empty method, so build() never rejects input.
    fun build() = TaxInformation(adjustedGrossIncome, filingStatus).apply { validate() }
    fun buildForTesting() = build()
    // No required properties to check
    private fun validate() {}
  }
  companion object {
    @JvmStatic
    fun with(): Builder = Builder()
    @JvmStatic
    fun with(that: TaxInformation?) = with()
      .adjustedGrossIncome(that?.adjustedGrossIncome)
      .filingStatus(that?.filingStatus)
  }
}
