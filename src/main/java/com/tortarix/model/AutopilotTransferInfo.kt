/*
 * A JSON-mapped value pairing a required change direction and message with an optional updated
 * transfer amount. Its Builder follows the usual flow: get one from with() or copyToBuilder(), set
 * fields by chaining, then build(), which rejects a missing change or message.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class AutopilotTransferInfo(
    @JsonProperty("change")
    val change: AutopilotTransferExcessCashChange,
    @JsonProperty("message")
    val message: String,
    @JsonProperty("updatedTransferAmount")
    val updatedTransferAmount: BigDecimal? = null
) {
    /**
     * Copies all three fields into a fresh builder, leaving this instance untouched.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Passing null to the copying overload produces an empty builder, as every safe call yields
     * null.
     */
    companion object {
        /** Create a builder for building [AutopilotTransferInfo]. */
        @JvmStatic
        fun with(): Builder = Builder()

        /** Create a builder with a copy of all fields from the provided [AutopilotTransferInfo]. */
        @JvmStatic
        fun with(that: AutopilotTransferInfo?): Builder =
            Builder()
                .change(that?.change)
                .message(that?.message)
                .updatedTransferAmount(that?.updatedTransferAmount)
    }

    /**
     * Builder for [AutopilotTransferInfo].
     */
    class Builder {
        /**
         * Stays null until it is set; validation rejects it if it is still null when building.
         */
        private var change: AutopilotTransferExcessCashChange? = null
        private var message: String? = null
        /**
         * This is the only optional field, and the BigDecimal is stored as given, with no rounding
         * or scale change.
         */
        private var updatedTransferAmount: BigDecimal? = null

        fun change(change: AutopilotTransferExcessCashChange?) = apply { this.change = change }

        fun message(message: String?) = apply { this.message = message }

        fun updatedTransferAmount(updatedTransferAmount: BigDecimal?) =
            apply { this.updatedTransferAmount = updatedTransferAmount }

        /**
         * change is checked before message, so when both are missing only change is reported.
         */
        private fun validate() {
            require(change != null) { "AutopilotTransferInfo: Required property change is null" }
            require(message != null) { "AutopilotTransferInfo: Required property message is null" }
        }

        /**
         * Build a new [AutopilotTransferInfo].
         * @throws IllegalArgumentException if any required fields are not set
         */
        fun build(): AutopilotTransferInfo {
            // Validation runs first so the non-null assertions on change and message cannot throw.
            this.validate()
            return AutopilotTransferInfo(
                change = this.change!!,
                message = this.message!!,
                updatedTransferAmount = this.updatedTransferAmount
            )
        }

        /**
         * Runs the same validation and construction as build().
         */
        fun buildForTesting(): AutopilotTransferInfo {
            this.validate()
            return AutopilotTransferInfo(
                change = this.change!!,
                message = this.message!!,
                updatedTransferAmount = this.updatedTransferAmount
            )
        }
    }
}
