/*
 * Describes a source account's state for JSON exchange: a required code plus an optional header,
 * subheader and eligibility flag, each mapped by Jackson to the key of the same name. The nested
 * Builder gathers values in any order, and build() validates before constructing. with(that) and
 * copyToBuilder() seed a builder from an existing instance for copy-and-modify use.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class SourceAccountState(
    @JsonProperty("code") val code: SourceAccountStateCode,
    @JsonProperty("planLimitationHeader") val planLimitationHeader: String? = null,
    @JsonProperty("planLimitationSubheader") val planLimitationSubheader: String? = null,
    @JsonProperty("isAccountEligible") val isAccountEligible: Boolean? = null,
) {
    fun copyToBuilder(): Builder = with(this)

    /**
     * All four fields start null, and optional ones left unset stay null in the built object.
     */
    class Builder() {
        private var code: SourceAccountStateCode? = null
        private var planLimitationHeader: String? = null
        private var planLimitationSubheader: String? = null
        private var isAccountEligible: Boolean? = null

        fun code(code: SourceAccountStateCode?): Builder = apply { this.code = code }
        fun planLimitationHeader(planLimitationHeader: String?): Builder = apply { this.planLimitationHeader = planLimitationHeader }
        fun planLimitationSubheader(planLimitationSubheader: String?): Builder = apply { this.planLimitationSubheader = planLimitationSubheader }
        fun isAccountEligible(isAccountEligible: Boolean?): Builder = apply { this.isAccountEligible = isAccountEligible }

        // Only code is required, so with().code(DELETED).build() succeeds and yields null header,
        // subheader and isAccountEligible.
        private fun validate() {
            requireNotNull(code) { "SourceAccountState: Required property code is null" }
        }

        fun build(): SourceAccountState {
            validate()
            return SourceAccountState(
          code = code!!,
          planLimitationHeader = planLimitationHeader,
          planLimitationSubheader = planLimitationSubheader,
          isAccountEligible = isAccountEligible,
          )
        }

        // Same check and constructor call as build().
        fun buildForTesting(): SourceAccountState {
            validate()
            return SourceAccountState(
          code = code!!,
          planLimitationHeader = planLimitationHeader,
          planLimitationSubheader = planLimitationSubheader,
          isAccountEligible = isAccountEligible,
          )
        }
    }

    companion object {
        @JvmStatic fun with(): Builder = Builder()
        /**
         * Passing null gives an empty builder whose build() throws because code is null.
         */
        @JvmStatic fun with(that: SourceAccountState?): Builder {
            return Builder().code(that?.code).planLimitationHeader(that?.planLimitationHeader).planLimitationSubheader(that?.planLimitationSubheader).isAccountEligible(that?.isAccountEligible)
        }
    }
}
