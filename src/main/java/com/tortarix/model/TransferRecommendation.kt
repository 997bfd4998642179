/*
 * Holds one transfer recommendation for an instrument, which Jackson maps to and from JSON using
 * the property name on each constructor parameter, and offers a fluent Builder for creating or
 * changing one. The companion's with methods start a Builder, either empty or seeded from an
 * existing record, the setters fill it in, and build turns it into an immutable instance. Only
 * value is required, and every other property may stay null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class TransferRecommendation(
    @JsonProperty("instrumentId") val instrumentId: Long? = null,
    @JsonProperty("symbol") val symbol: String? = null,
    @JsonProperty("tickerName") val tickerName: String? = null,
    @JsonProperty("quantity") val quantity: BigDecimal? = null,
    @JsonProperty("value") val value: BigDecimal,
    @JsonProperty("suggested") val suggested: TransferExplanation? = null,
    @JsonProperty("alternate") val alternate: TransferExplanation? = null,
    @JsonProperty("willTransfer") val willTransfer: Boolean? = null,
    @JsonProperty("transferQuantity") val transferQuantity: BigDecimal? = null,
    @JsonProperty("transferable") val transferable: Boolean? = null,
    @JsonProperty("transferRecommended") val transferRecommended: Boolean? = null,
    @JsonProperty("price") val price: BigDecimal? = null,
    @JsonProperty("informationNotice") val informationNotice: TransferInformationNotice? = null
) {
    /**
     * Returns a Builder seeded with every property of this instance, so a changed copy takes a few
     * setter calls and then build, while this instance stays as it is.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Each setter returns the same Builder so calls chain, and the last value set for a property
     * wins.
     */
    class Builder {
        private var instrumentId: Long? = null
        private var symbol: String? = null
        private var tickerName: String? = null
        private var quantity: BigDecimal? = null
        // Nullable here, unlike the constructor parameter, so value can be set in any order, and
        // build rejects it if it is still null.
        private var value: BigDecimal? = null
        private var suggested: TransferExplanation? = null
        private var alternate: TransferExplanation? = null
        private var willTransfer: Boolean? = null
        private var transferQuantity: BigDecimal? = null
        private var transferable: Boolean? = null
        private var transferRecommended: Boolean? = null
        private var price: BigDecimal? = null
        private var informationNotice: TransferInformationNotice? = null

        // Passing null clears a property that was seeded earlier, for example by with(existing).
        fun instrumentId(instrumentId: Long?) = apply { this.instrumentId = instrumentId }
        fun symbol(symbol: String?) = apply { this.symbol = symbol }
        fun tickerName(tickerName: String?) = apply { this.tickerName = tickerName }
        fun quantity(quantity: BigDecimal?) = apply { this.quantity = quantity }
        fun value(value: BigDecimal?) = apply { this.value = value }
        fun suggested(suggested: TransferExplanation?) = apply { this.suggested = suggested }
        fun alternate(alternate: TransferExplanation?) = apply { this.alternate = alternate }
        fun willTransfer(willTransfer: Boolean?) = apply { this.willTransfer = willTransfer }
        fun transferQuantity(transferQuantity: BigDecimal?) =
            apply { this.transferQuantity = transferQuantity }

        fun transferable(transferable: Boolean?) = apply { this.transferable = transferable }
        fun transferRecommended(transferRecommended: Boolean?) = apply { this.transferRecommended = transferRecommended }
        fun price(price: BigDecimal?) = apply { this.price = price }
        fun informationNotice(informationNotice: TransferInformationNotice?) =
            apply { this.informationNotice = informationNotice }


        /**
         * @throws IllegalArgumentException
         *
         */
        private fun validate() {
            // Throws IllegalArgumentException with this message, so a missing value is reported
            // here before the non-null assertion in build or buildForTesting is reached.
            require(value != null) { "TransferRecommendation: Required property value is null" }
        }

        fun build(): TransferRecommendation {
            validate()
            // Arguments follow the constructor's positional order, so adding or reordering a
            // property means updating this list, the one in buildForTesting and the chain in
            // with(that).
            return TransferRecommendation(
                instrumentId, symbol, tickerName, quantity, value!!, suggested, alternate,
                willTransfer, transferQuantity, transferable, transferRecommended, price,
                informationNotice
            )
        }


        // Runs the same validation and construction as build, so it also throws when value is
        // null.
        fun buildForTesting(): TransferRecommendation {
            validate()
            return TransferRecommendation(
                instrumentId, symbol, tickerName, quantity, value!!, suggested, alternate,
                willTransfer, transferQuantity, transferable, transferRecommended, price,
                informationNotice
            )
        }
    }

    companion object {
        @JvmStatic
        fun with() = Builder()

        /**
         * A null argument gives a Builder with every property null, and calling build on it then
         * throws because value is unset.
         */
        @JvmStatic
        fun with(that: TransferRecommendation?) = with()
            .instrumentId(that?.instrumentId)
            .symbol(that?.symbol)
            .tickerName(that?.tickerName)
            .quantity(that?.quantity)
            .value(that?.value)
            .suggested(that?.suggested)
            .alternate(that?.alternate)
            .willTransfer(that?.willTransfer)
            .transferQuantity(that?.transferQuantity)
            .transferable(that?.transferable)
            .transferRecommended(that?.transferRecommended)
            .price(that?.price)
            .informationNotice(that?.informationNotice)
    }
}
