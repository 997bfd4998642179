/*
 * Holds a trusted contact's six optional values as an immutable data class whose properties
 * Jackson maps to JSON keys of the same names, with a mutable Builder for creating or editing one.
 * To edit, call copyToBuilder or with(existing), change fields through the chained setters, then
 * call build, which returns a new instance and leaves the original unchanged.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class PersonAsTrustedContact(
        @JsonProperty("referenceId")
        val referenceId: String? = null,
        @JsonProperty("firstName")
        val firstName: String? = null,
        @JsonProperty("lastName")
        val lastName: String? = null,
        @JsonProperty("phoneNumber")
        val phoneNumber: String? = null,
        @JsonProperty("emailAddress")
        val emailAddress: String? = null,
        @JsonProperty("complete")
        val complete: Boolean? = null) {

    /**
     * Starts from this instance's values; the builder keeps its own copies of the references, so
     * setting fields on it never changes this object.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    /**
     * Every setter stores its argument, null included, and returns the same builder for chaining;
     * one builder can be built repeatedly, each call giving a new instance from its current
     * values.
     */
    class Builder {
        private var referenceId: String? = null
        fun referenceId(referenceId: String?): Builder {
            this.referenceId = referenceId
            return this
        }
        private var firstName: String? = null
        fun firstName(firstName: String?): Builder {
            this.firstName = firstName
            return this
        }
        private var lastName: String? = null
        fun lastName(lastName: String?): Builder {
            this.lastName = lastName
            return this
        }
        private var phoneNumber: String? = null
        fun phoneNumber(phoneNumber: String?): Builder {
            this.phoneNumber = phoneNumber
            return this
        }
        private var emailAddress: String? = null
        fun emailAddress(emailAddress: String?): Builder {
            this.emailAddress = emailAddress
            return this
        }
        private var complete: Boolean? = null
        fun complete(complete: Boolean?): Builder {
            this.complete = complete
            return this
        }
        /**
         * Passes each builder field to the constructor argument of the same name, so a field never
         * set stays null.
         */
        fun build(): PersonAsTrustedContact {
            validate()
            return PersonAsTrustedContact(
                          referenceId = referenceId,
                          firstName = firstName,
                          lastName = lastName,
                          phoneNumber = phoneNumber,
                          emailAddress = emailAddress,
                          complete = complete
            )
        }
        /**
         * Runs the same validation and field mapping as build, so the two give equal results.
         */
        fun buildForTesting(): PersonAsTrustedContact {
            validate()
            return PersonAsTrustedContact(
                          referenceId = referenceId,
                          firstName = firstName,
                          lastName = lastName,
                          phoneNumber = phoneNumber,
                          emailAddress = emailAddress,
                          complete = complete
            )
        }
        /**
         * Checks nothing, so any mix of set and null fields, even all null, builds successfully.
         */
        private fun validate() {
        }
    }

    companion object {
        /**
         * Starts from a builder whose six fields are all null.
         */
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }
        /**
         * Copies every field from that through safe calls, so a null argument gives a builder
         * equal to with().
         */
        @JvmStatic
        fun with(that: PersonAsTrustedContact?): Builder {
            return Builder().apply {
                referenceId(that?.referenceId)
                firstName(that?.firstName)
                lastName(that?.lastName)
                phoneNumber(that?.phoneNumber)
                emailAddress(that?.emailAddress)
                complete(that?.complete)
            }
        }
    }
}
