/*
 * Describes a passive-plus tier summary: an optional intent, a required current state, the list of
 * tiers and two expense ratios held as BigDecimal. Jackson builds it from JSON through the
 * annotated constructor, while code builds or edits one through the nested Builder, obtained from
 * with(), with(that) or copyToBuilder(). Setters only record values; the checks happen once, in
 * validate(), when build() or buildForTesting() is called.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
data class PassivePlusTierInfo(
    @param:JsonProperty(value = "intent")
    val intent: PassivePlusFeatureState? = null,
    @param:JsonProperty(value = "state")
    val state: PassivePlusFeatureState,
    @param:JsonSetter(nulls = Nulls.AS_EMPTY)
    @param:JsonProperty(value = "tiers")
    val tiers: List<PassivePlusTier> = ArrayList<PassivePlusTier>(),
    @param:JsonProperty(value = "expenseRatioWithRiskParity")
    val expenseRatioWithRiskParity: BigDecimal,
    @param:JsonProperty(value = "expenseRatioWithoutRiskParity")
    val expenseRatioWithoutRiskParity: BigDecimal
) {
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var intent: PassivePlusFeatureState? = null

        private var state: PassivePlusFeatureState? = null

        /**
         * Starts as an empty list so addTiers works on a fresh builder; with(null) or tiers(null)
         * replaces it with null.
         */
        private var tiers: MutableList<PassivePlusTier>? = ArrayList<PassivePlusTier>()

        private var expenseRatioWithRiskParity: BigDecimal? = null

        private var expenseRatioWithoutRiskParity: BigDecimal? = null

        fun intent(intent: PassivePlusFeatureState?): Builder {
            this.intent = intent
            return this
        }

        fun state(state: PassivePlusFeatureState?): Builder {
            this.state = state
            return this
        }

        fun tiers(tiers: List<PassivePlusTier>?): Builder {
            this.tiers = tiers?.toMutableList()
            return this
        }

        /**
         * Appends in argument order; when tiers is null the call is silently ignored, so after
         * with(null) call tiers() first.
         */
        fun addTiers(vararg tiers: PassivePlusTier): Builder {
            if (this.tiers != null) {
                this.tiers!!.addAll(tiers.toList())
            }
            return this
        }

        fun expenseRatioWithRiskParity(expenseRatioWithRiskParity: BigDecimal?): Builder {
            this.expenseRatioWithRiskParity = expenseRatioWithRiskParity
            return this
        }

        fun expenseRatioWithoutRiskParity(expenseRatioWithoutRiskParity: BigDecimal?): Builder {
            this.expenseRatioWithoutRiskParity = expenseRatioWithoutRiskParity
            return this
        }

        /**
         * Checks run in the order state, tiers, then the two ratios, and the message names only
         * the first null one; for example, a builder with state and tiers set but both ratios
         * missing reports expenseRatioWithRiskParity.
         */
        private fun validate() {
            require(this.state != null) { "PassivePlusTierInfo: Required property state is null" }
            require(this.tiers != null) { "PassivePlusTierInfo: Required property tiers is null" }
            require(this.expenseRatioWithRiskParity != null) {
                "PassivePlusTierInfo: Required property expenseRatioWithRiskParity is null"
            }
            require(this.expenseRatioWithoutRiskParity != null) {
                "PassivePlusTierInfo: Required property expenseRatioWithoutRiskParity is null"
            }
        }

        fun build(): PassivePlusTierInfo {
            validate()
            return PassivePlusTierInfo(
                intent,
                state!!,
                tiers!!,
                expenseRatioWithRiskParity!!,
                expenseRatioWithoutRiskParity!!
            )
        }

        /**
         * Performs the same validation and construction as build().
         */
        fun buildForTesting(): PassivePlusTierInfo {
            validate()
            return PassivePlusTierInfo(
                intent,
                state!!,
                tiers!!,
                expenseRatioWithRiskParity!!,
                expenseRatioWithoutRiskParity!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: PassivePlusTierInfo?): Builder {
            return Builder()
                .intent(that?.intent)
                .state(that?.state)
                .tiers(that?.tiers)
                .expenseRatioWithRiskParity(that?.expenseRatioWithRiskParity)
                .expenseRatioWithoutRiskParity(that?.expenseRatioWithoutRiskParity)
        }
    }
}
