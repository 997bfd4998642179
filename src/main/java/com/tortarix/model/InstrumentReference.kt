/*
 * Describes a reference to one instrument in which only symbol is required, while id, name and
 * icon URL may be null. The Builder, copyToBuilder and companion with follow the same flow:
 * chainable setters fill nullable fields, then build validates and constructs the record.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class InstrumentReference(
    @JsonProperty("instrumentId") val instrumentId: kotlin.Long? = null,
    @JsonProperty("symbol") val symbol: String,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("iconImageUrl") val iconImageUrl: String? = null
    ) {
    /**
     * Fields start as null; build only requires symbol to have been set.
     */
    class Builder {
        private var instrumentId: kotlin.Long? = null
        private var symbol: String? = null
        private var name: String? = null
        private var iconImageUrl: String? = null

        /**
         * Setters return this Builder for chaining; a null argument overwrites any earlier value.
         */
        fun instrumentId(instrumentId: kotlin.Long?) = apply { this.instrumentId = instrumentId }
        fun symbol(symbol: String?) = apply { this.symbol = symbol }
        fun name(name: String?) = apply { this.name = name }
        fun iconImageUrl(iconImageUrl: String?) = apply { this.iconImageUrl = iconImageUrl }

        /**
         * Only symbol is checked, so building with just symbol set gives an instance whose other
         * three properties are null.
         */
        private fun validate() {
            require(symbol != null) { "InstrumentReference: Required property symbol is null" }
        }

        /**
         * The !! on symbol cannot throw after validate; the three optional values pass through as
         * they are.
         */
        fun build(): InstrumentReference {
            validate()
            return InstrumentReference(
                instrumentId = this.instrumentId,
                symbol = this.symbol!!,
                name = this.name,
                iconImageUrl = this.iconImageUrl
            )
        }

        /**
         * Applies the same validation and construction as build.
         */
        fun buildForTesting(): InstrumentReference {
            validate()
            return InstrumentReference(
                instrumentId = this.instrumentId,
                symbol = this.symbol!!,
                name = this.name,
                iconImageUrl = this.iconImageUrl
            )
        }
    }

    fun copyToBuilder(): Builder {
        return with(this)
    }


    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        /**
         * Copies all four values from that; with(null) leaves symbol null, so build on the result
         * throws.
         */
        @JvmStatic
        fun with(that: InstrumentReference?) = Builder()
            .instrumentId(that?.instrumentId)
            .symbol(that?.symbol)
            .name(that?.name)
            .iconImageUrl(that?.iconImageUrl)
    }
}
