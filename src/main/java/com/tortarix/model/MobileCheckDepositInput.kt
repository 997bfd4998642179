/*
 * Holds a mobile check deposit request: an amount plus the back and front check images as raw
 * bytes, mapped to JSON through Jackson. Instances are made directly or through Builder, which
 * collects nullable values. Builder fails with IllegalArgumentException from require when build
 * runs while any field is still null. copyToBuilder and with(that) seed a Builder from an existing
 * instance so single fields can be replaced before rebuilding.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import java.util.Arrays

@JsonClassDescription("")
data class MobileCheckDepositInput(
  @JsonProperty("amount")
  public val amount: BigDecimal,
  @JsonProperty("backImage")
  public val backImage: ByteArray,
  @JsonProperty("frontImage")
  public val frontImage: ByteArray
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is MobileCheckDepositInput) {
      return false
    }
    if (amount != other.amount) {
      return false
    }
    // Image arrays are compared by reference.
    if (backImage != other.backImage) {
      return false
    }
    if (frontImage != other.frontImage) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Folds the three hashes with multiplier 31, and Arrays.hashCode hashes array contents; amount
    // hash 2, back 3 and front 5 give 31*(31*2+3)+5 = 2020.
    return 31 * (31 * amount.hashCode() + Arrays.hashCode(backImage)) + Arrays.hashCode(frontImage)
  }

  override fun toString(): String {
    // Arrays.toString writes out every byte, so the string grows with the image sizes.
    return "MobileCheckDepositInput(amount=$amount, backImage=${Arrays.toString(backImage)}, frontImage=${Arrays.toString(frontImage)})"
  }

  public inline
    fun copyToBuilder(): Builder = Companion.with(this)

  public class Builder {
    private var amount: BigDecimal? = null

    private var backImage: ByteArray? = null

    private var frontImage: ByteArray? = null

    public fun amount(amount: BigDecimal?): Builder  {
      this.amount = amount
      return this
    }

    // Keeps the caller's array reference, so later writes to that array show up in the built
    // object.
    public fun backImage(backImage: ByteArray?): Builder  {
      this.backImage = backImage
      return this
    }

    public fun frontImage(frontImage: ByteArray?): Builder  {
      this.frontImage = frontImage
      return this
    }

    @java.lang.SuppressWarnings
    private fun validate() {
      require(amount != null) { "MobileCheckDepositInput: Required property amount is null" }
      require(backImage != null) { "MobileCheckDepositInput: Required property backImage is null" }
      require(frontImage != null) { "MobileCheckDepositInput: Required property frontImage is null" }
    }

    public fun build(): MobileCheckDepositInput  {
      validate()
      return MobileCheckDepositInput(
              amount!!,
              backImage!!,
              frontImage!!)
    }

    // Runs the same validation and construction as build.
    public fun buildForTesting(): MobileCheckDepositInput  {
      validate()
      return MobileCheckDepositInput(
              amount!!,
              backImage!!,
              frontImage!!)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder  = Builder()

    @JvmStatic
    public fun with(that: MobileCheckDepositInput?): Builder  {
      return Builder()
              .amount(that?.amount)
              .backImage(that?.backImage)
              .frontImage(that?.frontImage)
    }
  }
}
