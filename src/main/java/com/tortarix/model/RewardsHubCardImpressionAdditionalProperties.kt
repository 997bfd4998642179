/*
 * Holds the optional extra properties of a rewards hub card impression as an immutable
 * Jackson-mapped value, paired with a mutable Builder for creating or editing it. Every property
 * is nullable with a null default. To change values, call copyToBuilder or with(existing), set
 * fields on the Builder, then call build; the source instance is never modified. The Builder's
 * validate step checks nothing, so build succeeds even when no field was set.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription(value = "")
data class RewardsHubCardImpressionAdditionalProperties(
    @JsonProperty(value = "referralState")
    val referralState: String? = null,
    @JsonProperty(value = "coworkerRewardState")
    val coworkerRewardState: CoworkerRewardState? = null,
    @JsonProperty(value = "coworkerRewardClientVerified")
    val coworkerRewardClientVerified: CoworkerRewardClientVerified? = null,
    @JsonProperty(value = "coworkerRewardIncentiveActive")
    val coworkerRewardIncentiveActive: CoworkerRewardIncentiveActive? = null,
    @JsonProperty(value = "employerName")
    val employerName: String? = null,
    @JsonProperty(value = "numberAvailable")
    val numberAvailable: Int? = null,
) {

    /**
     * Returns a new Builder preloaded with this instance's values; edits made through it cannot
     * reach this object because its properties are read-only vals.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Fields mirror the class properties one-to-one and start null; each setter returns the same
     * Builder so that calls can be chained.
     */
    class Builder() {
        private var referralState: String? = null

        private var coworkerRewardState: CoworkerRewardState? = null

        private var coworkerRewardClientVerified: CoworkerRewardClientVerified? = null

        private var coworkerRewardIncentiveActive: CoworkerRewardIncentiveActive? = null

        private var employerName: String? = null

        private var numberAvailable: Int? = null

        fun referralState(referralState: String?): Builder = apply {
            this.referralState = referralState
        }

        fun coworkerRewardState(coworkerRewardState: CoworkerRewardState?): Builder = apply {
            this.coworkerRewardState = coworkerRewardState
        }

        fun coworkerRewardClientVerified(coworkerRewardClientVerified: CoworkerRewardClientVerified?):
            Builder = apply {
            this.coworkerRewardClientVerified = coworkerRewardClientVerified
        }

        fun coworkerRewardIncentiveActive(coworkerRewardIncentiveActive: CoworkerRewardIncentiveActive?):
            Builder = apply {
            this.coworkerRewardIncentiveActive = coworkerRewardIncentiveActive
        }

        fun employerName(employerName: String?): Builder = apply {
            this.employerName = employerName
        }

        fun numberAvailable(numberAvailable: Int?): Builder = apply {
            this.numberAvailable = numberAvailable
        }

        // Arguments are passed by position in constructor order; referralState and employerName
        // are both String?, so swapping them would still compile. Any added or reordered property
        // must be updated here and in buildForTesting.
        fun build(): RewardsHubCardImpressionAdditionalProperties {
            validate()
            return RewardsHubCardImpressionAdditionalProperties(this.referralState,
                    this.coworkerRewardState, this.coworkerRewardClientVerified,
                    this.coworkerRewardIncentiveActive, this.employerName, this.numberAvailable)
        }

        // Runs the same validate step and constructs the same value as build.
        fun buildForTesting(): RewardsHubCardImpressionAdditionalProperties {
            validate()
            return RewardsHubCardImpressionAdditionalProperties(this.referralState,
                    this.coworkerRewardState, this.coworkerRewardClientVerified,
                    this.coworkerRewardIncentiveActive, this.employerName, this.numberAvailable)
        }

        // Has no checks, so a Builder with every field null still builds.
        private fun validate() {
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Copies each property from that; when that is null every safe call yields null, giving
         * the same result as with().
         */
        @JvmStatic
        fun with(that: RewardsHubCardImpressionAdditionalProperties?): Builder =
            with()
                .referralState(that?.referralState)
                .coworkerRewardState(that?.coworkerRewardState)
                .coworkerRewardClientVerified(that?.coworkerRewardClientVerified)
                .coworkerRewardIncentiveActive(that?.coworkerRewardIncentiveActive)
                .employerName(that?.employerName)
                .numberAvailable(that?.numberAvailable)
    }
}
