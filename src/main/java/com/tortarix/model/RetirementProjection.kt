/*
 * Holds one retirement projection result as an immutable Jackson-mapped data class, with a builder
 * for creating or copying it. Each of the seven map fields becomes an empty map when the JSON
 * gives null, while the ratio and the age stay nullable. with() starts from empty maps, and
 * with(that) and copyToBuilder() seed the builder from an existing instance. The setters swap in
 * copies, and build() checks that no map was set to null before constructing the result.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription
data class RetirementProjection(
    @JsonProperty("projectionData")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val projectionData: Map<String, RetirementProjectionData> = mutableMapOf(),
    @JsonProperty("collegeProjections")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val collegeProjections: Map<String, CollegeProjectionData> = mutableMapOf(),
    @JsonProperty("homeProjections")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val homeProjections: Map<String, HomeProjectionData> = mutableMapOf(),
    @JsonProperty("childCareProjections")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val childCareProjections: Map<String, TimeOffProjectionData.ChildCareProjectionData> = mutableMapOf(),
    @JsonProperty("travelProjections")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val travelProjections: Map<String, TimeOffProjectionData.TravelProjectionData> = mutableMapOf(),
    @JsonProperty("futureExpenseProjections")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val futureExpenseProjections: Map<String, FutureExpenseProjectionData> = mutableMapOf(),
    @JsonProperty("adviceViews")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val adviceViews: Map<String, List<PathAdvice>> = mutableMapOf(),
    @JsonProperty("retirementOnTrackRatio")
    val retirementOnTrackRatio: BigDecimal? = null,
    @JsonProperty("optimalRetirementAge")
    val optimalRetirementAge: Int? = null
) {
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: RetirementProjection?): Builder = Builder()
            .projectionData(that?.projectionData)
            .collegeProjections(that?.collegeProjections)
            .homeProjections(that?.homeProjections)
            .childCareProjections(that?.childCareProjections)
            .travelProjections(that?.travelProjections)
            .futureExpenseProjections(that?.futureExpenseProjections)
            .adviceViews(that?.adviceViews)
            .retirementOnTrackRatio(that?.retirementOnTrackRatio)
            .optimalRetirementAge(that?.optimalRetirementAge)
    }

    /**
     * Because with(this) copies each map, edits through the returned builder never change this
     * instance.
     */
    fun copyToBuilder(): Builder = with(this)

    /**
     * The map fields start as empty maps and become null only when a setter receives null, which
     * validate() rejects at build time.
     */
    class Builder {
        private var projectionData: MutableMap<String, RetirementProjectionData>? = mutableMapOf()
        private var collegeProjections: MutableMap<String, CollegeProjectionData>? = mutableMapOf()
        private var homeProjections: MutableMap<String, HomeProjectionData>? = mutableMapOf()
        private var childCareProjections: MutableMap<String, TimeOffProjectionData.ChildCareProjectionData>? = mutableMapOf()
        private var travelProjections: MutableMap<String, TimeOffProjectionData.TravelProjectionData>? = mutableMapOf()
        private var futureExpenseProjections: MutableMap<String, FutureExpenseProjectionData>? = mutableMapOf()
        private var adviceViews: MutableMap<String, List<PathAdvice>>? = mutableMapOf()
        private var retirementOnTrackRatio: BigDecimal? = null
        private var optimalRetirementAge: Int? = null

        fun projectionData(projectionData: Map<String, RetirementProjectionData>?) =
            apply { this.projectionData = projectionData?.toMutableMap() }

        fun collegeProjections(collegeProjections: Map<String, CollegeProjectionData>?) =
            apply { this.collegeProjections = collegeProjections?.toMutableMap() }

        fun homeProjections(homeProjections: Map<String, HomeProjectionData>?) =
            apply { this.homeProjections = homeProjections?.toMutableMap() }

        fun childCareProjections(
            childCareProjections: Map<String, TimeOffProjectionData.ChildCareProjectionData>?
        ) = apply { this.childCareProjections = childCareProjections?.toMutableMap() }

        fun travelProjections(
            travelProjections: Map<String, TimeOffProjectionData.TravelProjectionData>?
        ) = apply { this.travelProjections = travelProjections?.toMutableMap() }

        fun futureExpenseProjections(futureExpenseProjections: Map<String, FutureExpenseProjectionData>?) =
            apply { this.futureExpenseProjections = futureExpenseProjections?.toMutableMap() }

        fun adviceViews(adviceViews: Map<String, List<PathAdvice>>?) =
            apply { this.adviceViews = adviceViews?.toMutableMap() }

        fun retirementOnTrackRatio(retirementOnTrackRatio: BigDecimal?) =
            apply { this.retirementOnTrackRatio = retirementOnTrackRatio }

        fun optimalRetirementAge(optimalRetirementAge: Int?) =
            apply { this.optimalRetirementAge = optimalRetirementAge }

        // Checks the seven maps in declaration order and throws IllegalArgumentException naming
        // the first null one; the ratio and the age are optional and are not checked.
        private fun validate() {
            require(projectionData != null) {
                "RetirementProjection: Required property projectionData is null"
            }
            require(collegeProjections != null) {
                "RetirementProjection: Required property collegeProjections is null"
            }
            require(homeProjections != null) {
                "RetirementProjection: Required property homeProjections is null"
            }
            require(childCareProjections != null) {
                "RetirementProjection: Required property childCareProjections is null"
            }
            require(travelProjections != null) {
                "RetirementProjection: Required property travelProjections is null"
            }
            require(futureExpenseProjections != null) {
                "RetirementProjection: Required property futureExpenseProjections is null"
            }
            require(adviceViews != null) {
                "RetirementProjection: Required property adviceViews is null"
            }
        }

        fun build(): RetirementProjection {
            validate()
            // The !! assertions cannot fail here because validate() has just rejected every null
            // map; the instance keeps the builder's map objects, so two build() calls with no
            // setter call in between share the same maps.
            return RetirementProjection(
                projectionData = projectionData!!,
                collegeProjections = collegeProjections!!,
                homeProjections = homeProjections!!,
                childCareProjections = childCareProjections!!,
                travelProjections = travelProjections!!,
                futureExpenseProjections = futureExpenseProjections!!,
                adviceViews = adviceViews!!,
                retirementOnTrackRatio = retirementOnTrackRatio,
                optimalRetirementAge = optimalRetirementAge
            )
        }

        // Runs the same validation and construction as build(), with the same results and the same
        // failures.
        fun buildForTesting(): RetirementProjection {
            validate()
            return RetirementProjection(
                projectionData = projectionData!!,
                collegeProjections = collegeProjections!!,
                homeProjections = homeProjections!!,
                childCareProjections = childCareProjections!!,
                travelProjections = travelProjections!!,
                futureExpenseProjections = futureExpenseProjections!!,
                adviceViews = adviceViews!!,
                retirementOnTrackRatio = retirementOnTrackRatio,
                optimalRetirementAge = optimalRetirementAge
            )
        }
    }
}
