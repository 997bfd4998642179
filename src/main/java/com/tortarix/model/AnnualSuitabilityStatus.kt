/*
 * Records when a customer's annual suitability was certified and whether recertification is
 * required, with optional customer fields, as an immutable value mapped to JSON by Jackson. Its
 * Builder collects nullable inputs and enforces the two required properties only in build.
 * with(that) and copyToBuilder start a builder from an existing value for modified copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

@JsonClassDescription("")
data class AnnualSuitabilityStatus(
    @JsonProperty("certifiedAt") val certifiedAt: DateTime,
    @JsonProperty("requiresRecertification") val requiresRecertification: Boolean,
    @JsonProperty("fields") val fields: AnnualSuitabilityCustomerFields? = null
) {

    class Builder {
        /**
         * certifiedAt and requiresRecertification are required at build time, while fields may
         * remain null.
         */
        private var certifiedAt: DateTime? = null
        private var requiresRecertification: Boolean? = null
        private var fields: AnnualSuitabilityCustomerFields? = null

        fun certifiedAt(certifiedAt: DateTime?): Builder {
            this.certifiedAt = certifiedAt
            return this
        }

        fun requiresRecertification(requiresRecertification: Boolean?): Builder {
            this.requiresRecertification = requiresRecertification
            return this
        }

        fun fields(fields: AnnualSuitabilityCustomerFields?): Builder {
            this.fields = fields
            return this
        }

        /**
         * fields is not checked, because the constructor defaults it to null and null is a valid
         * value.
         */
        private fun validate() {
            if (certifiedAt == null) {
                throw IllegalArgumentException("AnnualSuitabilityStatus: Required property certifiedAt is null")
            }
            // A boxed Boolean distinguishes unset from false, so explicitly passing false passes
            // this check.
            if (requiresRecertification == null) {
                throw IllegalArgumentException(
                    "AnnualSuitabilityStatus: Required property requiresRecertification is null"
                )
            }
        }

        fun build(): AnnualSuitabilityStatus {
            validate()
            val certifiedAt = this.certifiedAt!!
            val requiresRecertification = this.requiresRecertification!!
            // fields passes through unchecked, so an unset builder yields a status with null
            // fields.
            val fields = this.fields
            return AnnualSuitabilityStatus(
                certifiedAt = certifiedAt,
                requiresRecertification = requiresRecertification,
                fields = fields
            )
        }

        /**
         * Performs exactly the same checks and construction as build.
         */
        fun buildForTesting(): AnnualSuitabilityStatus {
            validate()
            val certifiedAt = this.certifiedAt!!
            val requiresRecertification = this.requiresRecertification!!
            val fields = this.fields
            return AnnualSuitabilityStatus(
                certifiedAt = certifiedAt,
                requiresRecertification = requiresRecertification,
                fields = fields
            )
        }
    }

    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {

        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: AnnualSuitabilityStatus?): Builder {
            // With a null argument every setter receives null, so build fails on certifiedAt
            // unless it is set afterwards.
            val builder = Builder()
            builder
                .certifiedAt(that?.certifiedAt)
                .requiresRecertification(that?.requiresRecertification)
                .fields(that?.fields)
            return builder
        }
    }
}
