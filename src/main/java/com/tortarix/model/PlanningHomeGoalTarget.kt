/*
 * Holds an optional home-goal target: a target type, a value override, two address strings, a
 * bedroom count and a region id, each read and written by Jackson under its annotated name. Every
 * property is nullable and defaults to null. An instance can be made directly or through the
 * chainable Builder, and copyToBuilder or with(that) seed a Builder from an existing instance so
 * that it can be changed and rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class PlanningHomeGoalTarget(
    @JsonProperty("targetType") val targetType: HomeGoalTargetType? = null,
    @JsonProperty("homeValueOverride") val homeValueOverride: BigDecimal? = null,
    @JsonProperty("displayAddress") val displayAddress: String? = null,
    @JsonProperty("searchAddress") val searchAddress: String? = null,
    @JsonProperty("numBedrooms") val numBedrooms: Int? = null,
    @JsonProperty("zillowRegionId") val zillowRegionId: String? = null
) {

    /**
     * Each setter overwrites its field, so the last call for a property wins, and passing null
     * puts that property back to unset.
     */
    class Builder {
        private var targetType: HomeGoalTargetType? = null
        private var homeValueOverride: BigDecimal? = null
        private var displayAddress: String? = null
        private var searchAddress: String? = null
        private var numBedrooms: Int? = null
        private var zillowRegionId: String? = null

        fun targetType(targetType: HomeGoalTargetType?): Builder {
            this.targetType = targetType
            return this
        }

        fun homeValueOverride(homeValueOverride: BigDecimal?): Builder {
            this.homeValueOverride = homeValueOverride
            return this
        }

        fun displayAddress(displayAddress: String?): Builder {
            this.displayAddress = displayAddress
            return this
        }

        fun searchAddress(searchAddress: String?): Builder {
            this.searchAddress = searchAddress
            return this
        }

        fun numBedrooms(numBedrooms: Int?): Builder {
            this.numBedrooms = numBedrooms
            return this
        }

        fun zillowRegionId(zillowRegionId: String?): Builder {
            this.zillowRegionId = zillowRegionId
            return this
        }

        /**
         * Because validate performs no checks, build succeeds for any mix of set and unset
         * properties, even with no setter called; in that case every field of the result is null.
         */
        fun build(): PlanningHomeGoalTarget {
            validate()
            return PlanningHomeGoalTarget(
                targetType = targetType,
                homeValueOverride = homeValueOverride,
                displayAddress = displayAddress,
                searchAddress = searchAddress,
                numBedrooms = numBedrooms,
                zillowRegionId = zillowRegionId
            )
        }

        /**
         * Runs the same validate call and constructor call as build, so both return equal
         * instances for the same Builder state.
         */
        fun buildForTesting(): PlanningHomeGoalTarget {
            validate()
            return PlanningHomeGoalTarget(
                targetType = targetType,
                homeValueOverride = homeValueOverride,
                displayAddress = displayAddress,
                searchAddress = searchAddress,
                numBedrooms = numBedrooms,
                zillowRegionId = zillowRegionId
            )
        }

        private fun validate() {
        }
    }

    /**
     * Fills a fresh Builder with this instance's six values, so changing one property and calling
     * build gives a modified copy while this instance stays unchanged.
     */
    fun copyToBuilder(): Builder = Builder().apply {
        targetType(this@PlanningHomeGoalTarget.targetType)
        homeValueOverride(this@PlanningHomeGoalTarget.homeValueOverride)
        displayAddress(this@PlanningHomeGoalTarget.displayAddress)
        searchAddress(this@PlanningHomeGoalTarget.searchAddress)
        numBedrooms(this@PlanningHomeGoalTarget.numBedrooms)
        zillowRegionId(this@PlanningHomeGoalTarget.zillowRegionId)
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: PlanningHomeGoalTarget?): Builder = Builder()
            .targetType(that?.targetType)
            .homeValueOverride(that?.homeValueOverride)
            .displayAddress(that?.displayAddress)
            .searchAddress(that?.searchAddress)
            .numBedrooms(that?.numBedrooms)
            .zillowRegionId(that?.zillowRegionId)
    }

}
