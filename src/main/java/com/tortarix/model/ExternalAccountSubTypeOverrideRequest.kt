/*
 * Holds a request that pairs an external account id with a subtype, assembled through a Builder
 * whose fields stay nullable until build time. build checks both values before constructing the
 * object. copyToBuilder and with(that) seed a Builder from an existing instance, so a caller can
 * change one field and rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class ExternalAccountSubTypeOverrideRequest(
    @JsonProperty(value = "externalAccountId")
    val externalAccountId: String,
    @JsonProperty(value = "externalAccountSubType")
    val externalAccountSubType: ExternalAccountSubtype
) {

    companion object {
        @JvmStatic
        fun with() = Builder()

        /**
         * Passing null yields an empty Builder, because both safe calls hand null to the setters.
         */
        @JvmStatic
        fun with(that: ExternalAccountSubTypeOverrideRequest?) = with()
            .externalAccountId(that?.externalAccountId)
            .externalAccountSubType(that?.externalAccountSubType)
    }

    class Builder {

        private var externalAccountId: String? = null
        private var externalAccountSubType: ExternalAccountSubtype? = null

        fun externalAccountId(externalAccountId: String?) = apply { this.externalAccountId = externalAccountId }

        fun externalAccountSubType(externalAccountSubType: ExternalAccountSubtype?) = apply { this.externalAccountSubType = externalAccountSubType }

        /**
         * Throws IllegalArgumentException naming the first null property, checking
         * externalAccountId before externalAccountSubType.
         */
        private fun validate() {
            requireNotNull(this.externalAccountId) { "ExternalAccountSubTypeOverrideRequest: Required property externalAccountId is null" }
            requireNotNull(this.externalAccountSubType) { "ExternalAccountSubTypeOverrideRequest: Required property externalAccountSubType is null" }
        }

        /**
         * The non-null assertions cannot fail, because validate throws first.
         */
        fun build() = validate().let {
            ExternalAccountSubTypeOverrideRequest(
                externalAccountId!!,
                externalAccountSubType!!
                )
        }

        /**
         * Runs the same checks and gives the same result as build.
         */
        fun buildForTesting() = apply {}.run {
            validate()
            ExternalAccountSubTypeOverrideRequest(
                externalAccountId!!,
                externalAccountSubType!!
            )
        }
    }

    /**
     * Returns a Builder holding this instance's two values.
     */
    fun copyToBuilder() = with(that = this)
}
