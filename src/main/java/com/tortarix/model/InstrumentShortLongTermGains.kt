/*
 * Holds one instrument's identifier together with its short and long term gains, as a
 * Jackson-mapped value with a fluent builder. Instances are made either directly or through
 * Builder. with() starts an empty builder, while with(that) and copyToBuilder() fill both fields
 * from an existing value. The setters then overwrite single fields, and build() checks that both
 * fields are set before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.jvm.JvmStatic

/**
 * Short term and long term gains at an instrument level
 */

@JsonClassDescription("")
data class InstrumentShortLongTermGains(
    @JsonProperty("instrumentId")
    val instrumentId: Long,
    @JsonProperty("shortLongTermGains")
    val shortLongTermGains: ShortLongTermGains,
) {
    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: InstrumentShortLongTermGains?): Builder = Builder()
            .instrumentId(that?.instrumentId)
            .shortLongTermGains(that?.shortLongTermGains)

    }

    class Builder {
        private var instrumentId: Long? = null
        private var shortLongTermGains: ShortLongTermGains? = null

        fun instrumentId(instrumentId: Long?): Builder {
            this.instrumentId = instrumentId
            return this
        }

        fun shortLongTermGains(shortLongTermGains: ShortLongTermGains?): Builder {
            this.shortLongTermGains = shortLongTermGains
            return this
        }

        private fun validate() {
            // requireNotNull throws IllegalArgumentException with this message, so the non-null
            // assertions in build() cannot fail once validation has passed.
            requireNotNull(instrumentId){"InstrumentShortLongTermGains: Required property instrumentId is null"}
            requireNotNull(shortLongTermGains){"InstrumentShortLongTermGains: Required property shortLongTermGains is null"}
        }

        fun build(): InstrumentShortLongTermGains {
            validate()
            return InstrumentShortLongTermGains(
                instrumentId!!,
                shortLongTermGains!!
            )
        }

        fun buildForTesting(): InstrumentShortLongTermGains {
            validate()
            return InstrumentShortLongTermGains(
                instrumentId!!,
                shortLongTermGains!!
            )
        }
    }
}
