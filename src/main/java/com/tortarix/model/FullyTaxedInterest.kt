/*
 * Holds a tax-equivalent yield paired with a SupportedBondLadderTaxBracket, and both are required.
 * Jackson reads and writes it under the property names given. Instances are made directly or
 * through Builder: with() starts empty, and with(that) or copyToBuilder() fills the builder from
 * an existing value. The setters chain, and build() checks both fields before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription(value = "")
data class FullyTaxedInterest
constructor(
  @JsonProperty(value = "taxEquivalentYield") val taxEquivalentYield: BigDecimal,
  @JsonProperty(value = "supportedBondLadderTaxBracket") val supportedBondLadderTaxBracket: SupportedBondLadderTaxBracket
) {
  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: FullyTaxedInterest?): Builder {
      return Builder()
        .taxEquivalentYield(that?.taxEquivalentYield)
        .supportedBondLadderTaxBracket(that?.supportedBondLadderTaxBracket)
    }
  }

  fun copyToBuilder(): Builder {
    return FullyTaxedInterest.with(this)
  }

  class Builder() {
    private var taxEquivalentYield: BigDecimal? = null
    private var supportedBondLadderTaxBracket: SupportedBondLadderTaxBracket? = null
    fun taxEquivalentYield(taxEquivalentYield: BigDecimal?): Builder =
      apply { this.taxEquivalentYield = taxEquivalentYield }
    fun supportedBondLadderTaxBracket(supportedBondLadderTaxBracket: SupportedBondLadderTaxBracket?): Builder =
      apply { this.supportedBondLadderTaxBracket = supportedBondLadderTaxBracket }
    /**
     * The checks run in declaration order, so only the first missing field is reported; passing
     * them is what keeps the !! in build() from throwing.
     */
    private fun validate() {
      if (taxEquivalentYield == null) {
        throw IllegalArgumentException("FullyTaxedInterest: Required property taxEquivalentYield is null")
      }
      if (supportedBondLadderTaxBracket == null) {
        throw IllegalArgumentException("FullyTaxedInterest: Required property supportedBondLadderTaxBracket is null")
      }
    }

    fun build(): FullyTaxedInterest {
      validate()
      return FullyTaxedInterest(
        taxEquivalentYield!!,
        supportedBondLadderTaxBracket!!
      )
    }

    fun buildForTesting(): FullyTaxedInterest {
      validate()
      return FullyTaxedInterest(
        taxEquivalentYield!!,
        supportedBondLadderTaxBracket!!
      )
    }
  }
}
