/*
 * Holds a recurring transfer's frequency and start date, both required, under the JSON keys named
 * in the annotations, and provides a fluent Builder for creating one. Builder setters accept null,
 * so a partly filled builder is a normal state. Only build and buildForTesting enforce
 * completeness: they call validate, which throws IllegalArgumentException before the non-null
 * assertions run. copyToBuilder and with(that) load an existing instance into a new Builder, so a
 * caller can change one field and build again.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.LocalDate

@JsonClassDescription("")
public data class RecurringTransferFrequencyInput(
        @JsonProperty("frequency")
        public val frequency: RecurringTransferFrequency,
        @JsonProperty("startDate")
        public val startDate: LocalDate
) {
    public class Builder() {
        /**
         * Starts as null, and the setter also accepts null, so an empty builder or a copy from a
         * null source can still exist until build rejects it.
         */
        private var frequency: RecurringTransferFrequency? = null

        private var startDate: LocalDate? = null

        public fun frequency(frequency: RecurringTransferFrequency?): Builder {
            this.frequency = frequency
            return this
        }

        public fun startDate(startDate: LocalDate?): Builder {
            this.startDate = startDate
            return this
        }

        /**
         * Checks frequency before startDate, so when both are missing the exception names
         * frequency.
         */
        private fun validate() {
            if (this.frequency == null) {
                throw IllegalArgumentException("RecurringTransferFrequencyInput: Required property frequency is null")
            }

            if (this.startDate == null) {
                throw IllegalArgumentException("RecurringTransferFrequencyInput: Required property startDate is null")
            }
        }

        public fun build(): RecurringTransferFrequencyInput {
            this.validate();
            return RecurringTransferFrequencyInput(this.frequency!!, this.startDate!!)
        }

        /**
         * Does the same validation and construction as build.
         */
        public fun buildForTesting(): RecurringTransferFrequencyInput {
            this.validate();
            return RecurringTransferFrequencyInput(this.frequency!!, this.startDate!!)
        }
    }

    public fun copyToBuilder(): Builder = with(this)

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: RecurringTransferFrequencyInput?): Builder {
            // A null source gives an empty builder, because each safe call passes null to its
            // setter.
            return with()
                .frequency(that?.frequency)
                .startDate(that?.startDate)
        }
    }
}
