/*
 * Holds a request to add a secondary trustee as an immutable Jackson-mapped value whose fields
 * property is required and whose trusteeId may be null. The nested Builder stores each property,
 * validate checks fields, and then build constructs the request, while copyToBuilder and
 * with(that) seed a Builder from an existing request so one property can be changed and rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription(value = "")
data class AddTrusteeSecondaryRequest(
    @JsonProperty("fields") public val fields: AbstractAccountOwnerPersonFields.TrusteeSecondaryAccountOwnerPersonFields,
    /**
     * Optional.
     */
    @JsonProperty("trusteeId") public val trusteeId: String? = null
) {
    public fun copyToBuilder(): Builder = Companion.with(this)

    public class Builder {
        private var fields:
                AbstractAccountOwnerPersonFields.TrusteeSecondaryAccountOwnerPersonFields? = null

        private var trusteeId: String? = null

        public fun fields(fields: AbstractAccountOwnerPersonFields.TrusteeSecondaryAccountOwnerPersonFields?):
                Builder {
            this.fields = fields
            return this
        }

        public fun trusteeId(trusteeId: String?): Builder {
            this.trusteeId = trusteeId
            return this
        }

        private fun validate() {
            // Throws IllegalArgumentException for a Builder whose fields was never set or was set
            // to null; because this runs before the non-null assertion in build, an unset fields
            // fails with this message instead of a NullPointerException.
            if (null == fields) {
                throw IllegalArgumentException("AddTrusteeSecondaryRequest: Required property fields is null")
            }
        }

        public fun build(): AddTrusteeSecondaryRequest {
            validate()
            return AddTrusteeSecondaryRequest(fields!!, trusteeId)
        }

        /**
         * Intended for tests; production code should use build() instead.
         */
        public fun buildForTesting(): AddTrusteeSecondaryRequest {
            validate()
            return AddTrusteeSecondaryRequest(fields!!, trusteeId)
        }
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: AddTrusteeSecondaryRequest?): Builder {
            val builder = Builder()
            builder.fields(that?.fields)
            builder.trusteeId(that?.trusteeId)
            return builder
        }
    }
}
