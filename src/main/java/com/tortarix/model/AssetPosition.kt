/*
 * Holds one position in an asset as an immutable value with a symbol, a share count, a market
 * value and a cost basis. All four are required, and the three amounts are BigDecimal. Jackson
 * maps each field by the name in its JsonProperty annotation. The nested Builder collects values
 * through nullable setters and checks them only when build is called, so the setters may be called
 * in any order. The companion with functions start a builder either empty or filled from an
 * existing position, and copyToBuilder uses that to make edited copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class AssetPosition(
  @JsonProperty("symbol")
  public val symbol: String,
  @JsonProperty("shares")
  public val shares: java.math.BigDecimal,
  @JsonProperty("marketValue")
  public val marketValue: java.math.BigDecimal,
  @JsonProperty("costBasis")
  public val costBasis: java.math.BigDecimal
)  {
  /**
   * Starts a builder holding all four current values, so changing one field and calling build
   * gives an edited copy while this object stays unchanged.
   */
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    private var symbol: String? = null

    private var shares: java.math.BigDecimal? = null

    private var marketValue: java.math.BigDecimal? = null

    private var costBasis: java.math.BigDecimal? = null

    public fun symbol(symbol: String?): Builder = apply {
      this.symbol = symbol
    }

    public fun shares(shares: java.math.BigDecimal?): Builder = apply {
      this.shares = shares
    }

    public fun marketValue(marketValue: java.math.BigDecimal?): Builder = apply {
      this.marketValue = marketValue
    }

    public fun costBasis(costBasis: java.math.BigDecimal?): Builder = apply {
      this.costBasis = costBasis
    }

    // Checks fields in declaration order and throws on the first null, so a builder missing both
    // symbol and shares reports only symbol.
    private fun validate() {
      if (symbol == null) {
        throw IllegalArgumentException("AssetPosition: Required property symbol is null")
      }
      if (shares == null) {
        throw IllegalArgumentException("AssetPosition: Required property shares is null")
      }
      if (marketValue == null) {
        throw IllegalArgumentException("AssetPosition: Required property marketValue is null")
      }
      if (costBasis == null) {
        throw IllegalArgumentException("AssetPosition: Required property costBasis is null")
      }
    }

    public fun build(): AssetPosition {
      validate()
      return AssetPosition(
          symbol = this.symbol!!,
          shares = this.shares!!,
          marketValue = this.marketValue!!,
          costBasis = this.costBasis!!
      )
    }

    // Runs the same checks as build, so it needs all four values set as well.
    public fun buildForTesting(): AssetPosition {
      validate()
      return AssetPosition(
          symbol = this.symbol!!,
          shares = this.shares!!,
          marketValue = this.marketValue!!,
          costBasis = this.costBasis!!
      )
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: AssetPosition?): Builder = Builder()
        .symbol(that?.symbol)
        .shares(that?.shares)
        .marketValue(that?.marketValue)
        .costBasis(that?.costBasis)
  }
}
