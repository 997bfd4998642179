/*
 * Holds an advisor's opening hours, address and optional phone and email, each bound by Jackson to
 * the JSON field of the same name. The nested Builder gathers nullable values, checks that hours
 * and address are set, then calls the constructor. with(that) and copyToBuilder seed a builder
 * from an existing instance, so a caller can change one field and build again.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription
data class FinancialAdvisorContactInfo(
    @JsonProperty("hours")
    val hours: String,
    @JsonProperty("address")
    val address: Address,
    @JsonProperty("phoneNumber")
    val phoneNumber: String? = null,
    @JsonProperty("emailAddress")
    val emailAddress: String? = null
) {

    class Builder {
        private var hours: String? = null
        private var address: Address? = null
        private var phoneNumber: String? = null
        private var emailAddress: String? = null

        fun hours(hours: String?): Builder = apply { this.hours = hours }
        fun address(address: Address?): Builder = apply { this.address = address }
        fun phoneNumber(phoneNumber: String?): Builder = apply { this.phoneNumber = phoneNumber }
        fun emailAddress(emailAddress: String?): Builder = apply { this.emailAddress = emailAddress }

        /**
         * Throws IllegalArgumentException through require when hours or address is still null,
         * which is what keeps the !! unwrapping in both build methods from failing.
         */
        private fun validate() {
            require(hours != null) { "FinancialAdvisorContactInfo: Required property hours is null" }
            require(address != null) { "FinancialAdvisorContactInfo: Required property address is null" }
        }

        fun build(): FinancialAdvisorContactInfo {
            validate()

            return FinancialAdvisorContactInfo(hours!!, address!!, phoneNumber, emailAddress)
        }

        fun buildForTesting(): FinancialAdvisorContactInfo {
            validate()

            return FinancialAdvisorContactInfo(hours!!, address!!, phoneNumber, emailAddress)
        }
    }

    @Suppress("UNUSED")
    fun copyToBuilder(): Builder = with(this)

    companion object {
        @JvmStatic fun with() = Builder()
        // A null argument gives a builder with every field null, so build then fails on hours.
        @JvmStatic fun with(that: FinancialAdvisorContactInfo?) = Builder()
                .hours(that?.hours)
                .address(that?.address)
                .phoneNumber(that?.phoneNumber)
                .emailAddress(that?.emailAddress)
    }
}
