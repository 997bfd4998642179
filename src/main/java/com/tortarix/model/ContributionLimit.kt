/*
 * Holds the contribution ranges for a year and a tax year; both year fields may be null, and only
 * contributionRanges is required. The Builder gathers values, copies any supplied list, and checks
 * that list is non-null before construction. copyToBuilder and with(that) seed a builder from an
 * existing value so that one property can be changed.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * A JSON null for contributionRanges becomes an empty list, while an absent year or taxYear stays
 * null.
 */
@JsonClassDescription("")
data class ContributionLimit(
        @JsonProperty("year")
        val year: ContributionYear? = null,
        @JsonProperty("taxYear")
        val taxYear: Int? = null,
        @JsonProperty("contributionRanges")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val contributionRanges: List<ContributionRange> = mutableListOf()
) {

    fun copyToBuilder(): Builder {
        return Builder()
                .year(year)
                .taxYear(taxYear)
                .contributionRanges(contributionRanges)
    }

    class Builder {
        private var year: ContributionYear? = null
        private var taxYear: Int? = null
        /**
         * Empty by default, so with().build() yields ContributionLimit(null, null, []);
         * contributionRanges(null) instead makes addContributionRanges a no-op and build throw
         * IllegalArgumentException.
         */
        private var contributionRanges: MutableList<ContributionRange>? = mutableListOf()

        fun year(year: ContributionYear?) = apply { this.year = year }
        fun taxYear(taxYear: Int?) = apply { this.taxYear = taxYear }
        fun contributionRanges(contributionRanges: kotlin.collections.List<ContributionRange>?) =
                apply { this.contributionRanges = contributionRanges?.toMutableList() }
        fun addContributionRanges(vararg contributionRanges: ContributionRange) =
                apply { this.contributionRanges?.addAll(contributionRanges.toList()) }

        private fun validate() {
            requireNotNull(contributionRanges) { "ContributionLimit: Required property contributionRanges is null" }
        }

        fun build(): ContributionLimit {
            validate()
            return ContributionLimit(
                    year,
                    taxYear,
                    contributionRanges!!
            )
        }

        fun buildForTesting(): ContributionLimit {
            validate()
            return ContributionLimit(
                    year,
                    taxYear,
                    contributionRanges!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with() = Builder()
        @JvmStatic
        fun with(that: ContributionLimit?) = Builder()
                .year(that?.year)
                .taxYear(that?.taxYear)
                .contributionRanges(that?.contributionRanges)
    }
}
