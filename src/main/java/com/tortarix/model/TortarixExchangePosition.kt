/*
 * Describes one holding of an instrument: identifiers, a quantity and price figures, each optional
 * and mapped to a JSON key of the same name. The builder collects values through chained setters,
 * each returning the same builder, and build copies them into an immutable instance.
 * with(existing) and copyToBuilder preload every field, so one value can be changed while the rest
 * are kept. No field is required, so any combination of set and unset values builds.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * Tortarix Exchange position
 */
@JsonClassDescription("")
public data class TortarixExchangePosition(
    @JsonProperty("instrumentId") public val instrumentId: Long? = null,
    @JsonProperty("cusip") public val cusip: String? = null,
    @JsonProperty("quantity") public val quantity: BigDecimal? = null,
    @JsonProperty("symbol") public val symbol: String? = null,
    @JsonProperty("description") public val description: String? = null,
    @JsonProperty("currentPrice") public val currentPrice: BigDecimal? = null,
    @JsonProperty("openPrice") public val openPrice: BigDecimal? = null,
    @JsonProperty("highPrice") public val highPrice: BigDecimal? = null,
    @JsonProperty("lowPrice") public val lowPrice: BigDecimal? = null,
    @JsonProperty("dailyChangeScalar") public val dailyChangeScalar: BigDecimal? = null,
    @JsonProperty("dailyChangePrice") public val dailyChangePrice: BigDecimal? = null
)  {
    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        /**
         * Passing null reads every field as null and gives the same builder as with(); a non-null
         * instance has all eleven fields copied in declaration order.
         */
        @JvmStatic
        public fun with(that: TortarixExchangePosition?): Builder = with()
            .instrumentId(that?.instrumentId)
            .cusip(that?.cusip)
            .quantity(that?.quantity)
            .symbol(that?.symbol)
            .description(that?.description)
            .currentPrice(that?.currentPrice)
            .openPrice(that?.openPrice)
            .highPrice(that?.highPrice)
            .lowPrice(that?.lowPrice)
            .dailyChangeScalar(that?.dailyChangeScalar)
            .dailyChangePrice(that?.dailyChangePrice)
    }

    public class Builder() {
        private var instrumentId: Long? = null

        /**
         * Setters overwrite earlier values, and passing null clears a field, so a field preloaded
         * by with(existing) can be unset.
         */
        public fun instrumentId(instrumentId: Long?): Builder = apply {
            this.instrumentId = instrumentId
        }

        private var cusip: String? = null

        public fun cusip(cusip: String?): Builder = apply {
            this.cusip = cusip
        }

        private var quantity: BigDecimal? = null

        /**
         * Stored as given, with no check of sign or scale; the same holds for every price setter.
         */
        public fun quantity(quantity: BigDecimal?): Builder = apply {
            this.quantity = quantity
        }

        private var symbol: String? = null

        public fun symbol(symbol: String?): Builder = apply {
            this.symbol = symbol
        }

        private var description: String? = null

        public fun description(description: String?): Builder = apply {
            this.description = description
        }

        /**
         * Prices are kept independently; nothing here checks that lowPrice stays at or below
         * highPrice, or that currentPrice lies between them.
         */
        private var currentPrice: BigDecimal? = null

        public fun currentPrice(currentPrice: BigDecimal?): Builder = apply {
            this.currentPrice = currentPrice
        }

        private var openPrice: BigDecimal? = null

        public fun openPrice(openPrice: BigDecimal?): Builder = apply {
            this.openPrice = openPrice
        }

        private var highPrice: BigDecimal? = null

        public fun highPrice(highPrice: BigDecimal?): Builder = apply {
            this.highPrice = highPrice
        }

        private var lowPrice: BigDecimal? = null

        public fun lowPrice(lowPrice: BigDecimal?): Builder = apply {
            this.lowPrice = lowPrice
        }

        private var dailyChangeScalar: BigDecimal? = null

        public fun dailyChangeScalar(dailyChangeScalar: BigDecimal?): Builder = apply {
            this.dailyChangeScalar = dailyChangeScalar
        }

        private var dailyChangePrice: BigDecimal? = null

        public fun dailyChangePrice(dailyChangePrice: BigDecimal?): Builder = apply {
            this.dailyChangePrice = dailyChangePrice
        }


        public fun build(): TortarixExchangePosition {
            validate()
            // Fields not set on the builder reach the constructor as null, matching the
            // constructor defaults, so an empty builder yields an instance with all fields null.
            return TortarixExchangePosition(
                    instrumentId = this.instrumentId,
                            cusip = this.cusip,
                            quantity = this.quantity,
                            symbol = this.symbol,
                            description = this.description,
                            currentPrice = this.currentPrice,
                            openPrice = this.openPrice,
                            highPrice = this.highPrice,
                            lowPrice = this.lowPrice,
                            dailyChangeScalar = this.dailyChangeScalar,
                            dailyChangePrice = this.dailyChangePrice)
        }

        /**
         * Performs the same validation and construction as build, so both produce equal instances
         * from the same builder state.
         */
        public fun buildForTesting(): TortarixExchangePosition {
            validate()
            return TortarixExchangePosition(
                    instrumentId = this.instrumentId,
                            cusip = this.cusip,
                            quantity = this.quantity,
                            symbol = this.symbol,
                            description = this.description,
                            currentPrice = this.currentPrice,
                            openPrice = this.openPrice,
                            highPrice = this.highPrice,
                            lowPrice = this.lowPrice,
                            dailyChangeScalar = this.dailyChangeScalar,
                            dailyChangePrice = this.dailyChangePrice)
        }

        /**
         * Has no checks, so build and buildForTesting never fail here for any mix of null fields.
         */
        private fun validate(): Unit {
        }
    }

    /**
     * The returned builder is separate from this instance, so changing it and building again
     * leaves this instance unchanged.
     */
    public fun copyToBuilder(): Builder =
        with(this)

}
