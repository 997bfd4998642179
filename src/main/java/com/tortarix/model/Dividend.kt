/*
 * Holds a dividend record of total amount, per-share amount, ex-date and optional symbol as an
 * immutable Jackson-annotated value, with a Builder for assembling or copying one. Instances come
 * from with(), with(that) or copyToBuilder(), followed by setters and then build(), which rejects
 * a missing amount, amountPerShare or exDate.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * amount and amountPerShare are stored independently, and nothing here checks that one relates to
 * the other.
 */
@JsonClassDescription("")
data class Dividend(
    @get:JsonProperty(
        "amount",
        required = true,
    )
    val amount: BigDecimal,
    @get:JsonProperty(
        "amountPerShare",
        required = true,
    )
    val amountPerShare: BigDecimal,
    @get:JsonProperty(
        "exDate",
        required = true,
    )
    val exDate: LocalDate,
    @get:JsonProperty("symbol")
    val symbol: String? = null,
) {
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var amount: BigDecimal? = null

    private var amountPerShare: BigDecimal? = null

    private var exDate: LocalDate? = null

    private var symbol: String? = null

    fun amount(amount: BigDecimal?): Builder = this.apply {
      this.amount = amount
    }

    fun amountPerShare(amountPerShare: BigDecimal?): Builder = this.apply {
      this.amountPerShare = amountPerShare
    }

    fun exDate(exDate: LocalDate?): Builder = this.apply {
      this.exDate = exDate
    }

    fun symbol(symbol: String?): Builder = this.apply {
      this.symbol = symbol
    }

    // Only the three required fields are checked, in order, and the exception names the first null
    // one; symbol may stay null.
    private fun validate() {
      if (amount == null) {
        throw IllegalArgumentException("Dividend: Required property amount is null")
      }
      if (amountPerShare == null) {
        throw IllegalArgumentException("Dividend: Required property amountPerShare is null")
      }
      if (exDate == null) {
        throw IllegalArgumentException("Dividend: Required property exDate is null")
      }
    }

    // symbol passes through without an assertion, so a builder with no symbol yields an instance
    // whose symbol is null.
    fun build(): Dividend {
      validate()
      return Dividend(
          amount = amount!!,
          amountPerShare = amountPerShare!!,
          exDate = exDate!!,
          symbol = symbol
      )
    }

    fun buildForTesting(): Dividend {
      validate()
      return Dividend(
          amount = amount!!,
          amountPerShare = amountPerShare!!,
          exDate = exDate!!,
          symbol = symbol
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /**
     * Passing null gives an empty builder, identical to the one from with().
     */
    @JvmStatic
    fun with(that: Dividend?): Builder = Builder().amount(that?.amount)
        .amountPerShare(that?.amountPerShare).exDate(that?.exDate).symbol(that?.symbol)
  }
}
