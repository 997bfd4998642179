/*
 * Describes a request that adds instruments, given by their Long ids, to a stock portfolio, with
 * optional details of how the request was made. The Builder keeps a mutable id list that starts
 * empty and can be replaced as a whole or appended to. build checks only that this list is not
 * null. Deserialization turns a JSON null for instrumentIdsToAdd into an empty list.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
public data class AddStocksToStockPortfolioRequest(
  @JsonProperty("instrumentIdsToAdd")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  public val instrumentIdsToAdd: List<Long> = mutableListOf(),
  @JsonProperty("requestMethodDetails")
  public val requestMethodDetails: StockPortfolioInstrumentRequestMethodDetails? = null,
) {
  public class Builder {
    private var instrumentIdsToAdd: MutableList<Long>? = mutableListOf()

    private var requestMethodDetails: StockPortfolioInstrumentRequestMethodDetails? = null

    public fun instrumentIdsToAdd(instrumentIdsToAdd: List<Long>?): Builder = apply {
      // Replacing the list with null makes later appends do nothing and makes validate fail.
      this.instrumentIdsToAdd = instrumentIdsToAdd?.toMutableList()
    }

    public fun addInstrumentIdsToAdd(vararg instrumentIdsToAdd: Long): Builder = apply {
      // The vararg arrives as a LongArray and toList boxes it. For example,
      // addInstrumentIdsToAdd(5, 7) on a fresh builder yields [5, 7], and repeated calls keep
      // appending, duplicates included.
      this.instrumentIdsToAdd?.addAll(instrumentIdsToAdd.toList())
    }

    public fun requestMethodDetails(requestMethodDetails: StockPortfolioInstrumentRequestMethodDetails?): Builder =
        apply {
      this.requestMethodDetails = requestMethodDetails
    }

    private fun validate() {
      // Throws IllegalArgumentException with this message only when the list was set to null; an
      // empty list passes.
      require(this.instrumentIdsToAdd != null) {
        "AddStocksToStockPortfolioRequest: Required property instrumentIdsToAdd is null"
      }
    }

    public fun build(): AddStocksToStockPortfolioRequest {
      validate()
      return AddStocksToStockPortfolioRequest(
        instrumentIdsToAdd = this.instrumentIdsToAdd!!,
        requestMethodDetails = this.requestMethodDetails
      )
    }

    public fun buildForTesting(): AddStocksToStockPortfolioRequest {
      validate()
      return AddStocksToStockPortfolioRequest(
        instrumentIdsToAdd = this.instrumentIdsToAdd!!,
        requestMethodDetails = this.requestMethodDetails
      )
    }
  }

  public fun copyToBuilder(): Builder = Builder().also {
    it.instrumentIdsToAdd(this.instrumentIdsToAdd)
    it.requestMethodDetails(this.requestMethodDetails)
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: AddStocksToStockPortfolioRequest?): Builder = Builder().also {
      it.instrumentIdsToAdd(that?.instrumentIdsToAdd)
      it.requestMethodDetails(that?.requestMethodDetails)
    }
  }
}
