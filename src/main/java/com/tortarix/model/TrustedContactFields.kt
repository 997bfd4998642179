/*
 * Holds a trusted contact's name, email and phone for JSON binding, with a mutable Builder as the
 * checked way to assemble one. with(that) seeds a Builder from an existing value, or leaves it
 * empty for null. Setters overwrite fields, and build runs validate before calling the
 * constructor. Only middleName may stay null; the other four must be set.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class TrustedContactFields(
        @JsonProperty("firstName") val firstName: String,
        @JsonProperty("middleName") val middleName: String? = null,
        @JsonProperty("lastName") val lastName: String,
        @JsonProperty("emailAddress") val emailAddress: String,
        @JsonProperty("phoneNumber") val phoneNumber: String
) {
    /**
     * Returns a separate Builder, so changes made through it leave this instance untouched.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    /**
     * The internal constructor makes code outside this module get a Builder through with().
     */
    class Builder internal constructor() {
        private var firstName: String? = null
        private var middleName: String? = null
        private var lastName: String? = null
        private var emailAddress: String? = null
        private var phoneNumber: String? = null

        fun firstName(firstName: String?): Builder {
            this.firstName = firstName
            return this
        }

        fun middleName(middleName: String?): Builder {
            this.middleName = middleName
            return this
        }

        fun lastName(lastName: String?): Builder {
            this.lastName = lastName
            return this
        }

        fun emailAddress(emailAddress: String?): Builder {
            this.emailAddress = emailAddress
            return this
        }

        fun phoneNumber(phoneNumber: String?): Builder {
            this.phoneNumber = phoneNumber
            return this
        }

        /**
         * Rejects a missing required field with an IllegalArgumentException that names it, before
         * build reaches the !! casts. For example, a Builder with only firstName set fails on
         * lastName, because checks run in this order.
         */
        private fun validate() {
            require(firstName != null) { "TrustedContactFields: Required property firstName is null" }
            require(lastName != null) { "TrustedContactFields: Required property lastName is null" }
            require(emailAddress != null) { "TrustedContactFields: Required property emailAddress is null" }
            require(phoneNumber != null) { "TrustedContactFields: Required property phoneNumber is null" }
        }

        fun build(): TrustedContactFields {
            validate()
            return TrustedContactFields(firstName!!, middleName, lastName!!, emailAddress!!, phoneNumber!!)
        }

        /**
         * Runs the same checks and gives the same result as build.
         */
        fun buildForTesting(): TrustedContactFields {
            validate()
            return TrustedContactFields(firstName!!, middleName, lastName!!, emailAddress!!, phoneNumber!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * A null argument gives an empty Builder, because every safe call then passes null.
         */
        @JvmStatic
        fun with(that: TrustedContactFields?): Builder {
            return Builder()
                    .firstName(that?.firstName)
                    .middleName(that?.middleName)
                    .lastName(that?.lastName)
                    .emailAddress(that?.emailAddress)
                    .phoneNumber(that?.phoneNumber)
        }
    }
}
