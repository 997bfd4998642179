/*
 * Immutable record of one asset in an account transfer, holding symbol, quantity, market value and
 * action, with Jackson property names fixed by annotation. A Builder collects nullable values and
 * requires all four before build. copyToBuilder and with(that) seed a builder from an existing
 * record so that modified copies can be made.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class AccountTransferAsset(
  @JsonProperty("symbol")
  val symbol: String,
  @JsonProperty("quantity")
  val quantity: BigDecimal,
  @JsonProperty("marketValue")
  val marketValue: BigDecimal,
  @JsonProperty("action")
  val action: AccountTransferAssetAction
) {
  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }

    @JvmStatic
    fun with(that: AccountTransferAsset?): Builder {
      val builder = Builder()
      builder.symbol(that?.symbol)
      builder.quantity(that?.quantity)
      builder.marketValue(that?.marketValue)
      builder.action(that?.action)
      return builder
    }
  }

  /**
   * Returns a new builder holding this record's values. Changing it leaves this record untouched,
   * since the fields are read-only and BigDecimal is immutable.
   */
  fun copyToBuilder(): Builder = Companion.with(this)

  class Builder {
    private var symbol: String? = null

    private var quantity: BigDecimal? = null

    private var marketValue: BigDecimal? = null

    private var action: AccountTransferAssetAction? = null

    fun symbol(symbol: String?): Builder {
      this.symbol = symbol
      return this
    }

    fun quantity(quantity: BigDecimal?): Builder {
      this.quantity = quantity
      return this
    }

    fun marketValue(marketValue: BigDecimal?): Builder {
      this.marketValue = marketValue
      return this
    }

    fun action(action: AccountTransferAssetAction?): Builder {
      this.action = action
      return this
    }

    // Checks properties in declaration order and stops at the first missing one, so a builder
    // lacking both quantity and action reports only quantity.
    private fun validate() {
      require(symbol != null) {
        "AccountTransferAsset: Required property symbol is null"
      }

      require(quantity != null) {
        "AccountTransferAsset: Required property quantity is null"
      }

      require(marketValue != null) {
        "AccountTransferAsset: Required property marketValue is null"
      }

      require(action != null) {
        "AccountTransferAsset: Required property action is null"
      }
    }

    fun build(): AccountTransferAsset {
      validate()
      return AccountTransferAsset(
        symbol = symbol!!,
        quantity = quantity!!,
        marketValue = marketValue!!,
        action = action!!
      )
    }

    fun buildForTesting(): AccountTransferAsset {
      validate()
      return AccountTransferAsset(
        symbol = symbol!!,
        quantity = quantity!!,
        marketValue = marketValue!!,
        action = action!!
      )
    }
  }
}
