/*
 * Holds the figures of an account discount as an immutable value that Jackson maps by the given
 * property names, with a Builder for building and changing it. Builder setters accept null and
 * return the builder, so calls can be chained in any order. Only build() and buildForTesting()
 * enforce the five required properties, and they throw IllegalArgumentException when one is
 * missing. No relation among the amounts is checked, so total is stored as given and never
 * computed from base, referred or referralsDiscount.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class GlobalAccountDiscount(
    @JsonProperty(value = "base")
    val base: java.math.BigDecimal,

    @JsonProperty(value = "referred")
    val referred: java.math.BigDecimal,

    @JsonProperty(value = "fixedCodedDiscount")
    val fixedCodedDiscount: java.math.BigDecimal? = null,

    @JsonProperty(value = "discountCodeDescription")
    val discountCodeDescription: kotlin.String? = null,

    @JsonProperty(value = "referralsDiscount")
    val referralsDiscount: java.math.BigDecimal,

    @JsonProperty(value = "numReferrals")
    val numReferrals: kotlin.Int,

    @JsonProperty(value = "total")
    val total: java.math.BigDecimal
) {

  /**
   * Goes through with(this), so the builder starts with every field including the optional ones;
   * for example copyToBuilder().total(x).build() returns a new instance that differs only in
   * total.
   */
  fun copyToBuilder(): Builder = with(this)


  /**
   * Every field is nullable so a partly filled builder can exist between setter calls; required
   * values are checked only when building.
   */
  class Builder {

    private var base: java.math.BigDecimal? = null

    private var referred: java.math.BigDecimal? = null

    // This field and discountCodeDescription are the only ones validate() leaves unchecked, so
    // they may still be null in the built object.
    private var fixedCodedDiscount: java.math.BigDecimal? = null

    private var discountCodeDescription: kotlin.String? = null

    private var referralsDiscount: java.math.BigDecimal? = null

    private var numReferrals: kotlin.Int? = null

    private var total: java.math.BigDecimal? = null

    fun base(base: java.math.BigDecimal?) = apply { this.base = base }

    fun referred(referred: java.math.BigDecimal?) = apply { this.referred = referred }

    fun fixedCodedDiscount(fixedCodedDiscount: java.math.BigDecimal?) = apply {
        this.fixedCodedDiscount = fixedCodedDiscount
    }

    fun discountCodeDescription(discountCodeDescription: kotlin.String?) = apply {
        this.discountCodeDescription = discountCodeDescription
    }

    fun referralsDiscount(referralsDiscount: java.math.BigDecimal?) = apply {
        this.referralsDiscount = referralsDiscount
    }

    fun numReferrals(numReferrals: kotlin.Int?) = apply { this.numReferrals = numReferrals }

    fun total(total: java.math.BigDecimal?) = apply { this.total = total }

    // Checks run in the order written and stop at the first null, so with both base and total
    // missing the message names base.
    private fun validate() {
      this.base ?: throw IllegalArgumentException(
          "GlobalAccountDiscount: Required property base is null")
      this.referred ?: throw IllegalArgumentException(
          "GlobalAccountDiscount: Required property referred is null")
      this.referralsDiscount ?: throw IllegalArgumentException(
          "GlobalAccountDiscount: Required property referralsDiscount is null")
      this.numReferrals ?: throw IllegalArgumentException(
          "GlobalAccountDiscount: Required property numReferrals is null")
      this.total ?: throw IllegalArgumentException(
          "GlobalAccountDiscount: Required property total is null")
    }

    // The !! conversions cannot throw here because validate() has already rejected each of those
    // nulls; the optional fields pass through unchanged.
    fun build(): GlobalAccountDiscount {
      validate()
      return GlobalAccountDiscount(
          base = this.base!!,
          referred = this.referred!!,
          fixedCodedDiscount = this.fixedCodedDiscount,
          discountCodeDescription = this.discountCodeDescription,
          referralsDiscount = this.referralsDiscount!!,
          numReferrals = this.numReferrals!!,
          total = this.total!!
      )
    }

    // Runs the same checks and builds the same object as build().
    fun buildForTesting(): GlobalAccountDiscount {
      validate()
      return GlobalAccountDiscount(
          base = this.base!!,
          referred = this.referred!!,
          fixedCodedDiscount = this.fixedCodedDiscount,
          discountCodeDescription = this.discountCodeDescription,
          referralsDiscount = this.referralsDiscount!!,
          numReferrals = this.numReferrals!!,
          total = this.total!!
      )
    }
  }

  companion object {
    /**
     * Returns an empty builder, on which build() fails at base until the required values are set.
     */
    @JvmStatic
    fun with(): Builder = Builder()

    // A null source leaves every builder property null
    @JvmStatic
    fun with(that: GlobalAccountDiscount?): Builder {
      val builder = Builder()
      builder.base(that?.base)
          .referred(that?.referred)
          .fixedCodedDiscount(that?.fixedCodedDiscount)
          .discountCodeDescription(that?.discountCodeDescription)
          .referralsDiscount(that?.referralsDiscount)
          .numReferrals(that?.numReferrals)
          .total(that?.total)
      return builder
    }
  }
}
