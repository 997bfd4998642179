/*
 * Holds a list of Long instrument ids and a required string stockPortfolioId, for Jackson JSON
 * mapping or for building through the nested Builder. Callers get a builder from with(), or start
 * from an existing instance through with(that) or copyToBuilder(). They set or add fields and then
 * call build(), which validates before it constructs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * An explicit JSON null for instrumentIds is read as an empty list because of the AS_EMPTY setter.
 */
@JsonClassDescription("")
data class RemoveStocksFromStockPortfolioRequest(
    @JsonProperty(value = "instrumentIds")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val instrumentIds: List<Long> = mutableListOf(),
    @JsonProperty(value = "stockPortfolioId")
    val stockPortfolioId: String) {
  class Builder internal constructor() {
    /**
     * Starts as an empty list, so ids can be added without calling instrumentIds first; passing
     * null replaces it with null, after which adds do nothing and build throws.
     */
    private var instrumentIds: MutableList<Long>? = mutableListOf()

    /**
     * Has no default, so it must be set before build succeeds.
     */
    private var stockPortfolioId: String? = null

    fun instrumentIds(instrumentIds: List<Long>?) = apply {
      this.instrumentIds = instrumentIds?.toMutableList()
    }

    fun addInstrumentIds(vararg instrumentIds: Long) = apply {
      // Appends to the held list, e.g. instrumentIds(listOf(1L)) then addInstrumentIds(3L, 5L)
      // yields [1, 3, 5].
      this.instrumentIds?.addAll(instrumentIds.toList())
    }

    fun stockPortfolioId(stockPortfolioId: String?) = apply {
      this.stockPortfolioId = stockPortfolioId
    }

    private fun validate() {
      if (this.instrumentIds == null) {
        throw IllegalArgumentException("RemoveStocksFromStockPortfolioRequest: Required property instrumentIds is null")
      }
      if (this.stockPortfolioId == null) {
        throw IllegalArgumentException("RemoveStocksFromStockPortfolioRequest: Required property stockPortfolioId is null")
      }
    }

    fun build(): RemoveStocksFromStockPortfolioRequest {
      validate()
      return RemoveStocksFromStockPortfolioRequest(this.instrumentIds!!, this.stockPortfolioId!!)
    }

    fun buildForTesting(): RemoveStocksFromStockPortfolioRequest {
      validate()
      return RemoveStocksFromStockPortfolioRequest(this.instrumentIds!!, this.stockPortfolioId!!)
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    @JvmStatic
    fun with(that: RemoveStocksFromStockPortfolioRequest?): Builder {
      // with(null) passes null to both setters, so with(null).stockPortfolioId("p").build() still
      // throws for instrumentIds unless a list is set again.
      val builder = with()
      builder
          .instrumentIds(that?.instrumentIds)
          .stockPortfolioId(that?.stockPortfolioId)
      return builder
    }
  }

  fun copyToBuilder(): Builder = with(this)
}
