/*
 * Holds one required schedule id that Jackson reads and writes under the property name
 * checkPaymentScheduleId. The nested Builder accepts null, and only build or buildForTesting
 * rejects a missing id, through validate.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class CheckPaymentRequestPollInput(
    @JsonProperty("checkPaymentScheduleId") val checkPaymentScheduleId: String
) {
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Passing null gives an empty builder, so build on it throws IllegalArgumentException
         * until an id is set.
         */
        @JvmStatic
        fun with(that: CheckPaymentRequestPollInput?): Builder = Builder().checkPaymentScheduleId(that?.checkPaymentScheduleId)
    }

    class Builder {
        private var checkPaymentScheduleId: String? = null

        fun checkPaymentScheduleId(checkPaymentScheduleId: String?): Builder = apply {
            this.checkPaymentScheduleId = checkPaymentScheduleId
        }

        private fun validate() {
            require(checkPaymentScheduleId != null) { "CheckPaymentRequestPollInput: Required property checkPaymentScheduleId is null" }
        }

        fun build(): CheckPaymentRequestPollInput {
            validate()
            return CheckPaymentRequestPollInput(checkPaymentScheduleId!!)
        }

        /**
         * Runs the same validation and construction as build.
         */
        fun buildForTesting(): CheckPaymentRequestPollInput {
            validate()
            return CheckPaymentRequestPollInput(checkPaymentScheduleId!!)
        }
    }

    fun copyToBuilder(): Builder = Builder().checkPaymentScheduleId(checkPaymentScheduleId)
}
