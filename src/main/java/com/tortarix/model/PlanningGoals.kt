/*
 * Holds one required retirement goal plus five lists of other planning goals, read from JSON
 * through Jackson or assembled in code through a mutable Builder. The companion's with() starts an
 * empty Builder, and with(that) or copyToBuilder() seeds one from an existing instance. Setter and
 * add calls then change the Builder's state, and build() checks that state and returns a new
 * PlanningGoals. The Builder's lists start empty but its retirement goal starts null, so a
 * retirement goal must be set before building.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

/**
 * When read from JSON, an explicit null for any list becomes an empty list because of
 * Nulls.AS_EMPTY.
 */
@JsonClassDescription("")
data class PlanningGoals(
    @JsonProperty("retirementGoal") val retirementGoal: PlanningGoal.PlanningRetirementGoal,
    @JsonProperty("collegeGoals")
    @JsonSetter(nulls = Nulls.AS_EMPTY) val collegeGoals: List<PlanningGoal.PlanningCollegeGoal> = mutableListOf(),
    @JsonProperty("homeGoals")
    @JsonSetter(nulls = Nulls.AS_EMPTY) val homeGoals: List<PlanningGoal.PlanningHomeGoal> = mutableListOf(),
    @JsonProperty("childCareGoals")
    @JsonSetter(nulls = Nulls.AS_EMPTY) val childCareGoals: List<PlanningGoal.PlanningTimeOffGoal.PlanningChildCareGoal> = mutableListOf(),
    @JsonProperty("travelGoals")
    @JsonSetter(nulls = Nulls.AS_EMPTY) val travelGoals: List<PlanningGoal.PlanningTimeOffGoal.PlanningTravelGoal> = mutableListOf(),
    @JsonProperty("futureExpenseGoals")
    @JsonSetter(nulls = Nulls.AS_EMPTY) val futureExpenseGoals: List<PlanningGoal.PlanningFutureExpenseGoal> = mutableListOf()
) {

    /**
     * The new Builder holds copies of this instance's lists, so adding goals through it leaves
     * this object unchanged.
     */
    fun copyToBuilder() = Companion.with(this)

    class Builder {
        // Starts null, unlike the lists, so build() fails until a retirement goal is given.
        private var retirementGoal: PlanningGoal.PlanningRetirementGoal? = null
        private var collegeGoals: MutableList<PlanningGoal.PlanningCollegeGoal>? = mutableListOf()
        private var homeGoals: MutableList<PlanningGoal.PlanningHomeGoal>? = mutableListOf()
        private var childCareGoals: MutableList<PlanningGoal.PlanningTimeOffGoal.PlanningChildCareGoal>? = mutableListOf()
        private var travelGoals: MutableList<PlanningGoal.PlanningTimeOffGoal.PlanningTravelGoal>? = mutableListOf()
        private var futureExpenseGoals: MutableList<PlanningGoal.PlanningFutureExpenseGoal>? = mutableListOf()

        fun retirementGoal(retirementGoal: PlanningGoal.PlanningRetirementGoal?) =
            apply { this.retirementGoal = retirementGoal }

        // Stores a copy of the given list; passing null clears the field and makes build() fail.
        fun collegeGoals(collegeGoals: List<PlanningGoal.PlanningCollegeGoal>?) =
            apply { this.collegeGoals = collegeGoals?.toMutableList() }

        // Appends only to a non-null list, so after collegeGoals(null) or with(null) the added
        // goals are dropped and the list stays null. The other add calls behave the same way.
        fun addCollegeGoals(vararg collegeGoals: PlanningGoal.PlanningCollegeGoal) =
            apply { this.collegeGoals?.addAll(collegeGoals.toList()) }

        fun homeGoals(homeGoals: List<PlanningGoal.PlanningHomeGoal>?) =
            apply { this.homeGoals = homeGoals?.toMutableList() }

        fun addHomeGoals(vararg homeGoals: PlanningGoal.PlanningHomeGoal) =
            apply { this.homeGoals?.addAll(homeGoals.toList()) }

        fun childCareGoals(childCareGoals: List<PlanningGoal.PlanningTimeOffGoal.PlanningChildCareGoal>?) =
            apply { this.childCareGoals = childCareGoals?.toMutableList() }

        fun addChildCareGoals(vararg childCareGoals: PlanningGoal.PlanningTimeOffGoal.PlanningChildCareGoal) =
            apply { this.childCareGoals?.addAll(childCareGoals.toList()) }

        fun travelGoals(travelGoals: List<PlanningGoal.PlanningTimeOffGoal.PlanningTravelGoal>?) =
            apply { this.travelGoals = travelGoals?.toMutableList() }

        fun addTravelGoals(vararg travelGoals: PlanningGoal.PlanningTimeOffGoal.PlanningTravelGoal) =
            apply { this.travelGoals?.addAll(travelGoals.toList()) }

        fun futureExpenseGoals(futureExpenseGoals: List<PlanningGoal.PlanningFutureExpenseGoal>?) =
            apply { this.futureExpenseGoals = futureExpenseGoals?.toMutableList() }

        fun addFutureExpenseGoals(vararg futureExpenseGoals: PlanningGoal.PlanningFutureExpenseGoal) =
            apply { this.futureExpenseGoals?.addAll(futureExpenseGoals.toList()) }

        // Throws IllegalArgumentException naming the first null property in declaration order; for
        // example, with(null).build() reports retirementGoal.
        private fun validate() {
            requireNotNull(retirementGoal) { "PlanningGoals: Required property retirementGoal is null" }
            requireNotNull(collegeGoals) { "PlanningGoals: Required property collegeGoals is null" }
            requireNotNull(homeGoals) { "PlanningGoals: Required property homeGoals is null" }
            requireNotNull(childCareGoals) { "PlanningGoals: Required property childCareGoals is null" }
            requireNotNull(travelGoals) { "PlanningGoals: Required property travelGoals is null" }
            requireNotNull(futureExpenseGoals) { "PlanningGoals: Required property futureExpenseGoals is null" }
        }

        fun build(): PlanningGoals {
            validate()
            // The !! cannot fail after validate(); it is needed because the fields are mutable
            // vars and are not smart-cast. The lists are passed without a copy, so the result
            // shares them with this builder.
            return PlanningGoals(
                retirementGoal!!,
                collegeGoals!!,
                homeGoals!!,
                childCareGoals!!,
                travelGoals!!,
                futureExpenseGoals!!
            )
        }

        // Runs the same checks and construction as build().
        fun buildForTesting(): PlanningGoals {
            validate()
            return PlanningGoals(
                retirementGoal!!,
                collegeGoals!!,
                homeGoals!!,
                childCareGoals!!,
                travelGoals!!,
                futureExpenseGoals!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with() = Builder()

        /**
         * A null argument leaves every field null, lists included, so build() throws until each
         * field is set again.
         */
        @JvmStatic
        fun with(that: PlanningGoals?) = Builder()
            .retirementGoal(that?.retirementGoal)
            .collegeGoals(that?.collegeGoals)
            .homeGoals(that?.homeGoals)
            .childCareGoals(that?.childCareGoals)
            .travelGoals(that?.travelGoals)
            .futureExpenseGoals(that?.futureExpenseGoals)
    }
}
