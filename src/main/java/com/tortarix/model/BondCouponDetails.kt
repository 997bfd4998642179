/*
 * Holds one bond coupon record as an immutable value that Jackson maps to and from JSON under the
 * annotated property names, together with a fluent Builder for assembling or editing it. Values go
 * into the Builder's nullable fields through chained setters. build() then checks the four
 * required fields and passes all six to the constructor. copyToBuilder() and with(that) work the
 * other way, seeding a Builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class BondCouponDetails(
  @JsonProperty("header") val header: String,
  @JsonProperty("couponReceived") val couponReceived: BigDecimal,
  @JsonProperty("faceValue") val faceValue: BigDecimal,
  @JsonProperty("quantity") val quantity: BigDecimal,
  @JsonProperty("annualCouponRate") val annualCouponRate: BigDecimal? = null,
  @JsonProperty("cusip") val cusip: String? = null
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    // Every Builder field starts null; header, couponReceived, faceValue and quantity must be set
    // before building, while annualCouponRate and cusip may stay null.
    private var header: String? = null
        fun header(header: String?): Builder = apply {
          this.header = header
        }

    private var couponReceived: BigDecimal? = null
        fun couponReceived(couponReceived: BigDecimal?): Builder = apply {
          this.couponReceived = couponReceived
        }

    private var faceValue: BigDecimal? = null
        fun faceValue(faceValue: BigDecimal?): Builder = apply {
          this.faceValue = faceValue
        }

    private var quantity: BigDecimal? = null
        fun quantity(quantity: BigDecimal?): Builder = apply {
          this.quantity = quantity
        }

    private var annualCouponRate: BigDecimal? = null
        fun annualCouponRate(annualCouponRate: BigDecimal?): Builder = apply {
          this.annualCouponRate = annualCouponRate
        }

    private var cusip: String? = null
        fun cusip(cusip: String?): Builder = apply {
          this.cusip = cusip
        }

    // Checks the required fields in declaration order and throws at the first null one, so when
    // couponReceived and faceValue are both missing the message names only couponReceived.
    private fun validate() {
      if (this.header == null) {
        throw IllegalArgumentException("BondCouponDetails: Required property header is null")
      }
      if (this.couponReceived == null) {
        throw IllegalArgumentException("BondCouponDetails: Required property couponReceived is null")
      }
      if (this.faceValue == null) {
        throw IllegalArgumentException("BondCouponDetails: Required property faceValue is null")
      }
      if (this.quantity == null) {
        throw IllegalArgumentException("BondCouponDetails: Required property quantity is null")
      }
    }

    // The !! assertions cannot fail here, because validate() has already rejected a null in each
    // asserted field.
    fun build(): BondCouponDetails {
      validate()
      return BondCouponDetails(
        this.header!!,
        this.couponReceived!!,
        this.faceValue!!,
        this.quantity!!,
        this.annualCouponRate,
        this.cusip
      )
    }

    // Runs the same validation and constructor call as build().
    fun buildForTesting(): BondCouponDetails {
      validate()
      return BondCouponDetails(
        this.header!!,
        this.couponReceived!!,
        this.faceValue!!,
        this.quantity!!,
        this.annualCouponRate,
        this.cusip
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * A null argument yields a Builder with every field null, on which build() throws for header;
     * later setter calls on the returned Builder leave the source instance unchanged.
     */
    @JvmStatic
    fun with(that: BondCouponDetails?): Builder = Builder().apply {
      header(that?.header)
      couponReceived(that?.couponReceived)
      faceValue(that?.faceValue)
      quantity(that?.quantity)
      annualCouponRate(that?.annualCouponRate)
      cusip(that?.cusip)
    }
  }
}
