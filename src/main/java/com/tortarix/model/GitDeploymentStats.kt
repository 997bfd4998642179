/*
 * Represents one day's deployment statistics for Jackson mapping and Builder-based construction: a
 * nullable date, a nullable median and a map of HourlyBucket values keyed by string. An instance
 * is copied into a Builder by copyToBuilder or with(that), changed through chained setters, and
 * turned back into an instance by build or buildForTesting. Both build methods call validate
 * first. Each time the map is set, the setter copies it into a fresh mutable map, so later changes
 * to the caller's map do not reach the builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import org.joda.time.LocalDate

@JsonClassDescription("")
data class GitDeploymentStats(
    @JsonProperty("day", required = false)
    val day: LocalDate? = null,
    @JsonProperty("medianTimeToDeploy", required = false)
    val medianTimeToDeploy: BigDecimal? = null,
    @JsonProperty("hourlyBuckets", required = false)
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val hourlyBuckets: Map<String, HourlyBucket> = mutableMapOf(),
) {
    fun copyToBuilder(): Builder = Builder().also { builder: Builder ->
        builder.day(day)
        builder.medianTimeToDeploy(medianTimeToDeploy)
        builder.hourlyBuckets(hourlyBuckets)
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        @JvmStatic
        fun with(that: GitDeploymentStats?): Builder = Builder().also { builder: Builder ->
            builder.day(that?.day)
            builder.medianTimeToDeploy(that?.medianTimeToDeploy)
            builder.hourlyBuckets(that?.hourlyBuckets)
        }
    }

    class Builder {
        private var day: LocalDate? = null
        private var medianTimeToDeploy: BigDecimal? = null
        /**
         * Starts as an empty map, so a builder that never calls hourlyBuckets still passes
         * validate. Passing null, including through with(null), sets it to null, and build then
         * fails.
         */
        private var hourlyBuckets: MutableMap<String, HourlyBucket>? = mutableMapOf()

        fun day(day: LocalDate?): Builder = apply {
            this.day = day
        }

        fun medianTimeToDeploy(medianTimeToDeploy: BigDecimal?): Builder = apply {
            this.medianTimeToDeploy = medianTimeToDeploy
        }

        fun hourlyBuckets(hourlyBuckets: Map<String, HourlyBucket>?): Builder = apply {
            this.hourlyBuckets =
            hourlyBuckets?.toMutableMap()
        }

        fun buildForTesting(): GitDeploymentStats {
            validate()
            return GitDeploymentStats(
                day = day,
                medianTimeToDeploy = medianTimeToDeploy,
                hourlyBuckets = hourlyBuckets!!,
            )
        }

        fun build(): GitDeploymentStats {
            validate()
            return GitDeploymentStats(
                day = day,
                medianTimeToDeploy = medianTimeToDeploy,
                hourlyBuckets = hourlyBuckets!!,
            )
        }

        private fun validate() {
            // require throws IllegalArgumentException with this message before the !! in build
            // could throw a NullPointerException.
            require(hourlyBuckets != null) { "GitDeploymentStats: Required property hourlyBuckets is null" }
        }
    }
}
