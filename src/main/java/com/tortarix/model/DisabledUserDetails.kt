/*
 * Carries a DisabledUserResolution together with a contact email address and a contact phone
 * number, all three required and non-null. The Builder holds the values as nullables so an
 * existing instance can be copied through copyToBuilder or with and then partly changed, and build
 * checks every field before constructing the immutable data class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class DisabledUserDetails(
        @param:JsonProperty(value = "resolution")
        val resolution: DisabledUserResolution,
        @param:JsonProperty(value = "contactEmailAddress")
        val contactEmailAddress: String,
        @param:JsonProperty(value = "contactPhoneNumber")
        val contactPhoneNumber: String
) {

    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // Every field starts null, so a builder from with() needs all three setters called with
        // non-null values before build succeeds.
        private var resolution: DisabledUserResolution? = null

        private var contactEmailAddress: String? = null

        private var contactPhoneNumber: String? = null

        fun resolution(resolution: DisabledUserResolution?): Builder {
            this.resolution = resolution
            return this
        }

        fun contactEmailAddress(contactEmailAddress: String?): Builder {
            this.contactEmailAddress = contactEmailAddress
            return this
        }

        fun contactPhoneNumber(contactPhoneNumber: String?): Builder {
            this.contactPhoneNumber = contactPhoneNumber
            return this
        }

        private fun validate() {
            // The checks run in declaration order and require throws IllegalArgumentException at
            // the first null, so with several fields missing only the earliest one is named in the
            // message.
            require(resolution != null) { "DisabledUserDetails: Required property resolution is null" }
            require(contactEmailAddress != null) { "DisabledUserDetails: Required property contactEmailAddress is null" }
            require(contactPhoneNumber != null) { "DisabledUserDetails: Required property contactPhoneNumber is null" }
        }

        fun build(): DisabledUserDetails {
            validate()
            // Each field is read into a local once, so the !! assertions below rest on the values
            // validate just checked and do not throw in single-threaded use.
            val resolution_ = resolution
            val contactEmailAddress_ = contactEmailAddress
            val contactPhoneNumber_ = contactPhoneNumber

            return DisabledUserDetails(
                    resolution = resolution_!!,
                    contactEmailAddress = contactEmailAddress_!!,
                    contactPhoneNumber = contactPhoneNumber_!!
            )
        }

        // Performs exactly the same validation and construction as build, offering no shortcut for
        // incomplete data.
        fun buildForTesting(): DisabledUserDetails {
            validate()
            val resolution_ = resolution
            val contactEmailAddress_ = contactEmailAddress
            val contactPhoneNumber_ = contactPhoneNumber

            return DisabledUserDetails(
                    resolution = resolution_!!,
                    contactEmailAddress = contactEmailAddress_!!,
                    contactPhoneNumber = contactPhoneNumber_!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Passing null yields a builder with every field null, the same as calling with() with no
         * argument.
         */
        @JvmStatic
        fun with(that: DisabledUserDetails?): Builder =
            Builder().resolution(that?.resolution)
                    .contactEmailAddress(that?.contactEmailAddress)
                    .contactPhoneNumber(that?.contactPhoneNumber)
    }
}
