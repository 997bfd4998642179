/*
 * Holds six required discount figures as an immutable Jackson-annotated value, with a mutable
 * Builder for assembling or altering one. Callers start from with() for an empty builder, or from
 * copyToBuilder() or with(that) to seed every field from an existing instance. They then chain
 * setters and call build(), which runs validate() before constructing. Nothing is computed here:
 * total is stored as given and is not derived from the other amounts.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * As a data class, equality compares every property, and BigDecimal equality counts scale, so base
 * 1.0 and base 1.00 make unequal instances.
 */
@JsonClassDescription("")
data class Discounts(
    @get:JsonProperty(
        "base",
        required = true,
    ) val base: BigDecimal,
    @get:JsonProperty(
        "referred",
        required = true,
    ) val referred: BigDecimal,
    @get:JsonProperty(
        "numReferrals",
        required = true,
    ) val numReferrals: Int,
    @get:JsonProperty(
        "referralsDiscount",
        required = true,
    ) val referralsDiscount: BigDecimal,
    @get:JsonProperty(
        "additionalDiscount",
        required = true,
    ) val additionalDiscount: BigDecimal,
    @get:JsonProperty(
        "total",
        required = true,
    ) val total: BigDecimal,
) {
  /**
   * Returns a fresh builder seeded with this instance's values, so later changes to the builder
   * leave this instance untouched.
   */
  fun copyToBuilder(): Builder = with(this)

  /**
   * Setters accept null, so a seeded field can be cleared again, which then makes build() fail.
   */
  class Builder {
    private var base: BigDecimal? = null

    private var referred: BigDecimal? = null

    private var numReferrals: Int? = null

    private var referralsDiscount: BigDecimal? = null

    private var additionalDiscount: BigDecimal? = null

    private var total: BigDecimal? = null

    fun base(base: BigDecimal?): Builder = this.apply {
      this.base = base
    }

    fun referred(referred: BigDecimal?): Builder = this.apply {
      this.referred = referred
    }

    fun numReferrals(numReferrals: Int?): Builder = this.apply {
      this.numReferrals = numReferrals
    }

    fun referralsDiscount(referralsDiscount: BigDecimal?): Builder = this.apply {
      this.referralsDiscount = referralsDiscount
    }

    fun additionalDiscount(additionalDiscount: BigDecimal?): Builder = this.apply {
      this.additionalDiscount = additionalDiscount
    }

    fun total(total: BigDecimal?): Builder = this.apply {
      this.total = total
    }

    // Checks fields in declaration order and throws on the first null only, so with both referred
    // and total unset the message names referred alone.
    private fun validate() {
      if (base == null) {
        throw IllegalArgumentException("Discounts: Required property base is null")
      }
      if (referred == null) {
        throw IllegalArgumentException("Discounts: Required property referred is null")
      }
      if (numReferrals == null) {
        throw IllegalArgumentException("Discounts: Required property numReferrals is null")
      }
      if (referralsDiscount == null) {
        throw IllegalArgumentException("Discounts: Required property referralsDiscount is null")
      }
      if (additionalDiscount == null) {
        throw IllegalArgumentException("Discounts: Required property additionalDiscount is null")
      }
      if (total == null) {
        throw IllegalArgumentException("Discounts: Required property total is null")
      }
    }

    // validate() must run first, because it is what keeps the non-null assertions below from
    // throwing.
    fun build(): Discounts {
      validate()
      return Discounts(
          base = base!!,
          referred = referred!!,
          numReferrals = numReferrals!!,
          referralsDiscount = referralsDiscount!!,
          additionalDiscount = additionalDiscount!!,
          total = total!!
      )
    }

    // Runs the same checks and constructs the instance the same way as build().
    fun buildForTesting(): Discounts {
      validate()
      return Discounts(
          base = base!!,
          referred = referred!!,
          numReferrals = numReferrals!!,
          referralsDiscount = referralsDiscount!!,
          additionalDiscount = additionalDiscount!!,
          total = total!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * A null argument seeds every field with null, giving the same result as with().
     */
    @JvmStatic
    fun with(that: Discounts?): Builder = Builder().base(that?.base).referred(that?.referred)
        .numReferrals(that?.numReferrals).referralsDiscount(that?.referralsDiscount)
        .additionalDiscount(that?.additionalDiscount).total(that?.total)
  }
}
