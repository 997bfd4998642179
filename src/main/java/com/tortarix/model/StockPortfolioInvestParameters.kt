/*
 * Carries three required values for investing in a stock portfolio as a Jackson-mapped data class:
 * whether the market is open, the cash position balance and the invest minimum. The nested Builder
 * keeps each value nullable until build() or buildForTesting() runs validate(). validate() throws
 * IllegalArgumentException for the first unset field in declaration order, so the !! assertions
 * that follow cannot fail. with(that) and copyToBuilder() copy an existing instance's values into
 * a fresh builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class StockPortfolioInvestParameters(
    /**
    Is market open
    */
    @JsonProperty("isMarketOpen")
    val isMarketOpen: Boolean,

    /**
    Cash position balance
    */
    @JsonProperty("cashPositionBalance")
    val cashPositionBalance: BigDecimal,

    /**
    Invest minimum
    */
    @JsonProperty("investMinimum")
    val investMinimum: BigDecimal
) {

    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // A nullable boxed Boolean lets "not set" differ from false, and false passes validation.
        private var isMarketOpen: Boolean? = null
        private var cashPositionBalance: BigDecimal? = null
        private var investMinimum: BigDecimal? = null

        fun isMarketOpen(isMarketOpen: Boolean?) = apply { this.isMarketOpen = isMarketOpen }
        fun cashPositionBalance(cashPositionBalance: BigDecimal?) = apply { this.cashPositionBalance = cashPositionBalance }
        fun investMinimum(investMinimum: BigDecimal?) = apply { this.investMinimum = investMinimum }
        // The checks run in order, so with isMarketOpen and investMinimum both unset, the message
        // names isMarketOpen only.
        private fun validate() {
            require(this.isMarketOpen != null) { "StockPortfolioInvestParameters: Required property isMarketOpen is null" }
            require(this.cashPositionBalance != null) { "StockPortfolioInvestParameters: Required property cashPositionBalance is null" }
            require(this.investMinimum != null) { "StockPortfolioInvestParameters: Required property investMinimum is null" }
        }

        fun build(): StockPortfolioInvestParameters {
            validate()
            return StockPortfolioInvestParameters(
                isMarketOpen = this.isMarketOpen!!,
                cashPositionBalance = this.cashPositionBalance!!,
                investMinimum = this.investMinimum!!
            )
        }

        fun buildForTesting(): StockPortfolioInvestParameters {
            validate()
            return StockPortfolioInvestParameters(
                isMarketOpen = this.isMarketOpen!!,
                cashPositionBalance = this.cashPositionBalance!!,
                investMinimum = this.investMinimum!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: StockPortfolioInvestParameters?) = Builder().apply {
            isMarketOpen(that?.isMarketOpen)
            cashPositionBalance(that?.cashPositionBalance)
            investMinimum(that?.investMinimum)
        }
    }
}
