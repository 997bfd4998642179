/*
 * Defines an immutable activity record that Jackson fills from JSON by constructor parameter name,
 * plus a fluent Builder for assembling one in code. Values reach a Builder through its setters,
 * from copyToBuilder or from the companion's with(that), and leave through build, which first
 * checks that every non-nullable constructor argument is set. The four list properties default to
 * empty in both the record and the Builder, and the Builder copies any whole list handed to it
 * before storing it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.DateTime
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * Properties marked Nulls.AS_EMPTY turn an explicit JSON null into an empty list, so code reading
 * tradeInfo or the other three lists never sees null. The properties type, headline, body and id
 * have no default and must be supplied.
 */
@JsonClassDescription("")
data class Activity(
    @param:JsonProperty("type") val type: ActivityType,
    @param:JsonProperty("headline") val headline: String,
    @param:JsonProperty("body") val body: String,
    @param:JsonProperty("date") val date: DateTime? = null,
    @param:JsonProperty("accountId") val accountId: String? = null,
    @param:JsonProperty("id") val id: String,
    @param:JsonProperty("url") val url: String? = null,
    @param:JsonProperty("imageUrl") val imageUrl: String? = null,
    @param:JsonProperty("tradeInfo") @JsonSetter(nulls = Nulls.AS_EMPTY) val tradeInfo: List<Trade> = ArrayList(),
    @param:JsonProperty("transactionAmount") val transactionAmount: BigDecimal? = null,
    @param:JsonProperty("stockPortfolioId") val stockPortfolioId: String? = null,
    @param:JsonProperty("stockPortfolioActivityMetadata") val stockPortfolioActivityMetadata: StockPortfolioActivityMetadata? = null,
    @param:JsonProperty("bondCouponDetailsList") @JsonSetter(nulls = Nulls.AS_EMPTY) val bondCouponDetailsList: List<BondCouponDetails> = ArrayList(),
    @param:JsonProperty("bondMaturityDetailsList") @JsonSetter(nulls = Nulls.AS_EMPTY) val bondMaturityDetailsList: List<BondMaturityDetails> = ArrayList(),
    @param:JsonProperty("depositPositions") @JsonSetter(nulls = Nulls.AS_EMPTY) val depositPositions: List<AbstractDepositPosition> = ArrayList()
)
{

    /**
     * Holds every property as nullable so fields can be set in any order and checked only at build
     * time. The four lists start as empty mutable lists, so the add methods work without a prior
     * setter call.
     */
    class Builder {

        private var type: ActivityType? = null
        private var headline: String? = null
        private var body: String? = null
        private var date: DateTime? = null
        private var accountId: String? = null
        private var id: String? = null
        private var url: String? = null
        private var imageUrl: String? = null
        /**
         * Becomes null after tradeInfo(null), and the same holds for the other three lists. After
         * that, addTradeInfo does nothing because of its safe call, and build fails on this field.
         */
        private var tradeInfo: MutableList<Trade>? = listOf<Trade>().toMutableList()
        private var transactionAmount: BigDecimal? = null
        private var stockPortfolioId: String? = null
        private var stockPortfolioActivityMetadata: StockPortfolioActivityMetadata? = null
        private var bondCouponDetailsList: MutableList<BondCouponDetails>? = listOf<BondCouponDetails>().toMutableList()
        private var bondMaturityDetailsList: MutableList<BondMaturityDetails>? = listOf<BondMaturityDetails>().toMutableList()
        private var depositPositions: MutableList<AbstractDepositPosition>? = listOf<AbstractDepositPosition>().toMutableList()

        fun type(type: ActivityType?) = apply { this.type = type }
        fun headline(headline: String?) = apply { this.headline = headline }
        fun body(body: String?) = apply { this.body = body }
        fun date(date: DateTime?) = apply { this.date = date }
        fun accountId(accountId: String?) = apply { this.accountId = accountId }
        fun id(id: String?) = apply { this.id = id }
        fun url(url: String?) = apply { this.url = url }
        fun imageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }
        /**
         * Stores a fresh mutable copy, so later changes to the caller's list do not reach the
         * builder. It replaces anything added earlier: addTradeInfo(a) followed by
         * tradeInfo(listOf(b)) leaves only b.
         */
        fun tradeInfo(tradeInfo: List<Trade>?) = apply { this.tradeInfo = tradeInfo?.toMutableList() }
        /**
         * Appends the arguments, in order, to whatever list is currently held.
         */
        fun addTradeInfo(vararg tradeInfo: Trade) = apply { this.tradeInfo?.addAll(tradeInfo.toList()) }
        fun transactionAmount(transactionAmount: BigDecimal?) = apply { this.transactionAmount = transactionAmount }
        fun stockPortfolioId(stockPortfolioId: String?) = apply { this.stockPortfolioId = stockPortfolioId }
        fun stockPortfolioActivityMetadata(stockPortfolioActivityMetadata: StockPortfolioActivityMetadata?) = apply { this.stockPortfolioActivityMetadata = stockPortfolioActivityMetadata }
        fun bondCouponDetailsList(bondCouponDetailsList: List<BondCouponDetails>?) = apply { this.bondCouponDetailsList = bondCouponDetailsList?.toMutableList() }
        fun addBondCouponDetailsList(vararg bondCouponDetailsList: BondCouponDetails) = apply { this.bondCouponDetailsList?.addAll(bondCouponDetailsList.toList()) }
        fun bondMaturityDetailsList(bondMaturityDetailsList: List<BondMaturityDetails>?) = apply { this.bondMaturityDetailsList = bondMaturityDetailsList?.toMutableList() }
        fun addBondMaturityDetailsList(vararg bondMaturityDetailsList: BondMaturityDetails) = apply { this.bondMaturityDetailsList?.addAll(bondMaturityDetailsList.toList()) }
        fun depositPositions(depositPositions: List<AbstractDepositPosition>?) = apply { this.depositPositions = depositPositions?.toMutableList() }
        fun addDepositPositions(vararg depositPositions: AbstractDepositPosition) = apply { this.depositPositions?.addAll(depositPositions.toList()) }

        /**
         * Checks only the properties the constructor takes as non-nullable, in declaration order.
         * If several are missing, the message names the first one, with type checked before
         * headline, body, id and the lists. requireNotNull throws IllegalArgumentException.
         */
        private fun validate() {
            requireNotNull(type) { "Activity: Required property type is null" }
            requireNotNull(headline) { "Activity: Required property headline is null" }
            requireNotNull(body) { "Activity: Required property body is null" }
            requireNotNull(id) { "Activity: Required property id is null" }
            requireNotNull(tradeInfo) { "Activity: Required property tradeInfo is null" }
            requireNotNull(bondCouponDetailsList) { "Activity: Required property bondCouponDetailsList is null" }
            requireNotNull(bondMaturityDetailsList) { "Activity: Required property bondMaturityDetailsList is null" }
            requireNotNull(depositPositions) { "Activity: Required property depositPositions is null" }
        }

        /**
         * Validation runs first so that a missing property surfaces as the named
         * IllegalArgumentException rather than a bare NullPointerException from the !! operators
         * below. The lists are passed without copying, so the built Activity holds the builder's
         * own list objects, and later add calls on this builder also appear in that Activity.
         */
        fun build(): Activity {
            validate()
            return Activity(
                type = type!!,
                headline = headline!!,
                body = body!!,
                date = date,
                accountId = accountId,
                id = id!!,
                url = url,
                imageUrl = imageUrl,
                tradeInfo = tradeInfo!!,
                transactionAmount = transactionAmount,
                stockPortfolioId = stockPortfolioId,
                stockPortfolioActivityMetadata = stockPortfolioActivityMetadata,
                bondCouponDetailsList = bondCouponDetailsList!!,
                bondMaturityDetailsList = bondMaturityDetailsList!!,
                depositPositions = depositPositions!!
            )
        }

        /**
         * Runs the same validation and construction as build.
         */
        fun buildForTesting(): Activity {
            validate()
            return Activity(
                type = type!!,
                headline = headline!!,
                body = body!!,
                date = date,
                accountId = accountId,
                id = id!!,
                url = url,
                imageUrl = imageUrl,
                tradeInfo = tradeInfo!!,
                transactionAmount = transactionAmount,
                stockPortfolioId = stockPortfolioId,
                stockPortfolioActivityMetadata = stockPortfolioActivityMetadata,
                bondCouponDetailsList = bondCouponDetailsList!!,
                bondMaturityDetailsList = bondMaturityDetailsList!!,
                depositPositions = depositPositions!!
            )
        }
    }


    /**
     * Starts a builder holding every current value. Each list passes through its setter and is
     * copied, so editing the builder leaves this instance unchanged.
     */
    fun copyToBuilder() = Builder()
        .type(type)
        .headline(headline)
        .body(body)
        .date(date)
        .accountId(accountId)
        .id(id)
        .url(url)
        .imageUrl(imageUrl)
        .tradeInfo(tradeInfo)
        .transactionAmount(transactionAmount)
        .stockPortfolioId(stockPortfolioId)
        .stockPortfolioActivityMetadata(stockPortfolioActivityMetadata)
        .bondCouponDetailsList(bondCouponDetailsList)
        .bondMaturityDetailsList(bondMaturityDetailsList)
        .depositPositions(depositPositions)


    companion object {

        // Returns an empty builder. The JvmStatic annotation lets Java call Activity.with()
        // directly on the class.
        @JvmStatic
        fun with() = Builder()

        // Accepts null. with(null) sets every property to null, lists included, so add calls on
        // that builder are ignored. build then throws for type unless it is set, and for each list
        // unless its setter is called with a non-null list.
        @JvmStatic
        fun with(that: Activity?) = Builder()
            .type(that?.type)
            .headline(that?.headline)
            .body(that?.body)
            .date(that?.date)
            .accountId(that?.accountId)
            .id(that?.id)
            .url(that?.url)
            .imageUrl(that?.imageUrl)
            .tradeInfo(that?.tradeInfo)
            .transactionAmount(that?.transactionAmount)
            .stockPortfolioId(that?.stockPortfolioId)
            .stockPortfolioActivityMetadata(that?.stockPortfolioActivityMetadata)
            .bondCouponDetailsList(that?.bondCouponDetailsList)
            .bondMaturityDetailsList(that?.bondMaturityDetailsList)
            .depositPositions(that?.depositPositions)
    }
}
