/*
 * Holds a stock portfolio's overview as a Jackson-mapped immutable record, paired with a mutable
 * Builder for creating or altering one. An instance goes through copyToBuilder or with(that) into
 * a Builder whose fields start as null. The Builder's build then checks the five non-null
 * properties before calling the constructor. The icon identifier and the empty flag may stay null
 * in both the Builder and the built record.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Stock portfolio overview
 */
@JsonClassDescription("")
data class StockPortfolioOverview(
  @JsonProperty("stockPortfolioId") val stockPortfolioId: String,
  @JsonProperty("displayName") val displayName: String,
  @JsonProperty("state") val state: StockPortfolioState,
  @JsonProperty("accountValueSummary") val accountValueSummary: AccountValueSummary,
  @JsonProperty("iconType") val iconType: CustomerAccountIconType,
  @JsonProperty("stockPortfolioIconIdentifier") val stockPortfolioIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier? = null,
  @JsonProperty("isStockPortfolioEmpty") val isStockPortfolioEmpty: Boolean? = null
) {
  /**
   * Returns a Builder already holding every property of this instance, so a caller can change a
   * few fields and build a new record without altering this one.
   */
  fun copyToBuilder() = with(this)

  companion object {

    @JvmStatic fun with() = StockPortfolioOverview.Builder()

    // Accepts null: each safe call then yields null, giving the same empty Builder as with(),
    // whose build fails on the first required property.
    @JvmStatic fun with(that: StockPortfolioOverview?) = with()
      .stockPortfolioId(that?.stockPortfolioId)
      .displayName(that?.displayName)
      .state(that?.state)
      .accountValueSummary(that?.accountValueSummary)
      .iconType(that?.iconType)
      .stockPortfolioIconIdentifier(that?.stockPortfolioIconIdentifier)
      .isStockPortfolioEmpty(that?.isStockPortfolioEmpty)

  }
  /**
   * Every field starts null and each setter returns the same Builder, so calls chain in any order
   * and a later call overwrites an earlier one.
   */
  class Builder {
    private var stockPortfolioId: String? = null
    private var displayName: String? = null
    private var state: StockPortfolioState? = null
    private var accountValueSummary: AccountValueSummary? = null
    private var iconType: CustomerAccountIconType? = null
    private var stockPortfolioIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier? = null
    private var isStockPortfolioEmpty: Boolean? = null
    fun stockPortfolioId(stockPortfolioId: String?) = apply { this.stockPortfolioId = stockPortfolioId }
    fun displayName(displayName: String?) = apply { this.displayName = displayName }
    fun state(state: StockPortfolioState?) = apply { this.state = state }
    fun accountValueSummary(accountValueSummary: AccountValueSummary?) = apply { this.accountValueSummary = accountValueSummary }
    fun iconType(iconType: CustomerAccountIconType?) = apply { this.iconType = iconType }
    fun stockPortfolioIconIdentifier(stockPortfolioIconIdentifier: IconIdentifier.StockPortfolioIconIdentifier?) = apply { this.stockPortfolioIconIdentifier = stockPortfolioIconIdentifier }
    fun isStockPortfolioEmpty(isStockPortfolioEmpty: Boolean?) = apply { this.isStockPortfolioEmpty = isStockPortfolioEmpty }
    /**
     * Checks the required fields in declaration order, so with several missing, the
     * IllegalArgumentException names stockPortfolioId before displayName, and so on.
     */
    private fun validate() {
        requireNotNull(stockPortfolioId) { "StockPortfolioOverview: Required property stockPortfolioId is null" }
        requireNotNull(displayName) { "StockPortfolioOverview: Required property displayName is null" }
        requireNotNull(state) { "StockPortfolioOverview: Required property state is null" }
        requireNotNull(accountValueSummary) { "StockPortfolioOverview: Required property accountValueSummary is null" }
        requireNotNull(iconType) { "StockPortfolioOverview: Required property iconType is null" }
    }
    /**
     * Once validate passes, the non-null assertions on the five required fields hold; the two
     * optional fields pass through unchanged, null included.
     */
    fun build(): StockPortfolioOverview {
        validate()
        return StockPortfolioOverview(stockPortfolioId!!, displayName!!, state!!, accountValueSummary!!, iconType!!, stockPortfolioIconIdentifier, isStockPortfolioEmpty)
    }
    fun buildForTesting(): StockPortfolioOverview {
        validate()
        return StockPortfolioOverview(stockPortfolioId!!, displayName!!, state!!, accountValueSummary!!, iconType!!, stockPortfolioIconIdentifier, isStockPortfolioEmpty)
    }
  }
}
