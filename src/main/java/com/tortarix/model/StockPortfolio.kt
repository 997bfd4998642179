/*
 * Holds one stock portfolio as an immutable value that Jackson reads and writes under the listed
 * property names, plus a fluent Builder for assembling or editing one. A Builder starts empty or
 * is seeded from an existing instance through with(that) or copyToBuilder. Its setters can be
 * called in any order, and build or buildForTesting checks the required fields before constructing
 * the value. Both list fields are copied when set, so changes made through the builder never reach
 * the list that was passed in.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * Five fields are required: external id, display name, instrument ids, state and positions. The
 * rest default to null. A JSON null for either list is read as an empty list rather than null.
 */
@JsonClassDescription("")
data class StockPortfolio constructor(
  @JsonProperty("stockPortfolioExternalId")
  val stockPortfolioExternalId: String,
  @JsonProperty("accountExternalId")
  val accountExternalId: String? = null,
  @JsonProperty("accountRequestExternalId")
  val accountRequestExternalId: String? = null,
  @JsonProperty("displayName")
  val displayName: String,
  @JsonProperty("instrumentIds")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val instrumentIds: List<Long> = mutableListOf(),
  @JsonProperty("state")
  val state: StockPortfolioState,
  @JsonProperty("marketValue")
  val marketValue: BigDecimal? = null,
  @JsonProperty("accruedValue")
  val accruedValue: BigDecimal? = null,
  @JsonProperty("residualCash")
  val residualCash: BigDecimal? = null,
  @JsonProperty("positions")
  @JsonSetter(nulls = Nulls.AS_EMPTY)
  val positions: List<StockPortfolioPosition> = mutableListOf()
) {
  /**
   * Starts a Builder holding this instance's values; the lists are copied, so adding to them
   * leaves this instance unchanged.
   */
  fun copyToBuilder(): Builder = with(this)

  class Builder {
    private var stockPortfolioExternalId: String? = null
    private var accountExternalId: String? = null
    private var accountRequestExternalId: String? = null
    private var displayName: String? = null
    // Begins as an empty list so addInstrumentIds works without calling a setter first; it becomes
    // null only if instrumentIds(null) is called.
    private var instrumentIds: MutableList<Long>? = mutableListOf()
    private var state: StockPortfolioState? = null
    private var marketValue: BigDecimal? = null
    private var accruedValue: BigDecimal? = null
    private var residualCash: BigDecimal? = null
    private var positions: MutableList<StockPortfolioPosition>? = mutableListOf()

    fun stockPortfolioExternalId(stockPortfolioExternalId: String?): Builder =
      apply { this.stockPortfolioExternalId = stockPortfolioExternalId }
    fun accountExternalId(accountExternalId: String?): Builder = apply { this.accountExternalId = accountExternalId }
    fun accountRequestExternalId(accountRequestExternalId: String?): Builder = apply {
      this.accountRequestExternalId = accountRequestExternalId
    }
    fun displayName(displayName: String?): Builder = apply { this.displayName = displayName }
    // Stores a fresh mutable copy, or null when given null; once it is null, addInstrumentIds does
    // nothing and build fails validation.
    fun instrumentIds(instrumentIds: List<Long>?): Builder = apply { this.instrumentIds = instrumentIds?.toMutableList()
      }
    // Appends to the current list, so adding 7 and 9 to [3] gives [3, 7, 9]; it does nothing while
    // the list is null.
    fun addInstrumentIds(vararg instrumentIds: Long): Builder = apply {
      this.instrumentIds?.addAll(instrumentIds.toList())
    }
    fun state(state: StockPortfolioState?): Builder = apply { this.state = state }
    fun marketValue(marketValue: BigDecimal?): Builder = apply { this.marketValue = marketValue }
    fun accruedValue(accruedValue: BigDecimal?): Builder = apply { this.accruedValue = accruedValue }
    fun residualCash(residualCash: BigDecimal?): Builder = apply { this.residualCash = residualCash }
    // Follows the same copy-or-null rule as instrumentIds: null turns addPositions into a no-op
    // and makes validation fail.
    fun positions(positions: List<StockPortfolioPosition>?): Builder = apply { this.positions = positions?.toMutableList()
      }
    fun addPositions(vararg positions: StockPortfolioPosition): Builder = apply {
      this.positions?.addAll(positions.toList())
    }

    // Checks the required fields in declaration order and throws IllegalArgumentException for the
    // first one that is null, so each call reports only one missing field.
    private fun validate() {
      require(this.stockPortfolioExternalId != null) {
        "StockPortfolio: Required property stockPortfolioExternalId is null"
      }
      require(this.displayName != null) {
        "StockPortfolio: Required property displayName is null"
      }
      require(this.instrumentIds != null) {
        "StockPortfolio: Required property instrumentIds is null"
      }
      require(this.state != null) {
        "StockPortfolio: Required property state is null"
      }
      require(this.positions != null) {
        "StockPortfolio: Required property positions is null"
      }
    }

    // Runs validate first, which is why the non-null assertions below cannot fail; optional fields
    // pass through as they are, null included.
    fun build(): StockPortfolio {
      validate()
      return StockPortfolio(
          stockPortfolioExternalId = this.stockPortfolioExternalId!!,
          accountExternalId = this.accountExternalId,
          accountRequestExternalId = this.accountRequestExternalId,
          displayName = this.displayName!!,
          instrumentIds = this.instrumentIds!!,
          state = this.state!!,
          marketValue = this.marketValue,
          accruedValue = this.accruedValue,
          residualCash = this.residualCash,
          positions = this.positions!!
      )
    }

    // Performs the same validation and construction as build.
    fun buildForTesting(): StockPortfolio {
      validate()
      return StockPortfolio(
          stockPortfolioExternalId = this.stockPortfolioExternalId!!,
          accountExternalId = this.accountExternalId,
          accountRequestExternalId = this.accountRequestExternalId,
          displayName = this.displayName!!,
          instrumentIds = this.instrumentIds!!,
          state = this.state!!,
          marketValue = this.marketValue,
          accruedValue = this.accruedValue,
          residualCash = this.residualCash,
          positions = this.positions!!
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder = Builder()

    /** Returns a `StockPortfolio.Builder` initialized with the properties from `that`.  */
    @JvmStatic
    fun with(that: StockPortfolio?): Builder = with().apply {
      // Each setter receives null when that is null, so with(null) also leaves both list fields
      // null; build then fails, reporting stockPortfolioExternalId first.
      stockPortfolioExternalId(that?.stockPortfolioExternalId)
        .accountExternalId(that?.accountExternalId)
        .accountRequestExternalId(that?.accountRequestExternalId)
        .displayName(that?.displayName)
        .instrumentIds(that?.instrumentIds)
        .state(that?.state)
        .marketValue(that?.marketValue)
        .accruedValue(that?.accruedValue)
        .residualCash(that?.residualCash)
        .positions(that?.positions)
    }
  }
}
