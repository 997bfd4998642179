/*
 * Holds a single required BigDecimal rate, read from and written to JSON under the key "rate". A
 * mutable Builder checks that the rate is set before building, and copyToBuilder and with(that)
 * seed a builder from an existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription(value = "")
data class EthPriceInfo(
  @JsonProperty("rate")
  val rate: java.math.BigDecimal,
) {

  fun copyToBuilder(): Builder = with(this)


  class Builder() {
    private var rate: java.math.BigDecimal? = null

    @JvmName("rate")
    fun rate(rate: java.math.BigDecimal?): Builder = apply {
      this.rate = rate
    }

    private fun validate() {
      require(rate != null) { "EthPriceInfo: Required property rate is null" }
    }

    fun build(): com.tortarix.model.EthPriceInfo {
      validate()
      return com.tortarix.model.EthPriceInfo(
        rate = rate!!,

      )
    }

    fun buildForTesting(): com.tortarix.model.EthPriceInfo {
      validate()
      return com.tortarix.model.EthPriceInfo(
        rate = rate!!,

      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: com.tortarix.model.EthPriceInfo?): Builder {
      return Builder().apply{
        rate(that?.rate)
      }
    }
  }
}
