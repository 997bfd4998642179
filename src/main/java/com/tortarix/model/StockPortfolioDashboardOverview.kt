/*
 * Holds a stock portfolio dashboard as an immutable value that Jackson can bind from JSON, plus a
 * Builder for making or editing one. Data enters either through the annotated constructor or
 * through the Builder setters and build. build checks the four required fields and then copies
 * both lists into the new instance. copyToBuilder and with(that) fill a Builder from an existing
 * instance, so a change is made by copying, setting and building again.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class StockPortfolioDashboardOverview(
        @JsonProperty(value = "stockPortfolioOverview") val stockPortfolioOverview: StockPortfolioOverview,
        @JsonProperty(value = "assetOverviews") @JsonSetter(nulls = Nulls.AS_EMPTY) val assetOverviews: List<AssetOverview> = ArrayList(),
        @JsonProperty(value = "stockAccountCashBalance") val stockAccountCashBalance: java.math.BigDecimal,
        @JsonProperty(value = "stockPortfolioIcons") val stockPortfolioIcons: IconIdentifier.StockPortfolioIconIdentifier? = null,
        @JsonProperty(value = "pendingInvestmentDetails") val pendingInvestmentDetails: StockPortfolioPendingInvestmentDetails? = null,
        @JsonProperty(value = "transactionsScheduled") val transactionsScheduled: Boolean? = null,
        @JsonProperty(value = "pendingInvestmentViews") @JsonSetter(nulls = Nulls.AS_EMPTY) val pendingInvestmentViews: List<PendingStockPortfolioInvestmentView> = ArrayList(),
        @JsonProperty(value = "accountIsDisabled") val accountIsDisabled: Boolean? = null
) {
    /**
     * Building the returned Builder without changes gives an equal object, because data class
     * equality compares all eight properties and the lists are copied by content.
     */
    fun copyToBuilder(): StockPortfolioDashboardOverview.Builder = StockPortfolioDashboardOverview.with(this)

    /**
     * Every field starts null except the two lists, which start empty. So with() followed only by
     * stockPortfolioOverview(...) and stockAccountCashBalance(...) already passes validate.
     */
    class Builder {
        private var stockPortfolioOverview: StockPortfolioOverview? = null
        private var assetOverviews: MutableList<AssetOverview>? = ArrayList()
        private var stockAccountCashBalance: java.math.BigDecimal? = null
        private var stockPortfolioIcons: IconIdentifier.StockPortfolioIconIdentifier? = null
        private var pendingInvestmentDetails: StockPortfolioPendingInvestmentDetails? = null
        private var transactionsScheduled: Boolean? = null
        private var pendingInvestmentViews: MutableList<PendingStockPortfolioInvestmentView>? = ArrayList()
        private var accountIsDisabled: Boolean? = null

        fun stockPortfolioOverview(stockPortfolioOverview: StockPortfolioOverview?): Builder = apply { this.stockPortfolioOverview = stockPortfolioOverview }

        // The list is copied, so later add calls never change the caller's list. Passing null
        // clears the field, and build then rejects it.
        fun assetOverviews(assetOverviews: List<AssetOverview>?): Builder = apply {
            if (assetOverviews == null) {
                this.assetOverviews = null
            } else {
                this.assetOverviews = assetOverviews.toMutableList()
            }
        }

        // This appends to the current list. If assetOverviews(null) was called before, the ?.
        // skips the append, the items are dropped, and build fails.
        fun addAssetOverviews(vararg assetOverviews: AssetOverview): Builder = apply { this.assetOverviews?.addAll(assetOverviews.toList()) }

        fun stockAccountCashBalance(stockAccountCashBalance: java.math.BigDecimal?): Builder = apply { this.stockAccountCashBalance = stockAccountCashBalance }

        fun stockPortfolioIcons(stockPortfolioIcons: IconIdentifier.StockPortfolioIconIdentifier?): Builder = apply { this.stockPortfolioIcons = stockPortfolioIcons }

        fun pendingInvestmentDetails(pendingInvestmentDetails: StockPortfolioPendingInvestmentDetails?): Builder = apply { this.pendingInvestmentDetails = pendingInvestmentDetails }

        fun transactionsScheduled(transactionsScheduled: Boolean?): Builder = apply { this.transactionsScheduled = transactionsScheduled }

        // Follows the same copy-or-null rule as assetOverviews.
        fun pendingInvestmentViews(pendingInvestmentViews: List<PendingStockPortfolioInvestmentView>?): Builder = apply {
            if (pendingInvestmentViews == null) {
                this.pendingInvestmentViews = null
            } else {
                this.pendingInvestmentViews = pendingInvestmentViews.toMutableList()
            }
        }

        // Follows the same skip-on-null behaviour as addAssetOverviews.
        fun addPendingInvestmentViews(vararg pendingInvestmentViews: PendingStockPortfolioInvestmentView): Builder = apply { this.pendingInvestmentViews?.addAll(pendingInvestmentViews.toList()) }

        fun accountIsDisabled(accountIsDisabled: Boolean?): Builder = apply { this.accountIsDisabled = accountIsDisabled }

        // Throws IllegalArgumentException naming the first null among the four required
        // properties, checked in this order. The other four properties may stay null.
        private fun validate() {
            requireNotNull(stockPortfolioOverview) { "StockPortfolioDashboardOverview: Required property stockPortfolioOverview is null" }
            requireNotNull(assetOverviews) { "StockPortfolioDashboardOverview: Required property assetOverviews is null" }
            requireNotNull(stockAccountCashBalance) { "StockPortfolioDashboardOverview: Required property stockAccountCashBalance is null" }
            requireNotNull(pendingInvestmentViews) { "StockPortfolioDashboardOverview: Required property pendingInvestmentViews is null" }
        }

        fun build(): StockPortfolioDashboardOverview {
            validate()
            // The !! operators cannot fail once validate has passed. toList gives the result its
            // own snapshot, so later calls on this Builder don't change an instance already built.
            return StockPortfolioDashboardOverview(stockPortfolioOverview!!, assetOverviews!!.toList(), stockAccountCashBalance!!, stockPortfolioIcons, pendingInvestmentDetails, transactionsScheduled, pendingInvestmentViews!!.toList(), accountIsDisabled)
        }

        fun buildForTesting(): StockPortfolioDashboardOverview {
            validate()
            // Runs the same checks and produces the same object as build.
            return StockPortfolioDashboardOverview(stockPortfolioOverview!!, assetOverviews!!.toList(), stockAccountCashBalance!!, stockPortfolioIcons, pendingInvestmentDetails, transactionsScheduled, pendingInvestmentViews!!.toList(), accountIsDisabled)
        }
    }

    companion object {
        @JvmStatic
        fun with(): StockPortfolioDashboardOverview.Builder = Builder()

        @JvmStatic
        fun with(that: StockPortfolioDashboardOverview?): StockPortfolioDashboardOverview.Builder = Builder()
                .stockPortfolioOverview(that?.stockPortfolioOverview)
                .assetOverviews(that?.assetOverviews)
                .stockAccountCashBalance(that?.stockAccountCashBalance)
                .stockPortfolioIcons(that?.stockPortfolioIcons)
                .pendingInvestmentDetails(that?.pendingInvestmentDetails)
                .transactionsScheduled(that?.transactionsScheduled)
                .pendingInvestmentViews(that?.pendingInvestmentViews)
                .accountIsDisabled(that?.accountIsDisabled)
    }
}
