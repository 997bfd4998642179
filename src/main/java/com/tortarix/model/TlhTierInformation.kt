/*
 * Holds one account's TLH tier figures as an immutable value that Jackson maps to and from JSON,
 * with a mutable Builder for making new or changed instances. Data moves from an instance into a
 * Builder through copyToBuilder or with(that); each setter stores its value, and the list setters
 * store private mutable copies. build then runs validate before calling the constructor. Only
 * accountId, isTaxableAccount and the two lists must be non-null at build time; every other
 * property may stay null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * accountId and isTaxableAccount have no defaults. Both lists default to empty, and Nulls.AS_EMPTY
 * also turns a JSON null for them into an empty list, so they are never null after
 * deserialization.
 */
@JsonClassDescription("")
data class TlhTierInformation(
  @JsonProperty("accountId")
  val accountId: String,
  @JsonProperty("isTaxableAccount")
  val isTaxableAccount: Boolean,
  @JsonProperty("hasSpousalLink")
  val hasSpousalLink: Boolean? = null,
  @JsonProperty("currentTier")
  val currentTier: TlhTier? = null,
  @JsonProperty("anchorTier")
  val anchorTier: TlhTier? = null,
  @JsonProperty("anchorTierState")
  val anchorTierState: TlhTierState? = null,
  @JsonProperty("realizedGainLosses")
  val realizedGainLosses: BigDecimal? = null,
  @JsonProperty("shortTermGains")
  val shortTermGains: BigDecimal? = null,
  @JsonProperty("longTermGains")
  val longTermGains: BigDecimal? = null,
  @JsonProperty("additionalHarvestableLosses")
  val additionalHarvestableLosses: BigDecimal? = null,
  @JsonProperty("requiredAdditionalFunds")
  val requiredAdditionalFunds: BigDecimal? = null,
  @JsonProperty("allTimeHarvestedLosses")
  val allTimeHarvestedLosses: BigDecimal? = null,
  @JsonProperty("numberOfTlhTransactions")
  val numberOfTlhTransactions: BigDecimal? = null,
  @JsonProperty("tlhFeatures")
  @JsonSetter(nulls = Nulls.AS_EMPTY) // default: empty list, instead of null
  val tlhFeatures: List<TlhFeature> = mutableListOf(),
  @JsonProperty("stockExclusions")
  @JsonSetter(nulls = Nulls.AS_EMPTY) // default: empty list, instead of null
  val stockExclusions: List<InstrumentReference> = mutableListOf()
) {

    /**
     * Fills a new Builder with every property of this instance. Because the list setters copy with
     * toMutableList, later adds on the builder leave this object's lists alone. Example:
     * x.copyToBuilder().addTlhFeatures(f).build() returns a copy whose tlhFeatures is x's list
     * plus f, while x keeps its original list.
     */
    fun copyToBuilder(): Builder = Builder().also { builder ->
        builder.accountId(accountId)
        builder.isTaxableAccount(isTaxableAccount)
        builder.hasSpousalLink(hasSpousalLink)
        builder.currentTier(currentTier)
        builder.anchorTier(anchorTier)
        builder.anchorTierState(anchorTierState)
        builder.realizedGainLosses(realizedGainLosses)
        builder.shortTermGains(shortTermGains)
        builder.longTermGains(longTermGains)
        builder.additionalHarvestableLosses(additionalHarvestableLosses)
        builder.requiredAdditionalFunds(requiredAdditionalFunds)
        builder.allTimeHarvestedLosses(allTimeHarvestedLosses)
        builder.numberOfTlhTransactions(numberOfTlhTransactions)
        builder.tlhFeatures(tlhFeatures)
        builder.stockExclusions(stockExclusions)
    }

    /**
     * Each setter returns this, so calls can be chained in any order before build.
     */
    class Builder  {
        /**
         * Properties the constructor needs as non-null are held as nullable here, so a missing
         * value is caught in validate rather than at the setter.
         */
        private var accountId: String? = null
        private var isTaxableAccount: Boolean? = null
        private var hasSpousalLink: Boolean? = null
        private var currentTier: TlhTier? = null
        private var anchorTier: TlhTier? = null
        private var anchorTierState: TlhTierState? = null
        private var realizedGainLosses: BigDecimal? = null
        private var shortTermGains: BigDecimal? = null
        private var longTermGains: BigDecimal? = null
        private var additionalHarvestableLosses: BigDecimal? = null
        private var requiredAdditionalFunds: BigDecimal? = null
        private var allTimeHarvestedLosses: BigDecimal? = null
        private var numberOfTlhTransactions: BigDecimal? = null
        private var tlhFeatures: MutableList<TlhFeature>? = mutableListOf() // default: empty list, instead of null
        /**
         * Starts empty so addStockExclusions works on a fresh builder without first calling
         * stockExclusions.
         */
        private var stockExclusions: MutableList<InstrumentReference>? = mutableListOf()

        fun accountId(accountId: String?): Builder {
            this.accountId = accountId
            return this
        }
        fun isTaxableAccount(isTaxableAccount: Boolean?): Builder {
            this.isTaxableAccount = isTaxableAccount
            return this
        }
        fun hasSpousalLink(hasSpousalLink: Boolean?): Builder {
            this.hasSpousalLink = hasSpousalLink
            return this
        }
        fun currentTier(currentTier: TlhTier?): Builder {
            this.currentTier = currentTier
            return this
        }
        fun anchorTier(anchorTier: TlhTier?): Builder {
            this.anchorTier = anchorTier
            return this
        }
        fun anchorTierState(anchorTierState: TlhTierState?): Builder {
            this.anchorTierState = anchorTierState
            return this
        }
        fun realizedGainLosses(realizedGainLosses: BigDecimal?): Builder {
            this.realizedGainLosses = realizedGainLosses
            return this
        }
        fun shortTermGains(shortTermGains: BigDecimal?): Builder {
            this.shortTermGains = shortTermGains
            return this
        }
        fun longTermGains(longTermGains: BigDecimal?): Builder {
            this.longTermGains = longTermGains
            return this
        }
        fun additionalHarvestableLosses(additionalHarvestableLosses: BigDecimal?): Builder {
            this.additionalHarvestableLosses = additionalHarvestableLosses
            return this
        }
        fun requiredAdditionalFunds(requiredAdditionalFunds: BigDecimal?): Builder {
            this.requiredAdditionalFunds = requiredAdditionalFunds
            return this
        }
        fun allTimeHarvestedLosses(allTimeHarvestedLosses: BigDecimal?): Builder {
            this.allTimeHarvestedLosses = allTimeHarvestedLosses
            return this
        }
        fun numberOfTlhTransactions(numberOfTlhTransactions: BigDecimal?): Builder {
            this.numberOfTlhTransactions = numberOfTlhTransactions
            return this
        }
        /**
         * Stores a mutable copy, so later adds never touch the caller's list. Passing null sets
         * the field itself to null.
         */
        fun tlhFeatures(tlhFeatures: List<TlhFeature>?): Builder {
            this.tlhFeatures = tlhFeatures?.toMutableList()
            return this
        }
        /**
         * Appends through a safe call. If tlhFeatures was set to null, the items are dropped and
         * validate later fails on the null list. Example: with().addTlhFeatures(a, b) yields [a,
         * b].
         */
        fun addTlhFeatures(vararg tlhFeatures: TlhFeature): Builder {
            this.tlhFeatures?.addAll(tlhFeatures.toList())
            return this
        }
        /**
         * Same copy-on-set rule as tlhFeatures.
         */
        fun stockExclusions(stockExclusions: List<InstrumentReference>?): Builder {
            this.stockExclusions = stockExclusions?.toMutableList()
            return this
        }
        /**
         * Appends through a safe call, so it has no effect once stockExclusions has been set to
         * null.
         */
        fun addStockExclusions(vararg stockExclusions: InstrumentReference): Builder {
            this.stockExclusions?.addAll(stockExclusions.toList())
            return this
        }
        /**
         * Checks only the four properties the constructor takes as non-null, in declaration order.
         * require throws IllegalArgumentException at the first missing one, so a builder lacking
         * both accountId and the lists reports only accountId.
         */
        private fun validate() {
            require(accountId != null) {
                "TlhTierInformation: Required property accountId is null"
            }
            require(isTaxableAccount != null) {
                "TlhTierInformation: Required property isTaxableAccount is null"
            }
            require(tlhFeatures != null) {
                "TlhTierInformation: Required property tlhFeatures is null"
            }
            require(stockExclusions != null) {
                "TlhTierInformation: Required property stockExclusions is null"
            }
        }
        /**
         * validate must run first, because the !! operators below rely on it; without it, a
         * missing value would surface as a NullPointerException with no property name. The built
         * object receives the builder's own list instances rather than copies, so adding to this
         * builder after build changes the lists seen through the built object.
         */
        fun build(): TlhTierInformation {
            validate()
            return TlhTierInformation(
                accountId = accountId!!,
                isTaxableAccount = isTaxableAccount!!,
                hasSpousalLink = hasSpousalLink,
                currentTier = currentTier,
                anchorTier = anchorTier,
                anchorTierState = anchorTierState,
                realizedGainLosses = realizedGainLosses,
                shortTermGains = shortTermGains,
                longTermGains = longTermGains,
                additionalHarvestableLosses = additionalHarvestableLosses,
                requiredAdditionalFunds = requiredAdditionalFunds,
                allTimeHarvestedLosses = allTimeHarvestedLosses,
                numberOfTlhTransactions = numberOfTlhTransactions,
                tlhFeatures = tlhFeatures!!,
                stockExclusions = stockExclusions!!
            )
        }
        /**
         * Performs the same validation and construction as build, with the same required
         * properties.
         */
        fun buildForTesting(): TlhTierInformation {
            validate()
            return TlhTierInformation(
                accountId = accountId!!,
                isTaxableAccount = isTaxableAccount!!,
                hasSpousalLink = hasSpousalLink,
                currentTier = currentTier,
                anchorTier = anchorTier,
                anchorTierState = anchorTierState,
                realizedGainLosses = realizedGainLosses,
                shortTermGains = shortTermGains,
                longTermGains = longTermGains,
                additionalHarvestableLosses = additionalHarvestableLosses,
                requiredAdditionalFunds = requiredAdditionalFunds,
                allTimeHarvestedLosses = allTimeHarvestedLosses,
                numberOfTlhTransactions = numberOfTlhTransactions,
                tlhFeatures = tlhFeatures!!,
                stockExclusions = stockExclusions!!
            )
        }
    }
    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }
        /**
         * Copies every property from that, as copyToBuilder does, but also accepts null.
         * with(null) sets every property, both lists included, to null. build then throws unless
         * accountId, isTaxableAccount, tlhFeatures and stockExclusions are all set again; add
         * calls alone do not restore the lists.
         */
        @JvmStatic
        fun with(that: TlhTierInformation?): Builder = Builder().also { builder ->
            builder.accountId(that?.accountId)
            builder.isTaxableAccount(that?.isTaxableAccount)
            builder.hasSpousalLink(that?.hasSpousalLink)
            builder.currentTier(that?.currentTier)
            builder.anchorTier(that?.anchorTier)
            builder.anchorTierState(that?.anchorTierState)
            builder.realizedGainLosses(that?.realizedGainLosses)
            builder.shortTermGains(that?.shortTermGains)
            builder.longTermGains(that?.longTermGains)
            builder.additionalHarvestableLosses(that?.additionalHarvestableLosses)
            builder.requiredAdditionalFunds(that?.requiredAdditionalFunds)
            builder.allTimeHarvestedLosses(that?.allTimeHarvestedLosses)
            builder.numberOfTlhTransactions(that?.numberOfTlhTransactions)
            builder.tlhFeatures(that?.tlhFeatures)
            builder.stockExclusions(that?.stockExclusions)
        }
    }
}
