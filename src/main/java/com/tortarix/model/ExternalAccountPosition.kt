/*
 * Holds one position in an external account: a symbol with value, percentage, price and quantity,
 * every field required and mapped to JSON by name through Jackson. Values are collected in a
 * nested Builder whose setters each return the same Builder for chaining. build runs validate and
 * then constructs the data class, and copyToBuilder or with(that) start a Builder from an existing
 * position.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class ExternalAccountPosition(
    @JsonProperty("value")
    val value: BigDecimal,
    @JsonProperty("symbol")
    val symbol: String,
    @JsonProperty("percentage")
    val percentage: BigDecimal,
    @JsonProperty("price")
    val price: BigDecimal,
    @JsonProperty("quantity")
    val quantity: BigDecimal
) {
    /**
     * Copy this instance to a Builder
     * @return the Builder
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder() {
        private var value: BigDecimal? = null
        private var symbol: String? = null
        private var percentage: BigDecimal? = null
        private var price: BigDecimal? = null
        private var quantity: BigDecimal? = null
        fun value(value: BigDecimal?) = apply { this.value = value }
        fun symbol(symbol: String?) = apply { this.symbol = symbol }
        fun percentage(percentage: BigDecimal?) = apply { this.percentage = percentage }
        fun price(price: BigDecimal?) = apply { this.price = price }
        fun quantity(quantity: BigDecimal?) = apply { this.quantity = quantity }
        // Checks the five fields in declaration order and throws IllegalArgumentException for the
        // first null one, so a Builder missing both price and quantity reports only price.
        private fun validate() {
            requireNotNull(value) { "ExternalAccountPosition: Required property value is null" }
            requireNotNull(symbol) { "ExternalAccountPosition: Required property symbol is null" }
            requireNotNull(percentage) { "ExternalAccountPosition: Required property percentage is null" }
            requireNotNull(price) { "ExternalAccountPosition: Required property price is null" }
            requireNotNull(quantity) { "ExternalAccountPosition: Required property quantity is null" }
        }

        // Reads the builder's fields at call time, so one Builder can build several instances,
        // each reflecting the setters called before it.
        fun build(): ExternalAccountPosition {
            validate()
            return ExternalAccountPosition(value!!, symbol!!, percentage!!, price!!, quantity!!)
        }

        // Performs the same validation and construction as build.
        fun buildForTesting(): ExternalAccountPosition {
            validate()
            return ExternalAccountPosition(value!!, symbol!!, percentage!!, price!!, quantity!!)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun with() = Builder()

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun with(that: ExternalAccountPosition?) = Builder().value(that?.value
        ).symbol(that?.symbol
        ).percentage(that?.percentage
        ).price(that?.price
        ).quantity(that?.quantity
        )
    }
}
