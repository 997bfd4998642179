/*
 * Describes a user's path status: a list of outstanding PathRequirements, a required
 * PathEligibility and an optional PathGoalIntention, all bound to JSON by property name. The
 * Builder stages each field as nullable, copyToBuilder seeds it from an existing instance, and
 * build checks the two required fields before constructing. Setting the list copies it into a
 * fresh mutable list, so adding entries in the builder leaves the source instance's list
 * untouched.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class PathUserStatus(
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        @JsonProperty("missingPathRequirements")
        val missingPathRequirements: List<PathRequirements> = ArrayList(),

        @JsonProperty("pathEligibility")
        val pathEligibility: PathEligibility,

        @JsonProperty("pathGoalIntention")
        val pathGoalIntention: PathGoalIntention? = null
) {

    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var missingPathRequirements: MutableList<PathRequirements>? = ArrayList<PathRequirements>()
        private var pathEligibility: PathEligibility? = null
        private var pathGoalIntention: PathGoalIntention? = null

        /**
         * Passing null clears the list. Later add calls then do nothing, and validate throws.
         */
        fun missingPathRequirements(missingPathRequirements: List<PathRequirements>?) = apply {
            this.missingPathRequirements = missingPathRequirements?.toMutableList()
        }

        /**
         * Appends in argument order after any existing entries, duplicates included. For example,
         * with() followed by addMissingPathRequirements(INCOME, INCOME) builds a list holding two
         * INCOME values.
         */
        fun addMissingPathRequirements(vararg missingPathRequirements: PathRequirements) = apply {
            missingPathRequirements.forEach {
                this.missingPathRequirements?.add(it)
            }
        }

        fun pathEligibility(pathEligibility: PathEligibility?) = apply {
            this.pathEligibility = pathEligibility
        }

        fun pathGoalIntention(pathGoalIntention: PathGoalIntention?) = apply {
            this.pathGoalIntention = pathGoalIntention
        }

        private fun validate() {
            if (missingPathRequirements == null) {
                throw IllegalArgumentException("PathUserStatus: Required property missingPathRequirements is null")
            }
            if (pathEligibility == null) {
                throw IllegalArgumentException("PathUserStatus: Required property pathEligibility is null")
            }
        }

        fun build(): PathUserStatus {
            validate()
            return PathUserStatus(
                missingPathRequirements = missingPathRequirements as List<PathRequirements>,
                pathEligibility = pathEligibility as PathEligibility,
                pathGoalIntention = pathGoalIntention
            )
        }

        fun buildForTesting(): PathUserStatus {
            validate()
            return PathUserStatus(
                missingPathRequirements = missingPathRequirements as List<PathRequirements>,
                pathEligibility = pathEligibility as PathEligibility,
                pathGoalIntention = pathGoalIntention
            )
        }
    }

    companion object {
        @JvmStatic
        fun with() = Builder()

        @JvmStatic
        fun with(that: PathUserStatus?) = with().run {
            missingPathRequirements(that?.missingPathRequirements)
            pathEligibility(that?.pathEligibility)
            pathGoalIntention(that?.pathGoalIntention)
        }
    }
}
