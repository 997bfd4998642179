/*
 * Holds a required yield, a required fee and a required bracket value as an immutable object that
 * Jackson maps to JSON, plus a mutable Builder for assembling or editing one. The Builder's
 * setters accept null, so values can be filled in any order. build() runs validate() first, which
 * throws IllegalArgumentException for a missing field, and only then creates the data class.
 * copyToBuilder() and with(that) start a Builder from an existing instance, so a caller can change
 * one field and rebuild while the original stays unchanged.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class TaxEquivalentYieldInfoForFundedAccount(
  @JsonProperty("taxEquivalentYield") val taxEquivalentYield: BigDecimal,
  @JsonProperty("advisoryFee") val advisoryFee: BigDecimal,
  @JsonProperty("supportedBondLadderTaxBracket") val supportedBondLadderTaxBracket: SupportedBondLadderTaxBracket
) {
  /**
   * Calls the companion's with(that) overload, so the returned Builder already holds all three
   * current values.
   */
  fun copyToBuilder(): Builder = with(this)
  class Builder {
    private var taxEquivalentYield: BigDecimal? = null
    private var advisoryFee: BigDecimal? = null
    private var supportedBondLadderTaxBracket: SupportedBondLadderTaxBracket? = null
    fun taxEquivalentYield(taxEquivalentYield: BigDecimal?) = apply { this.taxEquivalentYield = taxEquivalentYield }
    fun advisoryFee(advisoryFee: BigDecimal?) = apply { this.advisoryFee = advisoryFee }
    fun supportedBondLadderTaxBracket(supportedBondLadderTaxBracket: SupportedBondLadderTaxBracket?) = apply { this.supportedBondLadderTaxBracket = supportedBondLadderTaxBracket }
    // Checks the fields in declaration order and stops at the first null, so a Builder missing
    // both advisoryFee and supportedBondLadderTaxBracket reports only advisoryFee.
    private fun validate() {
      if (taxEquivalentYield == null) {
        throw IllegalArgumentException("TaxEquivalentYieldInfoForFundedAccount: Required property taxEquivalentYield is null")
      }
      if (advisoryFee == null) {
        throw IllegalArgumentException("TaxEquivalentYieldInfoForFundedAccount: Required property advisoryFee is null")
      }
      if (supportedBondLadderTaxBracket == null) {
        throw IllegalArgumentException("TaxEquivalentYieldInfoForFundedAccount: Required property supportedBondLadderTaxBracket is null")
      }
    }
    fun build(): TaxEquivalentYieldInfoForFundedAccount {
      validate()
      // The !! assertions cannot throw here because validate() has just rejected every null field.
      return TaxEquivalentYieldInfoForFundedAccount(taxEquivalentYield!!, advisoryFee!!, supportedBondLadderTaxBracket!!)
    }
    fun buildForTesting() = build()
  }
  companion object {
    @JvmStatic
    fun with(): Builder = Builder()
    @JvmStatic
    fun with(that: TaxEquivalentYieldInfoForFundedAccount?) = with()
            .taxEquivalentYield(that?.taxEquivalentYield)
            .advisoryFee(that?.advisoryFee)
            .supportedBondLadderTaxBracket(that?.supportedBondLadderTaxBracket)
  }
}
