package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
public data class StockPortfolioLiquidationParameters(
  /**
   * Does this investor have pending liquidation stock orders
   */
  @param:JsonProperty("hasPendingLiquidation")
  public val hasPendingLiquidation: Boolean,
  /**
   * Whether this investor is at risk of being classified as a pattern day trader
   */
  @param:JsonProperty("hasRiskOfPatternDayTrade")
  public val hasRiskOfPatternDayTrade: Boolean
) {
  public fun copyToBuilder(): Builder = with(this)

  public class Builder {
    // Kept nullable so that "never set" differs from false. validate() rejects either flag while
    // it is still null.
    private var hasPendingLiquidation: Boolean? = null
    private var hasRiskOfPatternDayTrade: Boolean? = null

    /**
     * Does this investor have pending liquidation stock orders
     */
    fun hasPendingLiquidation(hasPendingLiquidation: Boolean?) = apply {
      this.hasPendingLiquidation = hasPendingLiquidation
    }

    /**
     * Whether this investor is at risk of being classified as a pattern day trader
     */
    fun hasRiskOfPatternDayTrade(hasRiskOfPatternDayTrade: Boolean?) = apply {
      this.hasRiskOfPatternDayTrade = hasRiskOfPatternDayTrade
    }

    // Checks hasPendingLiquidation first, so when both flags are missing the
    // IllegalArgumentException names only that one.
    private fun validate() {
      require(hasPendingLiquidation != null) {
        "StockPortfolioLiquidationParameters: Required property hasPendingLiquidation is null"
      }
      require(hasRiskOfPatternDayTrade != null) {
        "StockPortfolioLiquidationParameters: Required property hasRiskOfPatternDayTrade is null"
      }
    }

    public fun build(): StockPortfolioLiquidationParameters {
      validate()
      // The !! cannot throw here because validate() has already rejected a null flag.
      return StockPortfolioLiquidationParameters(hasPendingLiquidation = hasPendingLiquidation!!,
          hasRiskOfPatternDayTrade = hasRiskOfPatternDayTrade!!)
    }

    // Runs the same checks as build(), so test objects also need both flags set.
    public fun buildForTesting(): StockPortfolioLiquidationParameters {
      validate()
      return StockPortfolioLiquidationParameters(hasPendingLiquidation = hasPendingLiquidation!!,
          hasRiskOfPatternDayTrade = hasRiskOfPatternDayTrade!!)
    }
  }

  public companion object {
    @JvmStatic
    public fun with(): Builder = Builder()

    @JvmStatic
    public fun with(that: StockPortfolioLiquidationParameters?): Builder = Builder()
        .hasPendingLiquidation(that?.hasPendingLiquidation)
        .hasRiskOfPatternDayTrade(that?.hasRiskOfPatternDayTrade)
  }
}
