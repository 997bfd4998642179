/*
 * Holds an optional deadline date as a Jackson-mapped value, with a builder that starts empty or
 * from an existing instance and then yields a new instance. No field is required, so building
 * never fails.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.LocalDate

@JsonClassDescription
data class CostBasisStatusWaitingPastExpectation(@JsonProperty("deadlineDate") val deadlineDate: LocalDate? = null) {
    fun copyToBuilder(): Builder = with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: CostBasisStatusWaitingPastExpectation?): Builder =
            Builder().deadlineDate(that?.deadlineDate)
    }

    class Builder {
        private var deadlineDate: LocalDate? = null

        fun deadlineDate(deadlineDate: LocalDate?) = apply { this.deadlineDate = deadlineDate }

        private fun validate() {
        }

        fun build(): CostBasisStatusWaitingPastExpectation {
            validate()
            return CostBasisStatusWaitingPastExpectation(deadlineDate)
        }

        fun buildForTesting(): CostBasisStatusWaitingPastExpectation {
            validate()
            return CostBasisStatusWaitingPastExpectation(deadlineDate)
        }
    }
}
