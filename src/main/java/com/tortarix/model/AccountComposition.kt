/*
 * Holds one account's composition (risk scores, market value, cost basis, asset classes and a
 * rebalancing-message flag) as an immutable value that Jackson maps by the listed property names.
 * Instances are made directly or through the nested Builder, which collects nullable values, lets
 * asset classes be replaced or appended, and checks every property for null in validate before
 * build constructs the object. with(that) and copyToBuilder seed a builder from an existing
 * instance so a caller can change a few fields and build a new value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * Nulls.AS_EMPTY turns an explicit JSON null for assetClasses into an empty list, so the property
 * is never null after reading.
 */
@JsonClassDescription("")
data class AccountComposition(
    @JsonProperty("accountId") val accountId: String,
    @JsonProperty("riskScore") val riskScore: BigDecimal,
    @JsonProperty("recommendedRiskScore") val recommendedRiskScore: BigDecimal,
    @JsonProperty("marketValue") val marketValue: BigDecimal,
    @JsonProperty("costBasis") val costBasis: BigDecimal,
    @JsonProperty("assetClasses")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val assetClasses: List<AssetClass> = ArrayList(),
    @JsonProperty("showStillRebalancingMessage") val showStillRebalancingMessage: Boolean
) {
    class Builder {
        private var accountId: String? = null
        private var riskScore: BigDecimal? = null
        private var recommendedRiskScore: BigDecimal? = null
        private var marketValue: BigDecimal? = null
        private var costBasis: BigDecimal? = null
        /**
         * Starts as an empty list so addAssetClasses works without an earlier assetClasses call
         * and validation passes with no asset classes.
         */
        private var assetClasses: MutableList<AssetClass>? = ArrayList()
        private var showStillRebalancingMessage: Boolean? = null

        fun accountId(accountId: String?) = apply { this.accountId = accountId }
        fun riskScore(riskScore: BigDecimal?) = apply { this.riskScore = riskScore }
        fun recommendedRiskScore(recommendedRiskScore: BigDecimal?) = apply { this.recommendedRiskScore = recommendedRiskScore }
        fun marketValue(marketValue: BigDecimal?) = apply { this.marketValue = marketValue }
        fun costBasis(costBasis: BigDecimal?) = apply { this.costBasis = costBasis }
        /**
         * Copies the given list into a new mutable list, so later appends do not touch the
         * caller's list; passing null clears it and makes build fail.
         */
        fun assetClasses(assetClasses: List<AssetClass>?) = apply { this.assetClasses = assetClasses?.toMutableList() }
        /**
         * The safe call makes this a silent no-op once the list has been set to null.
         */
        fun addAssetClasses(vararg assetClasses: AssetClass) = apply { this.assetClasses?.addAll(assetClasses.toList()) }
        fun showStillRebalancingMessage(showStillRebalancingMessage: Boolean?) = apply { this.showStillRebalancingMessage = showStillRebalancingMessage }

        /**
         * Checks run in declaration order and stop at the first null; for example, a builder given
         * only accountId fails naming riskScore.
         */
        private fun validate() {
            requireNotNull(accountId) { "AccountComposition: Required property accountId is null" }
            requireNotNull(riskScore) { "AccountComposition: Required property riskScore is null" }
            requireNotNull(recommendedRiskScore) { "AccountComposition: Required property recommendedRiskScore is null" }
            requireNotNull(marketValue) { "AccountComposition: Required property marketValue is null" }
            requireNotNull(costBasis) { "AccountComposition: Required property costBasis is null" }
            requireNotNull(assetClasses) { "AccountComposition: Required property assetClasses is null" }
            requireNotNull(showStillRebalancingMessage) { "AccountComposition: Required property showStillRebalancingMessage is null" }
        }

        fun build(): AccountComposition {
            validate()

            return AccountComposition(
                accountId = accountId!!,
                riskScore = riskScore!!,
                recommendedRiskScore = recommendedRiskScore!!,
                marketValue = marketValue!!,
                costBasis = costBasis!!,
                assetClasses = assetClasses!!,
                showStillRebalancingMessage = showStillRebalancingMessage!!
            )
        }

        /**
         * Runs the same checks and construction as build.
         */
        fun buildForTesting(): AccountComposition {
            validate()

            return AccountComposition(
                accountId = accountId!!,
                riskScore = riskScore!!,
                recommendedRiskScore = recommendedRiskScore!!,
                marketValue = marketValue!!,
                costBasis = costBasis!!,
                assetClasses = assetClasses!!,
                showStillRebalancingMessage = showStillRebalancingMessage!!
            )
        }
    }

    /**
     * Because assetClasses is copied into a mutable list, appending through the returned builder
     * leaves this instance's list unchanged.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

  companion object {
    @JvmStatic
    fun with(): Builder {
        return Builder()
    }

    /**
     * A null argument passes null for every field, including assetClasses, so build fails on
     * accountId and still needs assetClasses set again, since addAssetClasses alone stays a no-op.
     */
    @JvmStatic
    fun with(that: AccountComposition?): Builder {
        return Builder()
          .accountId(that?.accountId)
          .riskScore(that?.riskScore)
          .recommendedRiskScore(that?.recommendedRiskScore)
          .marketValue(that?.marketValue)
          .costBasis(that?.costBasis)
          .assetClasses(that?.assetClasses)
          .showStillRebalancingMessage(that?.showStillRebalancingMessage)
    }
  }
}
