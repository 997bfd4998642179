/*
 * Describes how linking to an institution performs: average and maximum seconds to link are
 * required, while days in a degraded state and a link success percentage may be absent. Jackson
 * maps each property by its JsonProperty name. The Builder stores every value as a nullable Int,
 * so it can be filled in any order or seeded from an existing instance. build rejects it unless
 * both timing fields are present.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class InstitutionLinkingDetails(
    @JsonProperty("averageSecondsToLink")
    val averageSecondsToLink: Int,
    @JsonProperty("maxSecondsToLink")
    val maxSecondsToLink: Int,
    @JsonProperty("daysInDegradedState")
    val daysInDegradedState: Int? = null,
    @JsonProperty("linkSuccessPercentage")
    val linkSuccessPercentage: Int? = null
) {
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var averageSecondsToLink: Int? = null
        private var maxSecondsToLink: Int? = null
        private var daysInDegradedState: Int? = null
        private var linkSuccessPercentage: Int? = null
        /**
         * Setters accept null, so passing null clears a value set earlier; for the two required
         * fields that makes a later build fail.
         */
        fun averageSecondsToLink(averageSecondsToLink: Int?) = apply {
            this.averageSecondsToLink = averageSecondsToLink
        }
        fun maxSecondsToLink(maxSecondsToLink: Int?) = apply { this.maxSecondsToLink = maxSecondsToLink }
        fun daysInDegradedState(daysInDegradedState: Int?) = apply { this.daysInDegradedState = daysInDegradedState }
        fun linkSuccessPercentage(linkSuccessPercentage: Int?) = apply {
            this.linkSuccessPercentage = linkSuccessPercentage
        }
        /**
         * Only presence is checked, not range, so values such as a negative second count are
         * accepted as given.
         */
        private fun validate() {
            require(averageSecondsToLink != null) { 
                "InstitutionLinkingDetails: Required property averageSecondsToLink is null" }
            require(maxSecondsToLink != null) { 
                "InstitutionLinkingDetails: Required property maxSecondsToLink is null" }
        }

        fun build(): InstitutionLinkingDetails {
            validate()
            // validate has already rejected null for the two required Ints, so the !! unwraps them
            // without throwing; the optional ones pass through as null.
            return InstitutionLinkingDetails(averageSecondsToLink!!, maxSecondsToLink!!, daysInDegradedState,
                linkSuccessPercentage)
        }

        fun buildForTesting(): InstitutionLinkingDetails {
            validate()
            return InstitutionLinkingDetails(averageSecondsToLink!!, maxSecondsToLink!!,
                daysInDegradedState, linkSuccessPercentage)
        }
    }

    companion object {
        @JvmStatic
        fun with() = Builder()
        @JvmStatic
        fun with(that: InstitutionLinkingDetails?) = Builder().averageSecondsToLink(that?.averageSecondsToLink)
            .maxSecondsToLink(that?.maxSecondsToLink).daysInDegradedState(that?.daysInDegradedState)
            .linkSuccessPercentage(that?.linkSuccessPercentage)
    }
}
