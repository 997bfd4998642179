/*
 * Holds one bond maturity row read from JSON, with every field optional, plus a mutable Builder
 * for making or editing instances. with() starts an empty builder, while with(that) and
 * copyToBuilder() seed one from an existing value, and build() returns a new immutable object.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
data class BondMaturityDetails(
  @JsonProperty("header")
  val header: String? = null,
  @JsonProperty("cusip")
  val cusip: String? = null,
  @JsonProperty("quantity")
  val quantity: BigDecimal? = null,
  @JsonProperty("faceValue")
  val faceValue: BigDecimal? = null
) {
  /**
   * The data class is immutable, so edits go through a seeded builder and leave this instance
   * unchanged.
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var header: String? = null
    private var cusip: String? = null
    private var quantity: BigDecimal? = null
    private var faceValue: BigDecimal? = null
    fun header(header: String?): Builder = apply { this.header = header }
    fun cusip(cusip: String?): Builder = apply { this.cusip = cusip }
    fun quantity(quantity: BigDecimal?): Builder = apply { this.quantity = quantity }
    fun faceValue(faceValue: BigDecimal?): Builder = apply { this.faceValue = faceValue }
    // Empty because every property is nullable, so build() never throws.
    private fun validate() {
    }
    fun build(): BondMaturityDetails {
      validate()
      return BondMaturityDetails(header, cusip, quantity, faceValue)
    }
    fun buildForTesting(): BondMaturityDetails = build()
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Copies all four fields, so later setter calls change only the builder, never that.
     */
    @JvmStatic
    fun with(that: BondMaturityDetails): Builder = Builder().header(that.header).cusip(that.cusip).quantity(that.quantity).faceValue(that.faceValue)
  }
}
