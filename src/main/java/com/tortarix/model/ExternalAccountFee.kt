/*
 * Holds one fee entry for an external account as an immutable JSON-mapped value in which amount,
 * description, display flag and fee type are all required. Instances are made through the nested
 * Builder, either empty via with() or seeded from an existing fee via with(that) or
 * copyToBuilder(), and build() checks that each field was set before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class ExternalAccountFee(
  @JsonProperty("amount") val amount: BigDecimal,
  @JsonProperty("description") val description: String,
  @JsonProperty("shouldDisplay") val shouldDisplay: Boolean,
  @JsonProperty("type") val type: ExternalAccountFeeType
) {

  /**
   * Keeps every field nullable so setters can run in any order and more than once, with the last
   * call for a field winning.
   */
  class Builder {
    private var amount: BigDecimal? = null

    private var description: String? = null

    private var shouldDisplay: Boolean? = null

    private var type: ExternalAccountFeeType? = null

    fun amount(amount: BigDecimal?) = apply {
      this.amount = amount
    }

    fun description(description: String?) = apply {
      this.description = description
    }

    fun shouldDisplay(shouldDisplay: Boolean?) = apply {
      this.shouldDisplay = shouldDisplay
    }

    fun type(type: ExternalAccountFeeType?) = apply {
      this.type = type
    }

    /**
     * Checks fields in declaration order and throws IllegalArgumentException naming the first one
     * missing; with only amount set, the message names description.
     */
    private fun validate() {
      require(amount != null) { "ExternalAccountFee: Required property amount is null" }
      require(description != null) { "ExternalAccountFee: Required property description is null" }
      require(shouldDisplay != null) { "ExternalAccountFee: Required property shouldDisplay is null" }
      require(type != null) { "ExternalAccountFee: Required property type is null" }
    }

    fun build(): ExternalAccountFee {
      validate()
      // These non-null assertions cannot fail because validate has already rejected each null.
      return ExternalAccountFee(amount!!, description!!, shouldDisplay!!, type!!)
    }

    fun buildForTesting(): ExternalAccountFee {
      validate()
      return ExternalAccountFee(amount!!, description!!, shouldDisplay!!, type!!)
    }
  }

  fun copyToBuilder(): Builder = with(this)

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    // A null argument gives a builder with every field unset, so build() on it fails at amount.
    @JvmStatic
    fun with(that: ExternalAccountFee?): Builder = Builder().amount(that?.amount)
        .description(that?.description)
        .shouldDisplay(that?.shouldDisplay)
        .type(that?.type)
  }
}
