/*
 * Models a request body of three required fields and three optional card states, which Jackson
 * reads and writes under the @JsonProperty names. Instances are put together through the nested
 * Builder, which holds every field as nullable until build checks the required ones. The
 * with(that) factory and copyToBuilder seed a Builder from an existing instance, so single fields
 * can be changed before building again.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class RewardsHubMockedCoworkerStateRequest(
    @JsonProperty("emailVerified") val emailVerified: Boolean,
    @JsonProperty("companyName") val companyName: String,
    @JsonProperty("emailDomain") val emailDomain: String,
    @JsonProperty("apyBoostState") val apyBoostState: RewardsHubMockedCoworkerCardState? = null,
    @JsonProperty("cashRewardState") val cashRewardState: RewardsHubMockedCoworkerCardState? = null,
    @JsonProperty("feeWaiverRewardState") val feeWaiverRewardState: RewardsHubMockedCoworkerCardState? = null,
) {
    /**
     * Mutable and not shared. Each setter returns the same builder, and nothing is checked until
     * build or buildForTesting.
     */
    class Builder {
        private var emailVerified: Boolean? = null
        private var companyName: String? = null
        private var emailDomain: String? = null
        private var apyBoostState: RewardsHubMockedCoworkerCardState? = null
        private var cashRewardState: RewardsHubMockedCoworkerCardState? = null
        private var feeWaiverRewardState: RewardsHubMockedCoworkerCardState? = null

        /**
         * Passing null clears a value set earlier, so a later build fails for a required field.
         */
        fun emailVerified(value: Boolean?) = apply { this.emailVerified = value }

        fun companyName(value: String?) = apply { this.companyName = value }

        fun emailDomain(value: String?) = apply { this.emailDomain = value }

        fun apyBoostState(value: RewardsHubMockedCoworkerCardState?) = apply { this.apyBoostState = value }

        fun cashRewardState(value: RewardsHubMockedCoworkerCardState?) = apply { this.cashRewardState = value }

        fun feeWaiverRewardState(value: RewardsHubMockedCoworkerCardState?) = apply { this.feeWaiverRewardState =
            value }

        /**
         * Each failed require throws IllegalArgumentException with a message naming the missing
         * property. The three card states are not checked and may stay null.
         */
        private fun validate() {
            require(emailVerified != null) {
                "RewardsHubMockedCoworkerStateRequest: Required property emailVerified is null"
            }

            require(companyName != null) {
                "RewardsHubMockedCoworkerStateRequest: Required property companyName is null"
            }

            require(emailDomain != null) {
                "RewardsHubMockedCoworkerStateRequest: Required property emailDomain is null"
            }
        }

        /**
         * validate runs first, so the !! below cannot throw. A missing required field comes out as
         * IllegalArgumentException instead of NullPointerException.
         */
        fun build(): RewardsHubMockedCoworkerStateRequest {
            validate()

            return RewardsHubMockedCoworkerStateRequest(
                emailVerified = emailVerified!!,
                companyName = companyName!!,
                emailDomain = emailDomain!!,
                apyBoostState = apyBoostState,
                cashRewardState = cashRewardState,
                feeWaiverRewardState = feeWaiverRewardState
            )
        }

        /**
         * Runs the same check and builds the same object as build.
         */
        fun buildForTesting(): RewardsHubMockedCoworkerStateRequest {
            validate()

            return RewardsHubMockedCoworkerStateRequest(
                emailVerified = emailVerified!!,
                companyName = companyName!!,
                emailDomain = emailDomain!!,
                apyBoostState = apyBoostState,
                cashRewardState = cashRewardState,
                feeWaiverRewardState = feeWaiverRewardState
            )
        }
    }

    /**
     * Returns a new builder, and changing it leaves this immutable instance as it was.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with() = Builder()

        /**
         * A null that leaves all six fields null. A build without setters then fails first on
         * emailVerified.
         */
        @JvmStatic
        fun with(that: RewardsHubMockedCoworkerStateRequest?) = Builder()
            .emailVerified(that?.emailVerified)
            .companyName(that?.companyName)
            .emailDomain(that?.emailDomain)
            .apyBoostState(that?.apyBoostState)
            .cashRewardState(that?.cashRewardState)
            .feeWaiverRewardState(that?.feeWaiverRewardState)
    }
}
