/*
 * Holds optional employment details as an immutable JSON-mapped value. A fluent Builder can start
 * empty from with(), or from an existing instance through with(that) or copyToBuilder(). Every
 * field may be null, so validate checks nothing and build never throws, and build and
 * buildForTesting construct the same result.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class EmploymentInformation(
    @JsonProperty("employmentType") val employmentType: String? = null,
    @JsonProperty("employer") val employer: String? = null,
    @JsonProperty("occupation") val occupation: String? = null
) {
    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: EmploymentInformation?): Builder {
            // A null source leaves every field null, the same as with(). Building it yields an
            // instance whose three fields are all null.
            return Builder()
                .employmentType(that?.employmentType)
                .employer(that?.employer)
                .occupation(that?.occupation)
        }
    }

    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var employmentType: String? = null
        private var employer: String? = null
        private var occupation: String? = null

        fun employmentType(employmentType: String?): Builder {
            this.employmentType = employmentType
            return this
        }

        fun employer(employer: String?): Builder {
            this.employer = employer
            return this
        }

        fun occupation(occupation: String?): Builder {
            this.occupation = occupation
            return this
        }

        /**
         * Empty because no field is required, so calling it from build and buildForTesting has no
         * effect.
         */
        private fun validate() {
        }

        fun build(): EmploymentInformation {
            validate()
            return EmploymentInformation(
                employmentType = this.employmentType,
                employer = this.employer,
                occupation = this.occupation)
        }

        fun buildForTesting(): EmploymentInformation {
            validate()
            return EmploymentInformation(
                employmentType = this.employmentType,
                employer = this.employer,
                occupation = this.occupation)
        }
    }
}
