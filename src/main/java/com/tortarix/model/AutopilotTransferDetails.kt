/*
 * An immutable value read from and written to JSON under the names in its JsonProperty
 * annotations, holding a header, a subheader and a destination account, plus an optional
 * target-balance block, message and transfer flag. Instances are usually made through Builder:
 * with() or copyToBuilder() gives a builder, chained setters fill it, and build() checks the three
 * required fields before constructing. Because every property is a val, a change means copying
 * into a builder, editing, and building a new instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AutopilotTransferDetails(
    @JsonProperty("header")
    val header: String,
    @JsonProperty("subHeader")
    val subHeader: String,
    @JsonProperty("destinationAccount")
    val destinationAccount: DepositPlanEligibleAccount,
    @JsonProperty("targetBalanceInfoDetails")
    val targetBalanceInfoDetails: AutopilotTargetBalanceInfoDetails? = null,
    @JsonProperty("message")
    val message: String? = null,
    @JsonProperty("hasTransfer")
    val hasTransfer: Boolean? = null
) {
    /**
     * Seeds a builder with every field of this instance, so one field can be changed and a new
     * value built while this one stays as it is.
     */
    fun copyToBuilder(): Builder = with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        // A null argument gives the same all-null builder as with(), because each safe call yields
        // null; build() on it then fails on header.
        @JvmStatic
        fun with(that: AutopilotTransferDetails?): Builder =
            Builder()
                .header(that?.header)
                .subHeader(that?.subHeader)
                .destinationAccount(that?.destinationAccount)
                .targetBalanceInfoDetails(that?.targetBalanceInfoDetails)
                .message(that?.message)
                .hasTransfer(that?.hasTransfer)
    }

    /**
     * Fields are nullable so setters can run in any order and a field can be cleared; the required
     * ones are enforced only when building.
     */
    class Builder {
        private var header: String? = null
        private var subHeader: String? = null
        private var destinationAccount: DepositPlanEligibleAccount? = null
        private var targetBalanceInfoDetails: AutopilotTargetBalanceInfoDetails? = null
        private var message: String? = null
        private var hasTransfer: Boolean? = null

        /**
         * Each setter returns this same builder through apply, which allows chaining; passing null
         * clears the field.
         */
        fun header(header: String?) = apply { this.header = header }
        fun subHeader(subHeader: String?) = apply { this.subHeader = subHeader }
        fun destinationAccount(destinationAccount: DepositPlanEligibleAccount?) =
            apply { this.destinationAccount = destinationAccount }
        fun targetBalanceInfoDetails(targetBalanceInfoDetails: AutopilotTargetBalanceInfoDetails?) =
            apply { this.targetBalanceInfoDetails = targetBalanceInfoDetails }
        fun message(message: String?) = apply { this.message = message }
        fun hasTransfer(hasTransfer: Boolean?) = apply { this.hasTransfer = hasTransfer }

        /**
         * Checks run in the order header, subHeader, destinationAccount, and the first null one
         * throws IllegalArgumentException naming only that field.
         */
        private fun validate() {
            require(header != null) { "AutopilotTransferDetails: Required property header is null" }
            require(subHeader != null) { "AutopilotTransferDetails: Required property subHeader is null" }
            require(destinationAccount != null) { "AutopilotTransferDetails: Required property destinationAccount is null" }
        }

        /**
         * Running validate first means the three non-null assertions below cannot fail; optional
         * fields pass through unchanged, null included.
         */
        fun build(): AutopilotTransferDetails {
            this.validate()
            return AutopilotTransferDetails(
                header = this.header!!,
                subHeader = this.subHeader!!,
                destinationAccount = this.destinationAccount!!,
                targetBalanceInfoDetails = this.targetBalanceInfoDetails,
                message = this.message,
                hasTransfer = this.hasTransfer
            )
        }

        /**
         * Performs the same checks and the same construction as build().
         */
        fun buildForTesting(): AutopilotTransferDetails {
            this.validate()
            return AutopilotTransferDetails(
                header = this.header!!,
                subHeader = this.subHeader!!,
                destinationAccount = this.destinationAccount!!,
                targetBalanceInfoDetails = this.targetBalanceInfoDetails,
                message = this.message,
                hasTransfer = this.hasTransfer
            )
        }
    }
}
