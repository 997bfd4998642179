/*
 * Holds the result of a routing-number lookup: whether the number was invalid and whether it is
 * linkable with ACH enabled, plus an optional matching institution and message. Jackson maps each
 * field by its JsonProperty name. The nested Builder holds every value as nullable, so it can be
 * filled step by step or seeded from an existing instance through with or copyToBuilder. build
 * then requires both flags before constructing.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class InstitutionForRoutingNumberResponse(
    @JsonProperty("invalidRoutingNumber")
    val invalidRoutingNumber: Boolean,
    @JsonProperty("linkableAndAchEnabled")
    val linkableAndAchEnabled: Boolean,
    @JsonProperty("financialInstitution")
    val financialInstitution: FinancialInstitution? = null,
    @JsonProperty("message")
    val message: String? = null
) {
    /**
     * Returns a new Builder prefilled from this instance; changing it does not affect this object,
     * whose properties are all read-only.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var invalidRoutingNumber: Boolean? = null
        private var linkableAndAchEnabled: Boolean? = null
        private var financialInstitution: FinancialInstitution? = null
        private var message: String? = null
        fun invalidRoutingNumber(invalidRoutingNumber: Boolean?) = apply {
            this.invalidRoutingNumber = invalidRoutingNumber
        }
        fun linkableAndAchEnabled(linkableAndAchEnabled: Boolean?) = apply {
            this.linkableAndAchEnabled = linkableAndAchEnabled
        }
        fun financialInstitution(financialInstitution: FinancialInstitution?) = apply {
            this.financialInstitution = financialInstitution
        }
        fun message(message: String?) = apply { this.message = message }
        /**
         * Only the two Boolean flags are required. invalidRoutingNumber is checked first, so a
         * builder missing both reports that one, as an IllegalArgumentException thrown by require.
         */
        private fun validate() {
            require(invalidRoutingNumber != null) { 
                "InstitutionForRoutingNumberResponse: Required property invalidRoutingNumber is null" }
            require(linkableAndAchEnabled != null) { 
                "InstitutionForRoutingNumberResponse: Required property linkableAndAchEnabled is null" }
        }

        fun build(): InstitutionForRoutingNumberResponse {
            validate()
            // validate has already rejected null for both flags, so the !! unwraps them without
            // throwing; the optional fields pass through as they are.
            return InstitutionForRoutingNumberResponse(
                invalidRoutingNumber!!, linkableAndAchEnabled!!, financialInstitution, message)
        }

        /**
         * Runs the same validation and construction as build.
         */
        fun buildForTesting(): InstitutionForRoutingNumberResponse {
            validate()
            return InstitutionForRoutingNumberResponse(
                invalidRoutingNumber!!, linkableAndAchEnabled!!, financialInstitution, message)
        }
    }

    companion object {
        @JvmStatic
        fun with() = Builder()
        @JvmStatic
        fun with(that: InstitutionForRoutingNumberResponse?) = Builder().invalidRoutingNumber(
            that?.invalidRoutingNumber).linkableAndAchEnabled(that?.linkableAndAchEnabled).financialInstitution(
            that?.financialInstitution).message(that?.message)
    }
}
