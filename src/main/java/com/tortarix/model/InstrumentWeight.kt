/*
 * Pairs an instrument identifier with its whole-number percentage weight and an optional, more
 * precise weight, mapped to JSON by Jackson and built through a fluent Builder. with(that) and
 * copyToBuilder() copy all three fields into a fresh builder. Each setter replaces one field and
 * returns the same builder for chaining, and build() validates the two required fields before
 * constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.jvm.JvmStatic

/**
 * Instrument ID and percentage weight
 */

@JsonClassDescription("")
data class InstrumentWeight(
    @JsonProperty("instrumentId")
    val instrumentId: Long,
    @JsonProperty("percentageWeight")
    val percentageWeight: Int,
    @JsonProperty("precisePercentageWeight")
    val precisePercentageWeight: Double? = null
) {
    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: InstrumentWeight?): Builder = Builder()
            .instrumentId(that?.instrumentId)
            .percentageWeight(that?.percentageWeight)
            .precisePercentageWeight(that?.precisePercentageWeight)

    }

    class Builder {
        private var instrumentId: Long? = null
        private var percentageWeight: Int? = null
        /**
         * Unlike the other two fields, this one is not checked by validate(). Leaving it unset
         * gives a weight whose precisePercentageWeight is null, matching the constructor default.
         */
        private var precisePercentageWeight: Double? = null

        fun instrumentId(instrumentId: Long?): Builder {
            this.instrumentId = instrumentId
            return this
        }

        fun percentageWeight(percentageWeight: Int?): Builder {
            this.percentageWeight = percentageWeight
            return this
        }

        fun precisePercentageWeight(precisePercentageWeight: Double?): Builder {
            this.precisePercentageWeight = precisePercentageWeight
            return this
        }

        /**
         * Only instrumentId and percentageWeight are required. A missing one throws
         * IllegalArgumentException naming the property.
         */
        private fun validate() {
            requireNotNull(instrumentId){"InstrumentWeight: Required property instrumentId is null"}
            requireNotNull(percentageWeight){"InstrumentWeight: Required property percentageWeight is null"}
        }

        fun build(): InstrumentWeight {
            validate()
            return InstrumentWeight(
                instrumentId!!,
                percentageWeight!!,
                precisePercentageWeight
            )
        }

        fun buildForTesting(): InstrumentWeight {
            validate()
            return InstrumentWeight(
                instrumentId!!,
                percentageWeight!!,
                precisePercentageWeight
            )
        }
    }
}
