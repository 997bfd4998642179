/*
 * Holds an address summary that Jackson reads from and writes to JSON, with a total value, an eth
 * part, a token list and a transaction count. Code can also assemble one step by step with the
 * nested Builder. The Builder keeps every property nullable until build() or buildForTesting()
 * runs validate(), which rejects any missing property. Only then are the values passed to the
 * immutable constructor.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * With the tokens setter set to Nulls.AS_EMPTY, an explicit JSON null for tokens becomes an empty
 * list instead of null.
 */
@JsonClassDescription("")
public data class CryptoAddressInfo(
  @JsonProperty("address") public val address: String,
  @JsonProperty("totalValue") public val totalValue: BigDecimal,
  @JsonProperty("eth") public val eth: CryptoAddressEthInfo,
  @JsonProperty("tokens") @JsonSetter(nulls = Nulls.AS_EMPTY) public val tokens:
      List<CryptoAddressTokenInfo> = mutableListOf(),
  @JsonProperty("transactionCount") public val transactionCount: Int
) {
  /**
   * Goes through the companion with(this), so the builder gets its own mutable copy of tokens, and
   * addTokens on that builder never changes this instance's list.
   */
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var address: String? = null

    private var eth: CryptoAddressEthInfo? = null

    private var totalValue: BigDecimal? = null

    private var transactionCount: Int? = null

    // Starts as an empty list so addTokens works on a fresh builder. After tokens(null) or
    // with(null) it is null, addTokens then does nothing, and build fails.
    private var tokens: MutableList<CryptoAddressTokenInfo>? = mutableListOf()

    public fun address(address: String?): Builder = apply {
      this.address = address
    }

    public fun totalValue(totalValue: BigDecimal?): Builder = apply {
      this.totalValue = totalValue
    }

    public fun eth(eth: CryptoAddressEthInfo?): Builder = apply {
      this.eth = eth
    }

    // Copies the given list, so later changes to the caller's list do not reach the builder.
    public fun tokens(tokens: List<CryptoAddressTokenInfo>?): Builder = apply {
      this.tokens = tokens?.toMutableList()
    }

    public fun addTokens(vararg tokens: CryptoAddressTokenInfo): Builder = apply {
      this.tokens?.addAll(tokens.toList())
    }

    public fun transactionCount(transactionCount: Int?): Builder = apply {
      this.transactionCount = transactionCount
    }

    // Checks run in declaration order and the first null throws. For example, if both address and
    // eth are missing, the message names only address.
    private fun validate() {
      if (address == null) {
        throw IllegalArgumentException("CryptoAddressInfo: Required property address is null")
      }
      if (totalValue == null) {
        throw IllegalArgumentException("CryptoAddressInfo: Required property totalValue is null")
      }
      if (eth == null) {
        throw IllegalArgumentException("CryptoAddressInfo: Required property eth is null")
      }
      if (tokens == null) {
        throw IllegalArgumentException("CryptoAddressInfo: Required property tokens is null")
      }
      if (transactionCount == null) {
        throw IllegalArgumentException("CryptoAddressInfo: Required property transactionCount is null")
      }
    }

    // Each non-null assertion below holds because validate() has just checked that property.
    public fun build(): CryptoAddressInfo {
      validate()
      return CryptoAddressInfo(
        address!!,
        totalValue!!,
        eth!!,
        tokens!!,
        transactionCount!!
      )
    }

    // Runs the same validation and construction as build().
    public fun buildForTesting(): CryptoAddressInfo {
      validate()
      return CryptoAddressInfo(
        address!!,
        totalValue!!,
        eth!!,
        tokens!!,
        transactionCount!!
      )
    }
  }

  /**
   * with(null) returns a builder whose fields are all null, tokens included. Every required
   * property must then be set before build succeeds.
   */
  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    /**
     * Create a new builder that builds an immutable instance pre-populated from an existing
     * instance.
     */
    @JvmStatic
    public fun with(that: CryptoAddressInfo?): Builder =
        Builder().address(that?.address).totalValue(that?.totalValue).eth(that?.eth).tokens(that?.tokens)
        .transactionCount(that?.transactionCount)
  }
}
