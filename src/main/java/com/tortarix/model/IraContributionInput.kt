/*
 * Holds an IRA contribution's year and type as an immutable value that Jackson binds through the
 * constructor parameters, with a mutable Builder for assembling or altering one. The Builder
 * setters accept null, so with(null) yields an empty builder. build checks that every field was
 * set before constructing. copyToBuilder seeds a builder from an existing instance, so edits
 * produce a new object and leave the original unchanged.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription(value = "" )
data class IraContributionInput(
  @param:JsonProperty(value = "contributionYear")
  val contributionYear: Int,
  @param:JsonProperty(value = "contributionType")
  val contributionType: IraContributionType
) {
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        private var contributionYear: Int? = null

        private var contributionType: IraContributionType? = null

        fun contributionYear(contributionYear: Int?): Builder {
            this.contributionYear = contributionYear
            return this
        }

        fun contributionType(contributionType: IraContributionType?): Builder {
            this.contributionType = contributionType
            return this
        }

        private fun validate() {
            // The checks run in field order, so when both fields are missing only
            // contributionYear's error is reported.
            if (contributionYear == null) {
                throw IllegalArgumentException(
                    "IraContributionInput: Required property contributionYear is null"
                )
            }
            if (contributionType == null) {
                throw IllegalArgumentException(
                    "IraContributionInput: Required property contributionType is null"
                )
            }
        }

        fun build()  : IraContributionInput {
            validate()
            // These !! assertions do not throw, because validate has already rejected null fields.
            return IraContributionInput(
                contributionYear = contributionYear!!,
                contributionType = contributionType!!
            )
        }

        // Runs the same validation and construction as build.
        fun buildForTesting()  : IraContributionInput {
            validate()
            return IraContributionInput(
                contributionYear = contributionYear!!,
                contributionType = contributionType!!
            )
        }
    }

    companion object {
        @JvmStatic fun with() = Builder()

        @JvmStatic fun with(that: IraContributionInput?) =
            Builder()
                .contributionYear(that?.contributionYear)
                .contributionType(that?.contributionType)
    }
}
