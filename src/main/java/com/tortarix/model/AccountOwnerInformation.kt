/*
 * An immutable account-owner record mapped to JSON by Jackson property names, with a mutable
 * Builder for creating or changing it. with() starts an empty builder, and with(that) prefills one
 * from an existing instance; copyToBuilder uses that second path so callers can change some fields
 * and build again. Setters only store values. Both build methods run validate before calling the
 * constructor, so a missing required value throws IllegalArgumentException naming the property
 * instead of a NullPointerException from the !! assertions.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.LocalDate

@JsonClassDescription("")
data class AccountOwnerInformation(
        @JsonProperty("firstName") val firstName: String,
        @JsonProperty("lastName") val lastName: String,
        @JsonProperty("birthDate") val birthDate: LocalDate,
        /**
         * Last four digits of SSN, required.
         */
        @JsonProperty("last4Ssn") val last4Ssn: String,
        @JsonProperty("homeAddress") val homeAddress: String? = null,
        @JsonProperty("residentialAddress") val residentialAddress: DomesticAddress,
        @JsonProperty("phoneNumber") val phoneNumber: String? = null,
        @JsonProperty("emailAddress") val emailAddress: String
) {
    /**
     * Returns a builder holding every property of this instance, so building it unchanged gives an
     * object equal to this one, since data class equality compares all eight properties.
     */
    fun copyToBuilder() = Companion.with(this)

    class Builder {
        // All builder fields are nullable so a partly filled builder can exist; the required
        // fields are checked only when a build method runs.
        private var firstName: String? =  null
        private var lastName: String? =  null
        private var birthDate: LocalDate? =  null
        private var last4Ssn: String? =  null
        private var homeAddress: String? =  null
        private var residentialAddress: DomesticAddress? =  null
        private var phoneNumber: String? =  null
        private var emailAddress: String? =  null

        // Each setter returns the same builder for chaining, and passing null clears an earlier
        // value, e.g. with(existing).phoneNumber(null).build() gives a copy without a phone
        // number.
        fun firstName(firstName: String?) = this.apply { this.firstName = firstName }
        fun lastName(lastName: String?) = this.apply { this.lastName = lastName }
        fun birthDate(birthDate: LocalDate?) = this.apply { this.birthDate = birthDate }
        fun last4Ssn(last4Ssn: String?) = this.apply { this.last4Ssn = last4Ssn }
        fun homeAddress(homeAddress: String?) = this.apply { this.homeAddress = homeAddress }
        fun residentialAddress(residentialAddress: DomesticAddress?) = this.apply { this.residentialAddress = residentialAddress }
        fun phoneNumber(phoneNumber: String?) = this.apply { this.phoneNumber = phoneNumber }
        fun emailAddress(emailAddress: String?) = this.apply { this.emailAddress = emailAddress }

        // Checks the six required properties in declaration order and throws on the first null
        // one. For example, a builder with only firstName set fails with the lastName message.
        // homeAddress and phoneNumber are skipped because the constructor accepts null for them.
        private fun validate() {
            require(this.firstName != null) { "AccountOwnerInformation: Required property firstName is null" }
            require(this.lastName != null) { "AccountOwnerInformation: Required property lastName is null" }
            require(this.birthDate != null) { "AccountOwnerInformation: Required property birthDate is null" }
            require(this.last4Ssn != null) { "AccountOwnerInformation: Required property last4Ssn is null" }
            require(this.residentialAddress != null) { "AccountOwnerInformation: Required property residentialAddress is null" }
            require(this.emailAddress != null) { "AccountOwnerInformation: Required property emailAddress is null" }
        }

        // The !! assertions cannot throw here because validate has already rejected null for
        // exactly these fields.
        fun build(): AccountOwnerInformation {
            validate()
            return AccountOwnerInformation(
                    this.firstName!!,
                    this.lastName!!,
                    this.birthDate!!,
                    this.last4Ssn!!,
                    this.homeAddress,
                    this.residentialAddress!!,
                    this.phoneNumber,
                    this.emailAddress!!)
        }
        // Runs the same validation and constructor call as build, so it requires the same
        // properties.
        fun buildForTesting(): AccountOwnerInformation {
            validate()
            return AccountOwnerInformation(
                    this.firstName!!,
                    this.lastName!!,
                    this.birthDate!!,
                    this.last4Ssn!!,
                    this.homeAddress,
                    this.residentialAddress!!,
                    this.phoneNumber,
                    this.emailAddress!!)
        }
    }
    companion object {
        @JvmStatic
        fun with() = Builder()
        /**
         * If that is null, every safe call yields null, so the result has the same empty state as
         * with().
         */
        @JvmStatic
        fun with(that: AccountOwnerInformation?) = Builder()
                .firstName(that?.firstName)
                .lastName(that?.lastName)
                .birthDate(that?.birthDate)
                .last4Ssn(that?.last4Ssn)
                .homeAddress(that?.homeAddress)
                .residentialAddress(that?.residentialAddress)
                .phoneNumber(that?.phoneNumber)
                .emailAddress(that?.emailAddress)
    }
}
