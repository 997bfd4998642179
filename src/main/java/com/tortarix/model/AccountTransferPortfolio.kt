/*
 * Describes a portfolio in an account transfer, mapped to JSON by Jackson: its assets, cash and
 * total values, status and two client-confirmation flags. The Builder keeps every field as a
 * nullable value, and build runs validate before constructing the immutable data class, so each
 * field except the preset asset list must be set. Companion.with(that) seeds a builder from an
 * existing instance, and copyToBuilder uses it for copy-and-modify.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

/**
 * A JSON null for assets is read as an empty list through Nulls.AS_EMPTY rather than as null.
 */
@JsonClassDescription
data class AccountTransferPortfolio(
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        @JsonProperty("assets")
        val assets: List<AccountTransferAsset> = mutableListOf(),
        @JsonProperty("cashValue")
        val cashValue: BigDecimal,
        @JsonProperty("confirmedByClient")
        val confirmedByClient: Boolean,
        @JsonProperty("requiresClientConfirmation")
        val requiresClientConfirmation: Boolean,
        @JsonProperty("status")
        val status: AccountTransferPortfolioStatus,
        @JsonProperty("totalValue")
        val totalValue: BigDecimal
) {

    class Builder {
        /**
         * Preset to an empty list, so assets is the only property that passes validate without any
         * setter call.
         */
        private var assets: MutableList<AccountTransferAsset>? = mutableListOf()
        private var cashValue: BigDecimal? = null
        private var confirmedByClient: Boolean? = null
        private var requiresClientConfirmation: Boolean? = null
        private var status: AccountTransferPortfolioStatus? = null
        private var totalValue: BigDecimal? = null

        fun assets(assets: List<AccountTransferAsset>?): Builder {
            // Copies the given list; null clears it, addAssets cannot refill it after that, and
            // validate then rejects it.
            this.assets = assets?.toMutableList()
            return this
        }

        fun addAssets(vararg assets: AccountTransferAsset): Builder {
            // Appends to the builder's own copy, keeping the varargs in the order given.
            this.assets?.addAll(assets.toList())
            return this
        }
        fun cashValue(cashValue: BigDecimal?): Builder {
            this.cashValue = cashValue
            return this
        }
        fun confirmedByClient(confirmedByClient: Boolean?): Builder {
            this.confirmedByClient = confirmedByClient
            return this
        }
        fun requiresClientConfirmation(requiresClientConfirmation: Boolean?): Builder {
            this.requiresClientConfirmation = requiresClientConfirmation
            return this
        }
        fun status(status: AccountTransferPortfolioStatus?): Builder {
            this.status = status
            return this
        }
        fun totalValue(totalValue: BigDecimal?): Builder {
            this.totalValue = totalValue
            return this
        }

        /**
         * The checks run in declaration order and throw on the first null. Example: a builder
         * given only cashValue keeps its empty assets list, passes the assets and cashValue
         * checks, and throws for confirmedByClient.
         */
        private fun validate() {
            if (assets == null) throw IllegalArgumentException("AccountTransferPortfolio: Required property assets is null")
            if (cashValue == null) throw IllegalArgumentException("AccountTransferPortfolio: Required property cashValue is null")
            if (confirmedByClient == null) throw IllegalArgumentException("AccountTransferPortfolio: Required property confirmedByClient is null")
            if (requiresClientConfirmation == null) throw IllegalArgumentException("AccountTransferPortfolio: Required property requiresClientConfirmation is null")
            if (status == null) throw IllegalArgumentException("AccountTransferPortfolio: Required property status is null")
            if (totalValue == null) throw IllegalArgumentException("AccountTransferPortfolio: Required property totalValue is null")
        }

        /**
         * The non-null assertions below cannot fail, because validate has already thrown for any
         * null field.
         */
        fun build(): AccountTransferPortfolio {
            validate()
            return AccountTransferPortfolio(
                assets = assets!!,
                cashValue = cashValue!!,
                confirmedByClient = confirmedByClient!!,
                requiresClientConfirmation = requiresClientConfirmation!!,
                status = status!!,
                totalValue = totalValue!!
            )
        }

        /**
         * Runs the same validation and construction as build.
         */
        fun buildForTesting(): AccountTransferPortfolio {
            validate()
            return AccountTransferPortfolio(
                assets = assets!!,
                cashValue = cashValue!!,
                confirmedByClient = confirmedByClient!!,
                requiresClientConfirmation = requiresClientConfirmation!!,
                status = status!!,
                totalValue = totalValue!!
            )
        }

    }

    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {

        @JvmStatic
        fun with(): Builder = Builder()

        // Passing null leaves every field null, including assets, so build on this builder throws
        // for assets until the fields are set.
        @JvmStatic
        fun with(that: AccountTransferPortfolio?): Builder {
            val builder = Builder()
                // Each field goes through its setter; assets passes through toMutableList, so the
                // builder's list is separate from that.assets.
                builder.assets(that?.assets)
                        .cashValue(that?.cashValue)
                        .confirmedByClient(that?.confirmedByClient)
                        .requiresClientConfirmation(that?.requiresClientConfirmation)
                        .status(that?.status)
                        .totalValue(that?.totalValue)
            return builder
        }
    }

}
