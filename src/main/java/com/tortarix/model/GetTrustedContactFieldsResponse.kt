/*
 * Holds an optional TrustedContactFields value as a Jackson-mapped response and offers a fluent
 * Builder to create or copy it. copyToBuilder and the companion with(that) both seed a fresh
 * Builder from an existing instance, and with(null) gives an empty one. build and buildForTesting
 * both run validate before constructing the data class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class GetTrustedContactFieldsResponse(
    @JsonProperty("trustedContactFields", required = false)
    val trustedContactFields: TrustedContactFields? = null,
) {
    fun copyToBuilder(): Builder = Builder().also { builder: Builder ->
        builder.trustedContactFields(trustedContactFields)
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        @JvmStatic
        fun with(that: GetTrustedContactFieldsResponse?): Builder = Builder().also { builder: Builder ->
            builder.trustedContactFields(that?.trustedContactFields)
        }
    }

    class Builder {
        private var trustedContactFields: TrustedContactFields? = null

        fun trustedContactFields(trustedContactFields: TrustedContactFields?): Builder = apply {
            this.trustedContactFields = trustedContactFields
        }

        fun buildForTesting(): GetTrustedContactFieldsResponse {
            validate()
            return GetTrustedContactFieldsResponse(
                trustedContactFields = trustedContactFields,
            )
        }

        fun build(): GetTrustedContactFieldsResponse {
            validate()
            return GetTrustedContactFieldsResponse(
                trustedContactFields = trustedContactFields,
            )
        }

        /**
         * There are no required properties to check here, so a builder whose trustedContactFields
         * was never set still builds, producing a response holding null.
         */
        private fun validate() {
        }
    }
}
