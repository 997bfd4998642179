/*
 * Carries the reason and year of an IRA distribution as a JSON object, both required. The Builder
 * accepts nullable values for each field and validates both before it makes the immutable model.
 * copyToBuilder and the companion's with overloads start a Builder either empty or filled from an
 * existing instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class IraDistributionInput(
    @JsonProperty("distributionReason")
    val distributionReason: IraDistributionReason,

    @JsonProperty("distributionYear")
    val distributionYear: Int
) {
    fun copyToBuilder(): Builder = Companion.with(this)

    class Builder {
        private var distributionReason: IraDistributionReason? = null

        // Uses a boxed Int so an unset year can be told apart from any real value, including 0.
        private var distributionYear: Int? = null

        fun distributionReason(distributionReason: IraDistributionReason?): Builder = apply {
            this.distributionReason = distributionReason
        }

        fun distributionYear(distributionYear: Int?): Builder = apply {
            this.distributionYear = distributionYear
        }

        // Checks the reason before the year, so when both are missing the message names
        // distributionReason; a null in either throws IllegalArgumentException.
        private fun validate() {
            require(this.distributionReason != null) { "IraDistributionInput: Required property distributionReason is null" }
            require(this.distributionYear != null) { "IraDistributionInput: Required property distributionYear is null" }
        }

        fun build(): IraDistributionInput {
            validate()
            return IraDistributionInput(this.distributionReason!!, this.distributionYear!!)
        }

        fun buildForTesting(): IraDistributionInput {
            validate()
            return IraDistributionInput(this.distributionReason!!, this.distributionYear!!)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: IraDistributionInput?): Builder = Builder()
                .distributionReason(that?.distributionReason)
                .distributionYear(that?.distributionYear)
    }
}
