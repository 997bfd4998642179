/*
 * Holds one invited user's referral outcome, which Jackson builds through the annotated
 * constructor parameters, plus a mutable Builder for making and copying instances. with() starts
 * an empty builder, and with(that) or copyToBuilder() seed one from an existing value so callers
 * can change single fields. build() rejects a missing invitedUserName or state; completedAt and
 * displayIncentiveEarned may stay null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

@JsonClassDescription("")
data class ReferralStatus(
    @param:JsonProperty("invitedUserName")
    val invitedUserName: String,
    @param:JsonProperty("state")
    val state: ReferralStatusState,
    @param:JsonProperty("completedAt")
    val completedAt: DateTime? = null,
    @param:JsonProperty("displayIncentiveEarned")
    val displayIncentiveEarned: String? = null
) {
    companion object {
        @JvmStatic
        fun with(): ReferralStatus.Builder {
            return ReferralStatus.Builder()
        }

        @JvmStatic
        fun with(that: ReferralStatus?): ReferralStatus.Builder {
            // Safe calls make a null argument yield an all-null builder, so build() on it fails
            // until the required fields are set.
            return ReferralStatus.Builder()
                .invitedUserName(that?.invitedUserName)
                .state(that?.state)
                .completedAt(that?.completedAt)
                .displayIncentiveEarned(that?.displayIncentiveEarned)
        }
    }

    fun copyToBuilder(): ReferralStatus.Builder = Companion.with(this)

    class Builder {
        // Every field is nullable so a partly filled builder is allowed; non-null is enforced only
        // when building.
        private var invitedUserName: String? = null
        private var state: ReferralStatusState? = null
        private var completedAt: DateTime? = null
        private var displayIncentiveEarned: String? = null

        fun invitedUserName(invitedUserName: String?): ReferralStatus.Builder {
            this.invitedUserName = invitedUserName
            return this
        }

        fun state(state: ReferralStatusState?): ReferralStatus.Builder {
            this.state = state
            return this
        }

        fun completedAt(completedAt: DateTime?): ReferralStatus.Builder {
            this.completedAt = completedAt
            return this
        }

        fun displayIncentiveEarned(displayIncentiveEarned: String?): ReferralStatus.Builder {
            this.displayIncentiveEarned = displayIncentiveEarned
            return this
        }

        // require throws IllegalArgumentException naming the first missing required property;
        // optional fields are never checked.
        private fun validate() {
            require(invitedUserName != null) { "ReferralStatus: Required property invitedUserName is null" }
            require(state != null) { "ReferralStatus: Required property state is null" }
        }

        fun build(): ReferralStatus {
            validate()
            // The !! assertions cannot fail here because validate() has already run.
            return ReferralStatus(
                invitedUserName!!,
                state!!,
                completedAt,
                displayIncentiveEarned
            )
        }

        // Runs the same checks and builds the same object as build().
        fun buildForTesting(): ReferralStatus {
            validate()
            return ReferralStatus(
                invitedUserName!!,
                state!!,
                completedAt,
                displayIncentiveEarned
            )
        }
    }
}
