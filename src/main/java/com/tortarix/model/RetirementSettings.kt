/*
 * Holds the inputs for a retirement plan as an immutable data class whose JSON form uses the names
 * given by @JsonProperty, and offers a Builder for making new or changed instances. Code builds an
 * instance by calling with() or copyToBuilder(), setting or appending values on the Builder, and
 * then calling build(), which runs validate() before the constructor. The Builder keeps every
 * property nullable and copies lists and maps as they come in. Its sixteen required values are
 * checked only at build time, and eight properties may stay null in the result.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

@JsonClassDescription("")
public data class RetirementSettings(
        @JsonProperty("pretaxAnnualHouseholdIncome") public val pretaxAnnualHouseholdIncome: BigDecimal,
        @JsonProperty("totalRetirementSpending") public val totalRetirementSpending: RetirementMoneys,
        @JsonProperty("discretionaryRetirementSpending") public val discretionaryRetirementSpending: RetirementMoneys,
        @JsonProperty("assumedLifestyleSpending") public val assumedLifestyleSpending: RetirementMoneys? = null,
        @JsonProperty("totalCurrentSavings") public val totalCurrentSavings: RetirementMoneys,
        @JsonProperty("savingsRate") public val savingsRate: PathScalars,
        @JsonProperty("primary") public val primary: RetirementClient,
        @JsonProperty("secondary") public val secondary: RetirementClient? = null,
        @JsonProperty("inflation") public val inflation: BigDecimal,
        @JsonProperty("spendingRatio") public val spendingRatio: BigDecimal,
        @JsonProperty("relatives") @JsonSetter(nulls = Nulls.AS_EMPTY) public val relatives: List<RetirementClient> = ArrayList(),
        @JsonProperty("goals") public val goals: PlanningGoals,
        @JsonProperty("mostRecentlyCreatedGoalExternalId") public val mostRecentlyCreatedGoalExternalId: String? = null,
        @JsonProperty("mostRecentlyCreatedRelativeClientExternalId") public val mostRecentlyCreatedRelativeClientExternalId: String? = null,
        @JsonProperty("homeEquityExtractions") @JsonSetter(nulls = Nulls.AS_EMPTY) public val homeEquityExtractions: List<HomeEquityExtraction> = ArrayList(),
        @JsonProperty("userPreferences") public val userPreferences: PathUserPreferences? = null,
        @JsonProperty("windfalls") @JsonSetter(nulls = Nulls.AS_EMPTY) public val windfalls: List<Windfall> = ArrayList(),
        @JsonProperty("retirementSpendingLifestyleUpperBounds") @JsonSetter(nulls = Nulls.AS_EMPTY) public val retirementSpendingLifestyleUpperBounds: Map<String, BigDecimal> = LinkedHashMap(),
        @JsonProperty("goalType") public val goalType: GoalType? = null,
        @JsonProperty("pathEvents") @JsonSetter(nulls = Nulls.AS_EMPTY) public val pathEvents: List<PathEvent> = ArrayList(),
        @JsonProperty("goalUsedInSearch") public val goalUsedInSearch: String? = null,
        @JsonProperty("numPreRetirementMonthsOfTimeOff") public val numPreRetirementMonthsOfTimeOff: BigDecimal? = null,
        @JsonProperty("timeOffGoalsInPreRetirement") @JsonSetter(nulls = Nulls.AS_EMPTY) public val timeOffGoalsInPreRetirement: List<String> = ArrayList(),
        @JsonProperty("timeOffGoalsInRetirement") @JsonSetter(nulls = Nulls.AS_EMPTY) public val timeOffGoalsInRetirement: List<String> = ArrayList()
) {
    // Returns a Builder preloaded with every property of this instance, so
    // copyToBuilder().inflation(x).build() changes inflation and keeps everything else. The
    // setters copy lists and the map, so appending on the Builder leaves this instance's
    // collections as they were.
    public fun copyToBuilder(): Builder = Companion.with(this)

    // @JvmStatic on these factories lets Java callers write RetirementSettings.with() without
    // going through Companion.
    public companion object {
        // A fresh Builder has null scalars and empty collections, so build() fails until the nine
        // required scalar values are set: pretaxAnnualHouseholdIncome, totalRetirementSpending,
        // discretionaryRetirementSpending, totalCurrentSavings, savingsRate, primary, inflation,
        // spendingRatio and goals.
        @JvmStatic
        public fun with(): Builder = Builder()

        // Passes each property of that through its setter. When that is null, every field becomes
        // null, including the seven collections, unlike with(), which starts them empty. A Builder
        // from with(null) first fails validate() on pretaxAnnualHouseholdIncome. After all scalars
        // are set, it still fails on relatives until each collection is given a list or map
        // through its setter; the add methods cannot fill a null collection.
        @JvmStatic
        public fun with(that: RetirementSettings?): Builder = Builder()
                .pretaxAnnualHouseholdIncome(that?.pretaxAnnualHouseholdIncome)
                .totalRetirementSpending(that?.totalRetirementSpending)
                .discretionaryRetirementSpending(that?.discretionaryRetirementSpending)
                .assumedLifestyleSpending(that?.assumedLifestyleSpending)
                .totalCurrentSavings(that?.totalCurrentSavings)
                .savingsRate(that?.savingsRate)
                .primary(that?.primary)
                .secondary(that?.secondary)
                .inflation(that?.inflation)
                .spendingRatio(that?.spendingRatio)
                .relatives(that?.relatives)
                .goals(that?.goals)
                .mostRecentlyCreatedGoalExternalId(that?.mostRecentlyCreatedGoalExternalId)
                .mostRecentlyCreatedRelativeClientExternalId(that?.mostRecentlyCreatedRelativeClientExternalId)
                .homeEquityExtractions(that?.homeEquityExtractions)
                .userPreferences(that?.userPreferences)
                .windfalls(that?.windfalls)
                .retirementSpendingLifestyleUpperBounds(that?.retirementSpendingLifestyleUpperBounds)
                .goalType(that?.goalType)
                .pathEvents(that?.pathEvents)
                .goalUsedInSearch(that?.goalUsedInSearch)
                .numPreRetirementMonthsOfTimeOff(that?.numPreRetirementMonthsOfTimeOff)
                .timeOffGoalsInPreRetirement(that?.timeOffGoalsInPreRetirement)
                .timeOffGoalsInRetirement(that?.timeOffGoalsInRetirement)
    }

    // Mutable form of RetirementSettings. Each setter stores its argument and returns this Builder
    // through apply, so calls chain, and no check runs until build() or buildForTesting().
    public class Builder {
        /**
         * Every field is nullable even where the built property is not, so an unset required value
         * shows as null and validate() can name it.
         */
        private var pretaxAnnualHouseholdIncome: BigDecimal? = null

        private var totalRetirementSpending: RetirementMoneys? = null

        private var discretionaryRetirementSpending: RetirementMoneys? = null

        private var assumedLifestyleSpending: RetirementMoneys? = null

        private var totalCurrentSavings: RetirementMoneys? = null

        private var savingsRate: PathScalars? = null

        private var primary: RetirementClient? = null

        private var secondary: RetirementClient? = null

        private var inflation: BigDecimal? = null

        private var spendingRatio: BigDecimal? = null

        /**
         * Collection fields start empty rather than null. A Builder from with() therefore already
         * passes validate() for them, and the add methods have a list to append to.
         */
        private var relatives: MutableList<RetirementClient>? = ArrayList()

        private var goals: PlanningGoals? = null

        private var mostRecentlyCreatedGoalExternalId: String? = null

        private var mostRecentlyCreatedRelativeClientExternalId: String? = null

        private var homeEquityExtractions: MutableList<HomeEquityExtraction>? = ArrayList()

        private var userPreferences: PathUserPreferences? = null

        private var windfalls: MutableList<Windfall>? = ArrayList()

        private var retirementSpendingLifestyleUpperBounds: MutableMap<String, BigDecimal>? = LinkedHashMap()

        private var goalType: GoalType? = null

        private var pathEvents: MutableList<PathEvent>? = ArrayList()

        private var goalUsedInSearch: String? = null

        private var numPreRetirementMonthsOfTimeOff: BigDecimal? = null

        private var timeOffGoalsInPreRetirement: MutableList<String>? = ArrayList()

        private var timeOffGoalsInRetirement: MutableList<String>? = ArrayList()

        /**
         * Setters accept null even for required values. The null is stored, and it is reported
         * only when build() runs validate().
         */
        public fun pretaxAnnualHouseholdIncome(pretaxAnnualHouseholdIncome: BigDecimal?): Builder = apply {
            this.pretaxAnnualHouseholdIncome = pretaxAnnualHouseholdIncome
        }

        public fun totalRetirementSpending(totalRetirementSpending: RetirementMoneys?): Builder = apply {
            this.totalRetirementSpending = totalRetirementSpending
        }

        public fun discretionaryRetirementSpending(discretionaryRetirementSpending: RetirementMoneys?): Builder =
                apply {
            this.discretionaryRetirementSpending = discretionaryRetirementSpending
        }

        public fun assumedLifestyleSpending(assumedLifestyleSpending: RetirementMoneys?): Builder = apply {
            this.assumedLifestyleSpending = assumedLifestyleSpending
        }

        public fun totalCurrentSavings(totalCurrentSavings: RetirementMoneys?): Builder = apply {
            this.totalCurrentSavings = totalCurrentSavings
        }

        public fun savingsRate(savingsRate: PathScalars?): Builder = apply {
            this.savingsRate = savingsRate
        }

        public fun primary(primary: RetirementClient?): Builder = apply {
            this.primary = primary
        }

        public fun secondary(secondary: RetirementClient?): Builder = apply {
            this.secondary = secondary
        }

        public fun inflation(inflation: BigDecimal?): Builder = apply {
            this.inflation = inflation
        }

        public fun spendingRatio(spendingRatio: BigDecimal?): Builder = apply {
            this.spendingRatio = spendingRatio
        }

        /**
         * Replaces the list rather than merging into it. The argument is copied, so later changes
         * to the caller's list do not reach the Builder, and items appended earlier by
         * addRelatives are dropped. Null stores null, which validate() then rejects.
         */
        public fun relatives(relatives: List<RetirementClient>?): Builder = apply {
            this.relatives = relatives?.toMutableList()
        }

        /**
         * Appends after any existing items, in argument order: addRelatives(a, b) followed by
         * addRelatives(c) yields [a, b, c]. If relatives was set to null, the safe call skips the
         * append, so the items are not kept.
         */
        public fun addRelatives(vararg relatives: RetirementClient): Builder = apply {
            this.relatives?.addAll(relatives.toList())
        }

        public fun goals(goals: PlanningGoals?): Builder = apply {
            this.goals = goals
        }

        public fun mostRecentlyCreatedGoalExternalId(mostRecentlyCreatedGoalExternalId: String?): Builder = apply {
            this.mostRecentlyCreatedGoalExternalId = mostRecentlyCreatedGoalExternalId
        }

        public fun mostRecentlyCreatedRelativeClientExternalId(mostRecentlyCreatedRelativeClientExternalId: String?):
                Builder = apply {
            this.mostRecentlyCreatedRelativeClientExternalId = mostRecentlyCreatedRelativeClientExternalId
        }

        /**
         * Follows the same rules as relatives(...): the list is copied, any earlier contents are
         * replaced, and null is stored as null.
         */
        public fun homeEquityExtractions(homeEquityExtractions: List<HomeEquityExtraction>?): Builder = apply {
            this.homeEquityExtractions = homeEquityExtractions?.toMutableList()
        }

        /**
         * Appends in argument order; the call does nothing when homeEquityExtractions was set to
         * null.
         */
        public fun addHomeEquityExtractions(vararg homeEquityExtractions: HomeEquityExtraction): Builder = apply {
            this.homeEquityExtractions?.addAll(homeEquityExtractions.toList())
        }

        public fun userPreferences(userPreferences: PathUserPreferences?): Builder = apply {
            this.userPreferences = userPreferences
        }

        /**
         * Copies and replaces the windfalls list. Calling addWindfalls(w1) and then
         * windfalls(listOf(w2)) leaves only [w2].
         */
        public fun windfalls(windfalls: List<Windfall>?): Builder = apply {
            this.windfalls = windfalls?.toMutableList()
        }

        /**
         * Appends in argument order; the call does nothing when windfalls was set to null.
         */
        public fun addWindfalls(vararg windfalls: Windfall): Builder = apply {
            this.windfalls?.addAll(windfalls.toList())
        }

        /**
         * toMutableMap returns a LinkedHashMap, so the key order of the given map is kept, as with
         * the LinkedHashMap default. There is no add method for this map, so changing one entry
         * means passing a whole new map.
         */
        public fun retirementSpendingLifestyleUpperBounds(retirementSpendingLifestyleUpperBounds: Map<String,
                BigDecimal>?): Builder = apply {
            this.retirementSpendingLifestyleUpperBounds = retirementSpendingLifestyleUpperBounds?.toMutableMap()
        }

        public fun goalType(goalType: GoalType?): Builder = apply {
            this.goalType = goalType
        }

        /**
         * Copies and replaces the list. Null is stored as null, and validate() then rejects it.
         */
        public fun pathEvents(pathEvents: List<PathEvent>?): Builder = apply {
            this.pathEvents = pathEvents?.toMutableList()
        }

        /**
         * Appends after existing events in argument order; the call does nothing when pathEvents
         * was set to null.
         */
        public fun addPathEvents(vararg pathEvents: PathEvent): Builder = apply {
            this.pathEvents?.addAll(pathEvents.toList())
        }

        public fun goalUsedInSearch(goalUsedInSearch: String?): Builder = apply {
            this.goalUsedInSearch = goalUsedInSearch
        }

        public fun numPreRetirementMonthsOfTimeOff(numPreRetirementMonthsOfTimeOff: BigDecimal?): Builder = apply {
            this.numPreRetirementMonthsOfTimeOff = numPreRetirementMonthsOfTimeOff
        }

        /**
         * Copies and replaces the list of strings; items added earlier through
         * addTimeOffGoalsInPreRetirement are dropped.
         */
        public fun timeOffGoalsInPreRetirement(timeOffGoalsInPreRetirement: List<String>?): Builder = apply {
            this.timeOffGoalsInPreRetirement = timeOffGoalsInPreRetirement?.toMutableList()
        }

        /**
         * Appends in argument order without removing duplicates, so adding "x" twice gives ["x",
         * "x"].
         */
        public fun addTimeOffGoalsInPreRetirement(vararg timeOffGoalsInPreRetirement: String): Builder = apply {
            this.timeOffGoalsInPreRetirement?.addAll(timeOffGoalsInPreRetirement.toList())
        }

        /**
         * Copies and replaces the list of strings; null is stored and later rejected by
         * validate().
         */
        public fun timeOffGoalsInRetirement(timeOffGoalsInRetirement: List<String>?): Builder = apply {
            this.timeOffGoalsInRetirement = timeOffGoalsInRetirement?.toMutableList()
        }

        /**
         * Appends in argument order without removing duplicates; the call does nothing when the
         * list was set to null.
         */
        public fun addTimeOffGoalsInRetirement(vararg timeOffGoalsInRetirement: String): Builder = apply {
            this.timeOffGoalsInRetirement?.addAll(timeOffGoalsInRetirement.toList())
        }

        /**
         * Checks the sixteen properties that are non-null in RetirementSettings, in declaration
         * order. It throws IllegalArgumentException with the message of the first one found null,
         * and later nulls are not reported. The eight optional properties are not checked. A new
         * required property needs a matching check here, or build() would throw
         * NullPointerException from !! instead of this named message.
         */
        private fun validate() {
            requireNotNull(this.pretaxAnnualHouseholdIncome) {
                "RetirementSettings: Required property pretaxAnnualHouseholdIncome is null"
            }
            requireNotNull(this.totalRetirementSpending) {
                "RetirementSettings: Required property totalRetirementSpending is null"
            }
            requireNotNull(this.discretionaryRetirementSpending) {
                "RetirementSettings: Required property discretionaryRetirementSpending is null"
            }
            requireNotNull(this.totalCurrentSavings) {
                "RetirementSettings: Required property totalCurrentSavings is null"
            }
            requireNotNull(this.savingsRate) { "RetirementSettings: Required property savingsRate is null" }
            requireNotNull(this.primary) { "RetirementSettings: Required property primary is null" }
            requireNotNull(this.inflation) { "RetirementSettings: Required property inflation is null" }
            requireNotNull(this.spendingRatio) { "RetirementSettings: Required property spendingRatio is null" }
            requireNotNull(this.relatives) { "RetirementSettings: Required property relatives is null" }
            requireNotNull(this.goals) { "RetirementSettings: Required property goals is null" }
            requireNotNull(this.homeEquityExtractions) {
                "RetirementSettings: Required property homeEquityExtractions is null"
            }
            requireNotNull(this.windfalls) { "RetirementSettings: Required property windfalls is null" }
            requireNotNull(this.retirementSpendingLifestyleUpperBounds) {
                "RetirementSettings: Required property retirementSpendingLifestyleUpperBounds is null"
            }
            requireNotNull(this.pathEvents) { "RetirementSettings: Required property pathEvents is null" }
            requireNotNull(this.timeOffGoalsInPreRetirement) {
                "RetirementSettings: Required property timeOffGoalsInPreRetirement is null"
            }
            requireNotNull(this.timeOffGoalsInRetirement) {
                "RetirementSettings: Required property timeOffGoalsInRetirement is null"
            }
        }

        /**
         * Validates first and then passes the Builder's own collections into the constructor
         * without copying them. Appending through this Builder after build() therefore also
         * changes the lists seen by the built instance; calling copyToBuilder() on the result
         * gives a separate Builder for each variant.
         */
        public fun build(): RetirementSettings {
            validate()
            // The !! operators are needed because Kotlin cannot smart-cast mutable class
            // properties. After validate() returns, none of these sixteen values is null, and the
            // optional ones pass through as they are.
            return RetirementSettings(pretaxAnnualHouseholdIncome = pretaxAnnualHouseholdIncome!!,
                    totalRetirementSpending = totalRetirementSpending!!,
                    discretionaryRetirementSpending = discretionaryRetirementSpending!!,
                    assumedLifestyleSpending = assumedLifestyleSpending,
                    totalCurrentSavings = totalCurrentSavings!!, savingsRate = savingsRate!!,
                    primary = primary!!, secondary = secondary, inflation = inflation!!,
                    spendingRatio = spendingRatio!!, relatives = relatives!!, goals = goals!!,
                    mostRecentlyCreatedGoalExternalId = mostRecentlyCreatedGoalExternalId,
                    mostRecentlyCreatedRelativeClientExternalId = mostRecentlyCreatedRelativeClientExternalId,
                    homeEquityExtractions = homeEquityExtractions!!, userPreferences = userPreferences,
                    windfalls = windfalls!!,
                    retirementSpendingLifestyleUpperBounds = retirementSpendingLifestyleUpperBounds!!,
                    goalType = goalType, pathEvents = pathEvents!!, goalUsedInSearch = goalUsedInSearch,
                    numPreRetirementMonthsOfTimeOff = numPreRetirementMonthsOfTimeOff,
                    timeOffGoalsInPreRetirement = timeOffGoalsInPreRetirement!!,
                    timeOffGoalsInRetirement = timeOffGoalsInRetirement!!)
        }

        /**
         * Runs the same validation and the same constructor call as build(), so for the same
         * Builder state both return equal instances, and both share the Builder's collections in
         * the same way.
         */
        public fun buildForTesting(): RetirementSettings {
            validate()
            return RetirementSettings(pretaxAnnualHouseholdIncome = pretaxAnnualHouseholdIncome!!,
                    totalRetirementSpending = totalRetirementSpending!!,
                    discretionaryRetirementSpending = discretionaryRetirementSpending!!,
                    assumedLifestyleSpending = assumedLifestyleSpending,
                    totalCurrentSavings = totalCurrentSavings!!, savingsRate = savingsRate!!,
                    primary = primary!!, secondary = secondary, inflation = inflation!!,
                    spendingRatio = spendingRatio!!, relatives = relatives!!, goals = goals!!,
                    mostRecentlyCreatedGoalExternalId = mostRecentlyCreatedGoalExternalId,
                    mostRecentlyCreatedRelativeClientExternalId = mostRecentlyCreatedRelativeClientExternalId,
                    homeEquityExtractions = homeEquityExtractions!!, userPreferences = userPreferences,
                    windfalls = windfalls!!,
                    retirementSpendingLifestyleUpperBounds = retirementSpendingLifestyleUpperBounds!!,
                    goalType = goalType, pathEvents = pathEvents!!, goalUsedInSearch = goalUsedInSearch,
                    numPreRetirementMonthsOfTimeOff = numPreRetirementMonthsOfTimeOff,
                    timeOffGoalsInPreRetirement = timeOffGoalsInPreRetirement!!,
                    timeOffGoalsInRetirement = timeOffGoalsInRetirement!!)
        }
    }
}
