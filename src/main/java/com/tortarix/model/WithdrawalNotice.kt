/*
 * Holds a withdrawal notice with a required summary and an optional description and disclosure,
 * which Jackson reads and writes under the same JSON names. Its Builder keeps values in nullable
 * fields and checks the required summary only when building. with and copyToBuilder start a
 * builder that is either empty or pre-filled from an existing notice.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmStatic

@JsonClassDescription
data class WithdrawalNotice(
    @JsonProperty("summary")
    val summary: String,

    @JsonProperty("description")
    val description: String? = null,

    @JsonProperty("disclosure")
    val disclosure: String? = null,
) {
    class Builder {
        /**
         * Nullable so that an unset summary can be detected and rejected by validate, even though
         * the built notice's summary is non-null.
         */
        private var summary: String? = null
        private var description: String? = null
        private var disclosure: String? = null

        fun summary(summary: String?): Builder {
            this.summary = summary
            return this
        }

        fun description(description: String?): Builder {
            this.description = description
            return this
        }

        fun disclosure(disclosure: String?): Builder {
            this.disclosure = disclosure
            return this
        }

        /**
         * require throws IllegalArgumentException with this message when summary was never set or
         * was set to null, which is also the case for a builder from with(null).
         */
        private fun validate() {
            require(summary != null) { "WithdrawalNotice: Required property summary is null" }
        }

        fun build(): WithdrawalNotice {
            validate()
            return WithdrawalNotice(
                summary = summary!!,
                description = description,
                disclosure = disclosure,
            )
        }

        /**
         * Runs the same validation and construction as build.
         */
        fun buildForTesting(): WithdrawalNotice {
            validate()
            return WithdrawalNotice(
                summary = summary!!,
                description = description,
                disclosure = disclosure,
            )
        }
    }

    fun copyToBuilder(): Builder = with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: WithdrawalNotice?): Builder {
            return Builder()
                .summary(that?.summary)
                .description(that?.description)
                .disclosure(that?.disclosure)
        }
    }
}
