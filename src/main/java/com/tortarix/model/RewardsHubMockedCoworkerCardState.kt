/*
 * Holds the state of a mocked coworker card as an immutable data class that Jackson binds by
 * property name. A mutable Builder assembles or edits instances. The builder's fields are all
 * nullable so a state can be built up step by step. `build` checks that the four required fields
 * are set, then copies everything into the data class. `copyToBuilder` and `with(that)` work the
 * other way: they seed a builder from an existing instance, so callers can change a few properties
 * and build a new value.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class RewardsHubMockedCoworkerCardState(
    /**
     * The number of days until the next drop.
     */
    @param:JsonProperty(
        "numberOfDaysUntilDrop"
    )
    val numberOfDaysUntilDrop: Int,

    /**
     * The number currently available.
     */
    @param:JsonProperty(
        "numberAvailable"
    )
    val numberAvailable: Int,

    /**
     * The number originally available.
     */
    @param:JsonProperty(
        "originalNumberAvailable"
    )
    val originalNumberAvailable: Int,

    /**
     * Whether a reward has been earned.
     */
    @param:JsonProperty(
        "rewardEarned"
    )
    val rewardEarned: Boolean,

    /**
     * Whether a reward is pending.
     */
    @param:JsonProperty(
        "rewardPending"
    )
    val rewardPending: Boolean? = null,

    /**
     * The promotion shown with the card.
     */
    @param:JsonProperty(
        "promotion"
    )
    val promotion: AbstractRewardsHubPromotion? = null
) {
    /**
     * Returns a new builder, so changes made through it leave this instance untouched. The
     * promotion is carried over by reference.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * Each setter returns the same builder so calls can be chained. Passing null clears a
     * property; if that property is required, `build` will then fail.
     */
    class Builder() {
        private var numberOfDaysUntilDrop: Int? = null

        private var numberAvailable: Int? = null

        private var originalNumberAvailable: Int? = null

        private var rewardEarned: Boolean? = null

        private var rewardPending: Boolean? = null

        private var promotion: AbstractRewardsHubPromotion? = null

        fun numberOfDaysUntilDrop(numberOfDaysUntilDrop: Int?): Builder {
            this.numberOfDaysUntilDrop = numberOfDaysUntilDrop
            return this
        }

        fun numberAvailable(numberAvailable: Int?): Builder {
            this.numberAvailable = numberAvailable
            return this
        }

        fun originalNumberAvailable(originalNumberAvailable: Int?): Builder {
            this.originalNumberAvailable = originalNumberAvailable
            return this
        }

        fun rewardEarned(rewardEarned: Boolean?): Builder {
            this.rewardEarned = rewardEarned
            return this
        }

        fun rewardPending(rewardPending: Boolean?): Builder {
            this.rewardPending = rewardPending
            return this
        }

        fun promotion(promotion: AbstractRewardsHubPromotion?): Builder {
            this.promotion = promotion
            return this
        }

        // Checks run in declaration order and stop at the first missing value. For example,
        // `Builder().numberAvailable(3).build()` throws IllegalArgumentException naming
        // numberOfDaysUntilDrop. The rewardPending and promotion properties may stay null.
        private fun validate() {
            require(numberOfDaysUntilDrop != null) { "RewardsHubMockedCoworkerCardState: Required property numberOfDaysUntilDrop is null" }
            require(numberAvailable != null) { "RewardsHubMockedCoworkerCardState: Required property numberAvailable is null" }
            require(originalNumberAvailable != null) { "RewardsHubMockedCoworkerCardState: Required property originalNumberAvailable is null" }
            require(rewardEarned != null) { "RewardsHubMockedCoworkerCardState: Required property rewardEarned is null" }
        }

        fun build(): RewardsHubMockedCoworkerCardState {
            validate()
            // The `!!` assertions cannot fail here, because `validate` has already rejected nulls
            // for these four properties.
            return RewardsHubMockedCoworkerCardState(
                    numberOfDaysUntilDrop = numberOfDaysUntilDrop!!,
                    numberAvailable = numberAvailable!!,
                    originalNumberAvailable = originalNumberAvailable!!,
                    rewardEarned = rewardEarned!!,
                    rewardPending = rewardPending,
                    promotion = promotion)
        }

        // Performs the same validation and construction as `build`, with the same result.
        fun buildForTesting(): RewardsHubMockedCoworkerCardState {
            validate()
            return RewardsHubMockedCoworkerCardState(
                    numberOfDaysUntilDrop = numberOfDaysUntilDrop!!,
                    numberAvailable = numberAvailable!!,
                    originalNumberAvailable = originalNumberAvailable!!,
                    rewardEarned = rewardEarned!!,
                    rewardPending = rewardPending,
                    promotion = promotion)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: RewardsHubMockedCoworkerCardState?): Builder =
            Builder()
                .numberOfDaysUntilDrop(that?.numberOfDaysUntilDrop)
                .numberAvailable(that?.numberAvailable)
                .originalNumberAvailable(that?.originalNumberAvailable)
                .rewardEarned(that?.rewardEarned)
                .rewardPending(that?.rewardPending)
                .promotion(that?.promotion)
    }
}
