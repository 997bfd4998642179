/*
 * Holds a user's preference flags for the path as an immutable value that Jackson reads and writes
 * under the listed JSON property names. It also holds a map of GoalUserPreferences keyed by
 * string. Every field except that map is nullable, and null means the value was never set. Changes
 * go through the nested Builder. The companion's with() or copyToBuilder() seeds a Builder,
 * setters replace fields one at a time, and build() checks that the goal map is present before it
 * constructs a new instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * Nulls.AS_EMPTY on goalUserPreferences turns an explicit JSON null into an empty map, so a null
 * in the payload does not put null into that non-null property.
 */
@JsonClassDescription("")
data class PathUserPreferences(
    @JsonProperty("seenPathGotSmarter") val seenPathGotSmarter: Boolean? = null,
    @JsonProperty("hasInteractedWithHomeGoal") val hasInteractedWithHomeGoal: Boolean? = null,
    @JsonProperty("hasInteractedWithCollegeGoal") val hasInteractedWithCollegeGoal: Boolean? = null,
    @JsonProperty("hasInteractedWithTravelGoal") val hasInteractedWithTravelGoal: Boolean? = null,
    @JsonProperty("hasInteractedWithChildCareGoal") val hasInteractedWithChildCareGoal: Boolean? = null,
    @JsonProperty("hasInteractedWithFutureExpenseGoal") val hasInteractedWithFutureExpenseGoal: Boolean? = null,
    @JsonProperty("goalUserPreferences") @JsonSetter(nulls = Nulls.AS_EMPTY) val goalUserPreferences: Map<String, GoalUserPreferences> = mutableMapOf(),
    @JsonProperty("pathEligibility") val pathEligibility: PathEligibility? = null,
    @JsonProperty("pathGoalIntention") val pathGoalIntention: PathGoalIntention? = null,
    @JsonProperty("seenGoalCreation") val seenGoalCreation: Boolean? = null,
    @JsonProperty("seenAccountContributions") val seenAccountContributions: Boolean? = null,
    @JsonProperty("shouldDisplayPathGraph") val shouldDisplayPathGraph: Boolean? = null,
    @JsonProperty("dismissedCashMerchandising") val dismissedCashMerchandising: Boolean? = null,
    @JsonProperty("dismissedPathChangedMessage") val dismissedPathChangedMessage: Boolean? = null,
) {
    /**
     * Seeds a new Builder with every field of this instance through with(this), so a caller can
     * change a few fields and build a modified copy. The builder receives its own copy of the goal
     * map rather than this instance's map.
     */
    fun copyToBuilder(): Builder = with(this)
    /**
     * Mutable counterpart used to assemble instances. Each setter returns the same Builder so
     * calls chain, and nothing is checked until build or buildForTesting runs.
     */
    class Builder {
        // Null in these nullable fields means unset and is passed to the built instance unchanged.
        private var seenPathGotSmarter: Boolean? = null
        private var hasInteractedWithHomeGoal: Boolean? = null
        private var hasInteractedWithCollegeGoal: Boolean? = null
        private var hasInteractedWithTravelGoal: Boolean? = null
        private var hasInteractedWithChildCareGoal: Boolean? = null
        private var hasInteractedWithFutureExpenseGoal: Boolean? = null
        // Starts as an empty map so that a fresh Builder passes validate. It becomes null only if
        // goalUserPreferences(null) is called, for example through with(null).
        private var goalUserPreferences: MutableMap<String, GoalUserPreferences>? = mutableMapOf()
        private var pathEligibility: PathEligibility? = null
        private var pathGoalIntention: PathGoalIntention? = null
        private var seenGoalCreation: Boolean? = null
        private var seenAccountContributions: Boolean? = null
        // Defaults to true here, although the constructor default is null. So with().build()
        // yields shouldDisplayPathGraph = true, while PathUserPreferences() yields null.
        // with(that) overwrites this default with that's value, even when that value is null.
        private var shouldDisplayPathGraph: Boolean? = true
        private var dismissedCashMerchandising: Boolean? = null
        private var dismissedPathChangedMessage: Boolean? = null

        fun seenPathGotSmarter(seenPathGotSmarter: Boolean?): Builder = apply {
            this.seenPathGotSmarter = seenPathGotSmarter
        }

        fun hasInteractedWithHomeGoal(hasInteractedWithHomeGoal: Boolean?): Builder = apply {
            this.hasInteractedWithHomeGoal = hasInteractedWithHomeGoal
        }

        fun hasInteractedWithCollegeGoal(hasInteractedWithCollegeGoal: Boolean?): Builder = apply {
            this.hasInteractedWithCollegeGoal = hasInteractedWithCollegeGoal
        }

        fun hasInteractedWithTravelGoal(hasInteractedWithTravelGoal: Boolean?): Builder = apply {
            this.hasInteractedWithTravelGoal = hasInteractedWithTravelGoal
        }

        fun hasInteractedWithChildCareGoal(hasInteractedWithChildCareGoal: Boolean?): Builder = apply {
            this.hasInteractedWithChildCareGoal = hasInteractedWithChildCareGoal
        }

        fun hasInteractedWithFutureExpenseGoal(hasInteractedWithFutureExpenseGoal: Boolean?): Builder = apply {
            this.hasInteractedWithFutureExpenseGoal = hasInteractedWithFutureExpenseGoal
        }

        // Stores a new mutable copy of the given map, so later changes to the caller's map do not
        // reach the builder. Passing null stores null, which validate then rejects at build time.
        fun goalUserPreferences(goalUserPreferences: Map<String, GoalUserPreferences>?): Builder = apply {
            this.goalUserPreferences = goalUserPreferences?.toMutableMap()
        }

        fun pathEligibility(pathEligibility: PathEligibility?): Builder = apply {
            this.pathEligibility = pathEligibility
        }

        fun pathGoalIntention(pathGoalIntention: PathGoalIntention?): Builder = apply {
            this.pathGoalIntention = pathGoalIntention
        }

        fun seenGoalCreation(seenGoalCreation: Boolean?): Builder = apply {
            this.seenGoalCreation = seenGoalCreation
        }

        fun seenAccountContributions(seenAccountContributions: Boolean?): Builder = apply {
            this.seenAccountContributions = seenAccountContributions
        }

        fun shouldDisplayPathGraph(shouldDisplayPathGraph: Boolean?): Builder = apply {
            this.shouldDisplayPathGraph = shouldDisplayPathGraph
        }

        fun dismissedCashMerchandising(dismissedCashMerchandising: Boolean?): Builder = apply {
            this.dismissedCashMerchandising = dismissedCashMerchandising
        }

        fun dismissedPathChangedMessage(dismissedPathChangedMessage: Boolean?): Builder = apply {
            this.dismissedPathChangedMessage = dismissedPathChangedMessage
        }

        // Throws IllegalArgumentException with the message below when goalUserPreferences is null.
        // Every other field may stay null.
        private fun validate() {
            require(goalUserPreferences != null) {
                "PathUserPreferences: Required property goalUserPreferences is null"
            }
        }

        // Runs validate first, so a missing goal map surfaces as the IllegalArgumentException from
        // validate and the !! below does not throw. The builder's own map object is passed into
        // the new instance.
        fun build(): PathUserPreferences {
            validate()
            return PathUserPreferences(
                seenPathGotSmarter = seenPathGotSmarter,
                hasInteractedWithHomeGoal = hasInteractedWithHomeGoal,
                hasInteractedWithCollegeGoal = hasInteractedWithCollegeGoal,
                hasInteractedWithTravelGoal = hasInteractedWithTravelGoal,
                hasInteractedWithChildCareGoal = hasInteractedWithChildCareGoal,
                hasInteractedWithFutureExpenseGoal = hasInteractedWithFutureExpenseGoal,
                goalUserPreferences = goalUserPreferences!!,
                pathEligibility = pathEligibility,
                pathGoalIntention = pathGoalIntention,
                seenGoalCreation = seenGoalCreation,
                seenAccountContributions = seenAccountContributions,
                shouldDisplayPathGraph = shouldDisplayPathGraph,
                dismissedCashMerchandising = dismissedCashMerchandising,
                dismissedPathChangedMessage = dismissedPathChangedMessage,
            )
        }

        // Performs the same validation and the same field-by-field construction as build.
        fun buildForTesting(): PathUserPreferences {
            validate()
            return PathUserPreferences(
                seenPathGotSmarter = seenPathGotSmarter,
                hasInteractedWithHomeGoal = hasInteractedWithHomeGoal,
                hasInteractedWithCollegeGoal = hasInteractedWithCollegeGoal,
                hasInteractedWithTravelGoal = hasInteractedWithTravelGoal,
                hasInteractedWithChildCareGoal = hasInteractedWithChildCareGoal,
                hasInteractedWithFutureExpenseGoal = hasInteractedWithFutureExpenseGoal,
                goalUserPreferences = goalUserPreferences!!,
                pathEligibility = pathEligibility,
                pathGoalIntention = pathGoalIntention,
                seenGoalCreation = seenGoalCreation,
                seenAccountContributions = seenAccountContributions,
                shouldDisplayPathGraph = shouldDisplayPathGraph,
                dismissedCashMerchandising = dismissedCashMerchandising,
                dismissedPathChangedMessage = dismissedPathChangedMessage,
            )
        }
    }

    companion object {
        /**
         * Returns a fresh Builder holding the defaults: an empty goal map, shouldDisplayPathGraph
         * = true and null for every other field.
         */
        @JvmStatic fun with() = Builder()
        /**
         * Copies each property of that into a new Builder through its setters, so the goal map is
         * copied by the setter. When that is null, every field, including the goal map and
         * shouldDisplayPathGraph, is set to null. As a result, with(null).build() throws
         * IllegalArgumentException, whereas with() keeps the non-null defaults.
         */
        @JvmStatic fun with(that: PathUserPreferences?) =
            Builder().seenPathGotSmarter(that?.seenPathGotSmarter)
                .hasInteractedWithHomeGoal(that?.hasInteractedWithHomeGoal)
                .hasInteractedWithCollegeGoal(that?.hasInteractedWithCollegeGoal)
                .hasInteractedWithTravelGoal(that?.hasInteractedWithTravelGoal)
                .hasInteractedWithChildCareGoal(that?.hasInteractedWithChildCareGoal)
                .hasInteractedWithFutureExpenseGoal(that?.hasInteractedWithFutureExpenseGoal)
                .goalUserPreferences(that?.goalUserPreferences)
                .pathEligibility(that?.pathEligibility)
                .pathGoalIntention(that?.pathGoalIntention)
                .seenGoalCreation(that?.seenGoalCreation)
                .seenAccountContributions(that?.seenAccountContributions)
                .shouldDisplayPathGraph(that?.shouldDisplayPathGraph)
                .dismissedCashMerchandising(that?.dismissedCashMerchandising)
                .dismissedPathChangedMessage(that?.dismissedPathChangedMessage)
    }
}
