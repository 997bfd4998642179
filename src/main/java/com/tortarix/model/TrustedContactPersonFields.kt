/*
 * Carries a trusted contact person's first and last name, phone and email for JSON binding, plus a
 * Builder for assembling or copying one. with(that) seeds a Builder from an existing value,
 * setters overwrite fields one by one, and build passes them straight to the constructor. Every
 * field is nullable and defaults to null, so an object with nothing set is valid.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class TrustedContactPersonFields(
        @JsonProperty("firstName") val firstName: String? = null,
        @JsonProperty("lastName") val lastName: String? = null,
        @JsonProperty("phoneNumber") val phoneNumber: String? = null,
        @JsonProperty("emailAddress") val emailAddress: String? = null
) {
    /**
     * Gives an independent Builder, so editing it does not change this instance.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder internal constructor() {
        private var firstName: String? = null
        private var lastName: String? = null
        private var phoneNumber: String? = null
        private var emailAddress: String? = null

        fun firstName(firstName: String?): Builder {
            this.firstName = firstName
            return this
        }

        fun lastName(lastName: String?): Builder {
            this.lastName = lastName
            return this
        }

        fun phoneNumber(phoneNumber: String?): Builder {
            this.phoneNumber = phoneNumber
            return this
        }

        fun emailAddress(emailAddress: String?): Builder {
            this.emailAddress = emailAddress
            return this
        }

        /**
         * validate performs no checks, so build never fails and any combination of nulls is kept
         * as given.
         */
        fun build(): TrustedContactPersonFields {
            validate()
            return TrustedContactPersonFields(firstName, lastName, phoneNumber, emailAddress)
        }

        fun buildForTesting(): TrustedContactPersonFields {
            validate()
            return TrustedContactPersonFields(firstName, lastName, phoneNumber, emailAddress)
        }

        private fun validate() {}
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * With null input every setter receives null, which gives the same result as with().
         */
        @JvmStatic
        fun with(that: TrustedContactPersonFields?): Builder {
            return Builder()
                    .firstName(that?.firstName)
                    .lastName(that?.lastName)
                    .phoneNumber(that?.phoneNumber)
                    .emailAddress(that?.emailAddress)
        }
    }
}
