/*
 * Holds one optional contributionYear string, with a builder that copies it straight into the data
 * class. Nothing is required, so build succeeds whether or not the year was set.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class RecurringContributionYearInfo(
        @JsonProperty(value = "contributionYear") val contributionYear: String? = null
) {
    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: RecurringContributionYearInfo?): Builder = Builder()
                .contributionYear(that?.contributionYear)
    }

    class Builder {
        private var contributionYear: String? = null

        fun contributionYear(contributionYear: String?): Builder = apply {
            this.contributionYear = contributionYear
        }

        fun build(): RecurringContributionYearInfo {
            validate()
            return RecurringContributionYearInfo(contributionYear = contributionYear)
        }

        fun buildForTesting(): RecurringContributionYearInfo {
            validate()
            return RecurringContributionYearInfo(contributionYear = contributionYear)
        }

        /**
         * Empty, so both build methods accept any builder state, including a null year.
         */
        private fun validate() {

        }
    }
}
