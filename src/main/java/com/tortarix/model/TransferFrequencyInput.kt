/*
 * Holds a recurring transfer frequency and its start date, both required, and supplies a Builder
 * that collects them as nullable values and checks them in build().
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class TransferFrequencyInput(
    @JsonProperty("frequency") val frequency: com.tortarix.model.RecurringTransferFrequency,
    @JsonProperty("startDate") val startDate: org.joda.time.LocalDate
) {
    fun copyToBuilder() : TransferFrequencyInput.Builder {
        return TransferFrequencyInput.with(this)
    }

    companion object {
        @JvmStatic
        fun with() : Builder {
            return Builder()
        }

        /**
         * Seeds a Builder from that; with a null argument both fields stay null, so build() throws
         * IllegalArgumentException until both are set.
         */
        @JvmStatic
        fun with(that: TransferFrequencyInput?) : Builder {
            return Builder()
                .frequency(that?.frequency)
                .startDate(that?.startDate)
        }
    }

    class Builder {
        /**
         * Nullable here even though the built type requires it, so the fields can be filled in any
         * order before build().
         */
        private var frequency: com.tortarix.model.RecurringTransferFrequency? = null
        private var startDate: org.joda.time.LocalDate? = null

        fun frequency(frequency: com.tortarix.model.RecurringTransferFrequency?) : Builder {
            this.frequency = frequency
            return this
        }

        fun startDate(startDate: org.joda.time.LocalDate?) : Builder {
            this.startDate = startDate
            return this
        }

        /**
         * Checks frequency before startDate, so when both are missing the message names only
         * frequency; passing both checks keeps the !! in build() and buildForTesting() from
         * throwing.
         */
        private fun validate() : Unit {
            if (frequency == null) {
                throw IllegalArgumentException("TransferFrequencyInput: Required property frequency is null")
            }
            if (startDate == null) {
                throw IllegalArgumentException("TransferFrequencyInput: Required property startDate is null")
            }
        }

        fun build() : TransferFrequencyInput {
            validate()
            return TransferFrequencyInput(
                frequency = frequency!!,
                startDate = startDate!!
            )
        }

        /**
         * Performs the same validation and construction as build().
         */
        fun buildForTesting() : TransferFrequencyInput {
            validate()
            return TransferFrequencyInput(
                frequency = frequency!!,
                startDate = startDate!!
            )
        }
    }
}
