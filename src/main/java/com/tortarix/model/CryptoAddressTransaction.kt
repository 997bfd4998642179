/*
 * Holds one transaction of a crypto address as an immutable value that Jackson maps from JSON keys
 * of the same names. The nested Builder assembles instances: with() starts an empty builder, while
 * with(that) or copyToBuilder() seeds one from an existing instance. Setters then run in any
 * order, and build() checks the required fields before calling the constructor. Only from and to
 * may stay null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.LocalDate
import java.math.BigDecimal

@JsonClassDescription("")
data class CryptoAddressTransaction
  constructor(
    @JsonProperty("timestamp") val timestamp: LocalDate,
    @JsonProperty("transactionHash") val transactionHash: String,
    @JsonProperty("transactionType") val transactionType: String,
    @JsonProperty("value") val value: BigDecimal,
    @JsonProperty("from") val from: String? = null,
    @JsonProperty("to") val to: String? = null,
    @JsonProperty("tokenInfo") val tokenInfo: CryptoAddressTokenInfo
  ) {
  // Returns a builder holding every field of this instance, so one field can be changed and a new
  // instance built while this one stays as it is.
  fun copyToBuilder(): CryptoAddressTransaction.Builder = CryptoAddressTransaction.with(this)

  // Holds nullable values so partial state is allowed until build time; the constructor is
  // internal, so code outside the module gets a builder through the companion's with functions.
  class Builder
    internal constructor() {
    private var timestamp: LocalDate? = null

    private var transactionHash: String? = null

    private var transactionType: String? = null

    private var value: BigDecimal? = null

    private var from: String? = null

    private var to: String? = null

    private var tokenInfo: CryptoAddressTokenInfo? = null

    // Each setter stores its argument as given, null included, and returns this builder for
    // chaining; passing null clears an earlier value.
    fun timestamp(timestamp: LocalDate?): CryptoAddressTransaction.Builder = apply {
      this.timestamp = timestamp
    }

    fun transactionHash(transactionHash: String?): CryptoAddressTransaction.Builder = apply {
      this.transactionHash = transactionHash
    }

    fun transactionType(transactionType: String?): CryptoAddressTransaction.Builder = apply {
      this.transactionType = transactionType
    }

    fun value(value: BigDecimal?): CryptoAddressTransaction.Builder = apply {
      this.value = value
    }

    fun from(from: String?): CryptoAddressTransaction.Builder = apply {
      this.from = from
    }

    fun to(to: String?): CryptoAddressTransaction.Builder = apply {
      this.to = to
    }

    fun tokenInfo(tokenInfo: CryptoAddressTokenInfo?): CryptoAddressTransaction.Builder = apply {
      this.tokenInfo = tokenInfo
    }

    // Checks the five required fields in declaration order and throws IllegalArgumentException for
    // the first null one; a builder with only timestamp set fails on transactionHash.
    private fun validate() {
      require(timestamp != null) {
        "CryptoAddressTransaction: Required property timestamp is null"
      }
      require(transactionHash != null) {
        "CryptoAddressTransaction: Required property transactionHash is null"
      }
      require(transactionType != null) {
        "CryptoAddressTransaction: Required property transactionType is null"
      }
      require(value != null) {
        "CryptoAddressTransaction: Required property value is null"
      }
      require(tokenInfo != null) {
        "CryptoAddressTransaction: Required property tokenInfo is null"
      }
    }

    // validate runs first so the non-null assertions below cannot throw; from and to pass through
    // as they stand.
    fun build(): CryptoAddressTransaction {
      validate()
      return CryptoAddressTransaction(
        timestamp = this.timestamp!!,
        transactionHash = this.transactionHash!!,
        transactionType = this.transactionType!!,
        value = this.value!!,
        from = this.from,
        to = this.to,
        tokenInfo = this.tokenInfo!!
      )
    }

    // Runs the same checks and construction as build.
    fun buildForTesting(): CryptoAddressTransaction {
      validate()
      return CryptoAddressTransaction(
        timestamp = this.timestamp!!,
        transactionHash = this.transactionHash!!,
        transactionType = this.transactionType!!,
        value = this.value!!,
        from = this.from,
        to = this.to,
        tokenInfo = this.tokenInfo!!
      )
    }
  }

  companion object {
    @JvmStatic fun with(): CryptoAddressTransaction.Builder = CryptoAddressTransaction.Builder()

    /**
     * A null argument gives a builder with every field null, so build on it fails on timestamp.
     */
    @JvmStatic fun with(that: CryptoAddressTransaction?): CryptoAddressTransaction.Builder
        = CryptoAddressTransaction.Builder()
      .timestamp(that?.timestamp)
      .transactionHash(that?.transactionHash)
      .transactionType(that?.transactionType)
      .value(that?.value)
      .from(that?.from)
      .to(that?.to)
      .tokenInfo(that?.tokenInfo)
  }
}
