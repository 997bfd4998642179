/*
 * Describes a destination account's state as a Jackson-mapped immutable value: a state code, an
 * eligibility flag, a required header and subheader, and optional plan-limitation and
 * contribution-limit texts. The nested Builder collects every field as nullable, and validate
 * enforces the four required ones before build converts them to the non-null constructor
 * parameters. The companion's with(that) copies an existing instance into a new Builder, which
 * copyToBuilder uses to support modify-and-rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class DestinationAccountState(
    @JsonProperty("code")
    val code: DestinationAccountStateCode,
    @JsonProperty("planLimitationHeader")
    val planLimitationHeader: String? = null,
    @JsonProperty("planLimitationSubheader")
    val planLimitationSubheader: String? = null,
    @JsonProperty("planLimitationCtaText")
    val planLimitationCtaText: String? = null,
    @JsonProperty("isAccountEligible")
    val isAccountEligible: Boolean,
    @JsonProperty("header")
    val header: String,
    @JsonProperty("subHeader")
    val subHeader: String,
    @JsonProperty("contributionLimitHeader")
    val contributionLimitHeader: String? = null,
    @JsonProperty("contributionLimitSubHeader")
    val contributionLimitSubHeader: String? = null
) {
    class Builder {
        /**
         * Every field starts null, so an unset value can be told apart from a set one; only code,
         * isAccountEligible, header and subHeader must be non-null by build time.
         */
        private var code: DestinationAccountStateCode? = null
        private var planLimitationHeader: String? = null
        private var planLimitationSubheader: String? = null
        private var planLimitationCtaText: String? = null
        /**
         * A boxed Boolean, so a missing flag is caught by validate instead of silently defaulting
         * to false.
         */
        private var isAccountEligible: Boolean? = null
        private var header: String? = null
        private var subHeader: String? = null
        private var contributionLimitHeader: String? = null
        private var contributionLimitSubHeader: String? = null

        fun code(code: DestinationAccountStateCode?) = apply { this.code = code }
        fun planLimitationHeader(planLimitationHeader: String?) = apply {
            this.planLimitationHeader = planLimitationHeader
        }
        fun planLimitationSubheader(planLimitationSubheader: String?) = apply {
            this.planLimitationSubheader = planLimitationSubheader
        }
        fun planLimitationCtaText(planLimitationCtaText: String?) = apply {
            this.planLimitationCtaText = planLimitationCtaText
        }
        fun isAccountEligible(isAccountEligible: Boolean?) = apply { this.isAccountEligible = isAccountEligible }
        fun header(header: String?) = apply { this.header = header }
        fun subHeader(subHeader: String?) = apply { this.subHeader = subHeader }
        fun contributionLimitHeader(contributionLimitHeader: String?) = apply {
            this.contributionLimitHeader = contributionLimitHeader
        }
        fun contributionLimitSubHeader(contributionLimitSubHeader: String?) = apply {
            this.contributionLimitSubHeader = contributionLimitSubHeader
        }

        /**
         * Checks run in order code, isAccountEligible, header, subHeader, and the first null
         * throws IllegalArgumentException naming that property. For example, a builder from with()
         * that has only header set fails on code. Optional fields are never checked and pass
         * through as null.
         */
        private fun validate() {
            requireNotNull(code) { "DestinationAccountState: Required property code is null" }
            requireNotNull(isAccountEligible) {
                "DestinationAccountState: Required property isAccountEligible is null"
            }
            requireNotNull(header) { "DestinationAccountState: Required property header is null" }
            requireNotNull(subHeader) { "DestinationAccountState: Required property subHeader is null" }
        }

        /**
         * The non-null assertions cannot fail after validate returns, because validate has already
         * rejected a null in each asserted field.
         */
        fun build(): DestinationAccountState {
            validate()
            return DestinationAccountState(
                code = code!!,
                planLimitationHeader = planLimitationHeader,
                planLimitationSubheader = planLimitationSubheader,
                planLimitationCtaText = planLimitationCtaText,
                isAccountEligible = isAccountEligible!!,
                header = header!!,
                subHeader = subHeader!!,
                contributionLimitHeader = contributionLimitHeader,
                contributionLimitSubHeader = contributionLimitSubHeader
            )
        }

        /**
         * Identical in validation and output to build.
         */
        fun buildForTesting(): DestinationAccountState {
            validate()
            return DestinationAccountState(
                code = code!!,
                planLimitationHeader = planLimitationHeader,
                planLimitationSubheader = planLimitationSubheader,
                planLimitationCtaText = planLimitationCtaText,
                isAccountEligible = isAccountEligible!!,
                header = header!!,
                subHeader = subHeader!!,
                contributionLimitHeader = contributionLimitHeader,
                contributionLimitSubHeader = contributionLimitSubHeader
            )
        }
    }

    /**
     * Round trip: copyToBuilder().header("x").build() yields an equal instance except for header.
     */
    fun copyToBuilder() = with(this)

    companion object {
        @JvmStatic
        fun with() = Builder()

        @JvmStatic
        fun with(that: DestinationAccountState?) = Builder()
            .code(that?.code)
            .planLimitationHeader(that?.planLimitationHeader)
            .planLimitationSubheader(that?.planLimitationSubheader)
            .planLimitationCtaText(that?.planLimitationCtaText)
            .isAccountEligible(that?.isAccountEligible)
            .header(that?.header)
            .subHeader(that?.subHeader)
            .contributionLimitHeader(that?.contributionLimitHeader)
            .contributionLimitSubHeader(that?.contributionLimitSubHeader)
    }
}
