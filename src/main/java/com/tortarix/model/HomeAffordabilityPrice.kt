/*
 * Pairs an optional price with an optional affordability value for JSON through Jackson. Both
 * default to null, and the Builder passes them through to the constructor unchanged.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class HomeAffordabilityPrice(
    @JsonProperty("price")
    val price: BigDecimal? = null,
    @JsonProperty("affordability")
    val affordability: AffordabilityType? = null
) {
    class Builder {
        private var price: BigDecimal? = null
        private var affordability: AffordabilityType? = null
        fun price(price: BigDecimal?) = apply { this.price = price }
        fun affordability(affordability: AffordabilityType?) = apply { this.affordability = affordability }
        /**
         * No field is required, so build never fails on nulls, and with(null).build() equals a
         * default instance with both fields null.
         */
        private fun validate() {
        }
        fun build() = run { validate(); HomeAffordabilityPrice(price, affordability) }
        fun buildForTesting() = run { validate(); HomeAffordabilityPrice(price, affordability) }
    }

    fun copyToBuilder() = with(this)

    companion object {
        @JvmStatic
        fun with() = Builder()
        @JvmStatic
        fun with(that: HomeAffordabilityPrice?) = Builder()
            .price(that?.price)
            .affordability(that?.affordability)
    }
}
