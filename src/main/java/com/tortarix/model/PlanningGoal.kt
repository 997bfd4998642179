package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import java.util.function.Supplier

/**
 * Every goal shares these four fields, all nullable with null defaults. Subclasses override them
 * with their own constructor parameters of the same JSON names.
 */
@JsonClassDescription("")
sealed class PlanningGoal constructor(
    @JsonProperty("externalGoalId")
    open val externalGoalId: String? = null,
    @JsonProperty("state")
    open val state: GoalState? = null,
    @JsonProperty("pictureUrl")
    open val pictureUrl: String? = null,
    @JsonProperty("displayName")
    open val displayName: String? = null,
) {

    /**
     * An open, non-data class, so equals and hashCode are identity-based. Two instances with
     * identical fields are not equal, unlike the data-class goal types. visit() routes it and its
     * subclasses to visitDefault.
     */
    open class DefaultEmptyPlanningGoal constructor(
        @JsonProperty("externalGoalId")
        override val externalGoalId: String? = null,
        @JsonProperty("state")
        override val state: GoalState? = null,
        @JsonProperty("pictureUrl")
        override val pictureUrl: String? = null,
        @JsonProperty("displayName")
        override val displayName: String? = null,
    ) : PlanningGoal(
        externalGoalId,
        state,
        pictureUrl,
        displayName,
    ) {

        /**
         * Copies the four shared fields into a new Builder. The builder's state is independent of
         * this instance, because every field is an immutable reference.
         */
        fun copyToBuilder() =
            Builder()
                .externalGoalId(externalGoalId)
                .state(state)
                .pictureUrl(pictureUrl)
                .displayName(displayName)

        /**
         * Only the four shared fields exist here, so no setter is added.
         */
        class Builder : PlanningGoal.Builder<Builder, PlanningGoal>() {
            // validate() runs after construction here. It checks nothing, so no field is required
            // and build() never throws.
            override fun build() =
                DefaultEmptyPlanningGoal(
                    externalGoalId = externalGoalId,
                    state = state,
                    pictureUrl = pictureUrl,
                    displayName = displayName).apply {
                        this@Builder.validate()
                    }

            // Builds exactly like build().
            override fun buildForTesting() =
                DefaultEmptyPlanningGoal(
                    externalGoalId = externalGoalId,
                    state = state,
                    pictureUrl = pictureUrl,
                    displayName = displayName).apply {
                        this@Builder.validate()
                    }

            private fun validate() {
            }
        }
    }

    /**
     * T is the concrete builder type. Subclasses must pass themselves as T, for example
     * Builder<Builder, PlanningCollegeGoal>, for the casts below to hold.
     */
    abstract class Builder<T : Builder<T, V>, V : PlanningGoal> {
        protected var externalGoalId: String? = null
        protected var state: GoalState? = null
        protected var pictureUrl: String? = null
        protected var displayName: String? = null

        /**
         * This cast is unchecked. It is only correct when the runtime builder is an instance of T,
         * which the self-typed bound requires of subclasses.
         */
        @Suppress("UNCHECKED_CAST")
        open fun externalGoalId(externalGoalId: String?): T {
            this.externalGoalId = externalGoalId
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun state(state: GoalState?): T {
            this.state = state
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun pictureUrl(pictureUrl: String?): T {
            this.pictureUrl = pictureUrl
            return this as T
        }

        @Suppress("UNCHECKED_CAST")
        open fun displayName(displayName: String?): T {
            this.displayName = displayName
            return this as T
        }

        /**
         * build() is meant for production construction and may throw IllegalArgumentException when
         * a required field is missing.
         */
        abstract fun build(): V
        /**
         * In every builder shown, buildForTesting() runs the same checks as build().
         */
        abstract fun buildForTesting(): V
    }

    /**
     * Has one overload per concrete goal type, plus visitDefault for DefaultEmptyPlanningGoal and
     * anything else visit() does not match.
     */
    interface PlanningGoalVisitor<T> {
        fun visit(subclassInstance: PlanningTimeOffGoal.PlanningChildCareGoal): T
        fun visit(subclassInstance: PlanningCollegeGoal): T
        fun visit(subclassInstance: PlanningTimeOffGoal.PlanningTravelGoal): T
        fun visit(subclassInstance: PlanningRetirementGoal): T
        fun visit(subclassInstance: PlanningFutureExpenseGoal): T
        fun visit(subclassInstance: PlanningHomeGoal): T
        fun visitDefault(instance: PlanningGoal): T
    }

    /**
     * Every overload returns the supplier's result until a subclass overrides it. Implementers
     * only handle the goal types they care about.
     */
    abstract class DefaultPlanningGoalVisitor<T> : PlanningGoalVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The same defaultValue instance is returned on every visit. A mutable default is
         * therefore shared by every caller that falls back to it.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is invoked once per unoverridden visit, so it may return a new value each
         * time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled visit builds and throws a fresh instance of defaultError. The class
         * therefore needs an accessible no-argument constructor.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    // Class.newInstance reports a missing or inaccessible constructor as
                    // InstantiationException or IllegalAccessException. Both are rewrapped below
                    // as unchecked RuntimeException, so callers only ever see unchecked exceptions
                    // from this supplier.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun visit(subclassInstance: PlanningTimeOffGoal.PlanningChildCareGoal) =
            defaultSupplier.get()

        override fun visit(subclassInstance: PlanningCollegeGoal): T = defaultSupplier.get()

        override fun visit(subclassInstance: PlanningTimeOffGoal.PlanningTravelGoal) =
            defaultSupplier.get()

        override fun visit(subclassInstance: PlanningRetirementGoal): T = defaultSupplier.get()

        override fun visit(subclassInstance: PlanningFutureExpenseGoal): T = defaultSupplier.get()

        override fun visit(subclassInstance: PlanningHomeGoal): T = defaultSupplier.get()

        override fun visitDefault(instance: PlanningGoal): T = defaultSupplier.get()
    }

    /**
     * Dispatch order matters. DefaultEmptyPlanningGoal is open, so any subclass of it also lands
     * in visitDefault instead of one of the typed visit overloads. Anything that matches none of
     * the listed types falls through to visitDefault as well. A new goal type needs three changes:
     * a branch here, an overload in PlanningGoalVisitor and a default in
     * DefaultPlanningGoalVisitor. Without the branch it reaches visitDefault without any error.
     */
    fun <T> visit(visitor: PlanningGoalVisitor<T>): T =
        when (this) {
            is DefaultEmptyPlanningGoal -> visitor.visitDefault(this)
            is PlanningTimeOffGoal.PlanningChildCareGoal -> visitor.visit(this)
            is PlanningCollegeGoal -> visitor.visit(this)
            is PlanningTimeOffGoal.PlanningTravelGoal -> visitor.visit(this)
            is PlanningRetirementGoal -> visitor.visit(this)
            is PlanningFutureExpenseGoal -> visitor.visit(this)
            is PlanningHomeGoal -> visitor.visit(this)
            else -> visitor.visitDefault(this)
        }

    /**
     * All fields are optional, so build() succeeds with nothing set. plannedCoverAmount and
     * maxPlannedCoverAmount take part in equals with BigDecimal scale, so 100 and 100.00 make
     * unequal goals.
     */
    @JsonClassDescription("")
    data class PlanningCollegeGoal(
        @JsonProperty("externalGoalId")
        override val externalGoalId: String? = null,
        @JsonProperty("state")
        override val state: GoalState? = null,
        @JsonProperty("pictureUrl")
        override val pictureUrl: String? = null,
        @JsonProperty("displayName")
        override val displayName: String? = null,
        @JsonProperty("externalClientId")
        val externalClientId: String? = null,
        @JsonProperty("college")
        val college: CollegeData? = null,
        @JsonProperty("currentSavings")
        val currentSavings: RetirementMoneys? = null,
        @JsonProperty("collegeStartYear")
        val collegeStartYear: Int? = null,
        @JsonProperty("plannedCoverAmount")
        val plannedCoverAmount: BigDecimal? = null,
        @JsonProperty("maxPlannedCoverAmount")
        val maxPlannedCoverAmount: BigDecimal? = null
    ) : PlanningGoal(
        externalGoalId,
        state,
        pictureUrl,
        displayName,
    ) {

        /**
         * Equivalent to with(this). It copies every field, including the four inherited ones.
         */
        fun copyToBuilder() = with(this)

        companion object {
            @JvmStatic
            fun with() = Builder()

            // A null argument gives an empty builder. This is valid here because no College field
            // is required.
            @JvmStatic
            fun with(that: PlanningCollegeGoal?) =
                with()
                    .externalClientId(that?.externalClientId)
                    .college(that?.college)
                    .currentSavings(that?.currentSavings)
                    .collegeStartYear(that?.collegeStartYear)
                    .plannedCoverAmount(that?.plannedCoverAmount)
                    .maxPlannedCoverAmount(that?.maxPlannedCoverAmount)
                    .externalGoalId(that?.externalGoalId)
                    .state(that?.state)
                    .pictureUrl(that?.pictureUrl)
                    .displayName(that?.displayName)
        }

        /**
         * Adds the College-only fields to the shared builder. validate() below checks nothing.
         */
        class Builder : PlanningGoal.Builder<Builder, PlanningCollegeGoal>() {
            private var externalClientId: String? = null
            private var college: CollegeData? = null
            private var currentSavings: RetirementMoneys? = null
            private var collegeStartYear: Int? = null
            private var plannedCoverAmount: BigDecimal? = null
            private var maxPlannedCoverAmount: BigDecimal? = null

            /**
             * Overridden only to return the concrete Builder, so a chain can continue to the
             * College-only setters.
             */
            override fun externalGoalId(externalGoalId: String?): Builder {
                this.externalGoalId = externalGoalId
                return this
            }

            override fun state(state: GoalState?): Builder {
                this.state = state
                return this
            }

            override fun pictureUrl(pictureUrl: String?): Builder {
                this.pictureUrl = pictureUrl
                return this
            }

            override fun displayName(displayName: String?): Builder {
                this.displayName = displayName
                return this
            }

            fun externalClientId(externalClientId: String?): Builder {
                this.externalClientId = externalClientId
                return this
            }

            fun college(college: CollegeData?): Builder {
                this.college = college
                return this
            }

            fun currentSavings(currentSavings: RetirementMoneys?): Builder {
                this.currentSavings = currentSavings
                return this
            }

            fun collegeStartYear(collegeStartYear: Int?): Builder {
                this.collegeStartYear = collegeStartYear
                return this
            }

            fun plannedCoverAmount(plannedCoverAmount: BigDecimal?): Builder {
                this.plannedCoverAmount = plannedCoverAmount
                return this
            }

            fun maxPlannedCoverAmount(maxPlannedCoverAmount: BigDecimal?): Builder {
                this.maxPlannedCoverAmount = maxPlannedCoverAmount
                return this
            }

            override fun build() =
                PlanningCollegeGoal(
                    externalGoalId = externalGoalId,
                    state = state,
                    pictureUrl = pictureUrl,
                    displayName = displayName,
                    externalClientId = externalClientId,
                    college = college,
                    currentSavings = currentSavings,
                    collegeStartYear = collegeStartYear,
                    plannedCoverAmount = plannedCoverAmount,
                    maxPlannedCoverAmount = maxPlannedCoverAmount).apply {
                        // Validation runs after the object exists and checks nothing. A future
                        // required check placed here would run only after construction.
                        this@Builder.validate()
                    }

            override fun buildForTesting() =
                PlanningCollegeGoal(
                    externalGoalId = externalGoalId,
                    state = state,
                    pictureUrl = pictureUrl,
                    displayName = displayName,
                    externalClientId = externalClientId,
                    college = college,
                    currentSavings = currentSavings,
                    collegeStartYear = collegeStartYear,
                    plannedCoverAmount = plannedCoverAmount,
                    maxPlannedCoverAmount = maxPlannedCoverAmount).apply {
                        this@Builder.validate()
                    }

            private fun validate() {
            }
        }
    }

    /**
     * Its only own field, retirementSpendingLifestyle, is optional, so any builder state produces
     * a valid goal.
     */
    @JsonClassDescription("")
    data class PlanningRetirementGoal(
        @JsonProperty("externalGoalId")
        override val externalGoalId: String? = null,
        @JsonProperty("state")
        override val state: GoalState? = null,
        @JsonProperty("pictureUrl")
        override val pictureUrl: String? = null,
        @JsonProperty("displayName")
        override val displayName: String? = null,
        @JsonProperty("retirementSpendingLifestyle")
        val retirementSpendingLifestyle: RetirementSpendingLifestyle? = null
    ) : PlanningGoal(
        externalGoalId,
        state,
        pictureUrl,
        displayName,
    ) {

        fun copyToBuilder() = with(this)

        companion object {
            @JvmStatic
            fun with() = Builder()

            // A null argument gives an empty builder, and build() still succeeds.
            @JvmStatic
            fun with(that: PlanningRetirementGoal?) =
                with()
                    .retirementSpendingLifestyle(that?.retirementSpendingLifestyle)
                    .externalGoalId(that?.externalGoalId)
                    .state(that?.state)
                    .pictureUrl(that?.pictureUrl)
                    .displayName(that?.displayName)
        }

        /**
         * Adds retirementSpendingLifestyle to the shared builder. validate() below checks nothing.
         */
        class Builder : PlanningGoal.Builder<Builder, PlanningRetirementGoal>() {
            private var retirementSpendingLifestyle: RetirementSpendingLifestyle? = null

            override fun externalGoalId(externalGoalId: String?): Builder {
                this.externalGoalId = externalGoalId
                return this
            }

            override fun state(state: GoalState?): Builder {
                this.state = state
                return this
            }

            override fun pictureUrl(pictureUrl: String?): Builder {
                this.pictureUrl = pictureUrl
                return this
            }

            override fun displayName(displayName: String?): Builder {
                this.displayName = displayName
                return this
            }

            fun retirementSpendingLifestyle(retirementSpendingLifestyle: RetirementSpendingLifestyle?):
                Builder {
                this.retirementSpendingLifestyle = retirementSpendingLifestyle
                return this
            }

            override fun build() =
                PlanningRetirementGoal(
                    externalGoalId = externalGoalId,
                    state = state,
                    pictureUrl = pictureUrl,
                    displayName = displayName,
                    retirementSpendingLifestyle = retirementSpendingLifestyle).apply {
                        this@Builder.validate()
                    }

            override fun buildForTesting() =
                PlanningRetirementGoal(
                    externalGoalId = externalGoalId,
                    state = state,
                    pictureUrl = pictureUrl,
                    displayName = displayName,
                    retirementSpendingLifestyle = retirementSpendingLifestyle).apply {
                        this@Builder.validate()
                    }

            private fun validate() {
            }
        }
    }

    /**
     * Four constructor parameters are non-null and have no default. Direct construction and JSON
     * input must supply expenseName, expenseType, expenseYearMonth and expenseAmount.
     */
    @JsonClassDescription("")
    data class PlanningFutureExpenseGoal(
        @JsonProperty("externalGoalId")
        override val externalGoalId: String? = null,
        @JsonProperty("state")
        override val state: GoalState? = null,
        @JsonProperty("pictureUrl")
        override val pictureUrl: String? = null,
        @JsonProperty("displayName")
        override val displayName: String? = null,
        @JsonProperty("currentSavings")
        val currentSavings: RetirementMoneys? = null,
        @JsonProperty("expenseName")
        val expenseName: DefaultableString,
        @JsonProperty("expenseType")
        val expenseType: DefaultableString,
        @JsonProperty("expenseYearMonth")
        val expenseYearMonth: YearMonth,
        @JsonProperty("expenseAmount")
        val expenseAmount: BigDecimal
    ) : PlanningGoal(
        externalGoalId,
        state,
        pictureUrl,
        displayName,
    ) {

        fun copyToBuilder() = with(this)

        companion object {
            @JvmStatic
            fun with() = Builder()

            // Passing null yields a builder with every field unset. Calling build() on it then
            // throws for expenseName.
            @JvmStatic
            fun with(that: PlanningFutureExpenseGoal?) =
                with()
                    .currentSavings(that?.currentSavings)
                    .expenseName(that?.expenseName)
                    .expenseType(that?.expenseType)
                    .expenseYearMonth(that?.expenseYearMonth)
                    .expenseAmount(that?.expenseAmount)
                    .externalGoalId(that?.externalGoalId)
                    .state(that?.state)
                    .pictureUrl(that?.pictureUrl)
                    .displayName(that?.displayName)
        }

        /**
         * The builder holds the required fields as nullable so they can be set in any order.
         * validate() enforces them at build time.
         */
        class Builder : PlanningGoal.Builder<Builder, PlanningFutureExpenseGoal>() {
            private var currentSavings: RetirementMoneys? = null
            private var expenseName: DefaultableString? = null
            private var expenseType: DefaultableString? = null
            private var expenseYearMonth: YearMonth? = null
            private var expenseAmount: BigDecimal? = null

            override fun externalGoalId(externalGoalId: String?): Builder {
                this.externalGoalId = externalGoalId
                return this
            }

            override fun state(state: GoalState?): Builder {
                this.state = state
                return this
            }

            override fun pictureUrl(pictureUrl: String?): Builder {
                this.pictureUrl = pictureUrl
                return this
            }

            override fun displayName(displayName: String?): Builder {
                this.displayName = displayName
                return this
            }

            fun currentSavings(currentSavings: RetirementMoneys?): Builder {
                this.currentSavings = currentSavings
                return this
            }

            fun expenseName(expenseName: DefaultableString?): Builder {
                this.expenseName = expenseName
                return this
            }

            fun expenseType(expenseType: DefaultableString?): Builder {
                this.expenseType = expenseType
                return this
            }

            fun expenseYearMonth(expenseYearMonth: YearMonth?): Builder {
                this.expenseYearMonth = expenseYearMonth
                return this
            }

            fun expenseAmount(expenseAmount: BigDecimal?): Builder {
                this.expenseAmount = expenseAmount
                return this
            }

            /**
             * validate() runs before the constructor call. A missing required field therefore
             * fails with the IllegalArgumentException message naming it, and never reaches the !!
             * NullPointerException below. Keep this order.
             */
            override fun build(): PlanningFutureExpenseGoal {
                validate()
                return PlanningFutureExpenseGoal(
                    externalGoalId = externalGoalId,
                    state = state,
                    pictureUrl = pictureUrl,
                    displayName = displayName,
                    currentSavings = currentSavings,
                    expenseName = expenseName!!,
                    expenseType = expenseType!!,
                    expenseYearMonth = expenseYearMonth!!,
                    expenseAmount = expenseAmount!!)
            }

            /**
             * Runs the same checks as build(): the four required fields must be set.
             */
            override fun buildForTesting(): PlanningFutureExpenseGoal {
                validate()
                return PlanningFutureExpenseGoal(
                    externalGoalId = externalGoalId,
                    state = state,
                    pictureUrl = pictureUrl,
                    displayName = displayName,
                    currentSavings = currentSavings,
                    expenseName = expenseName!!,
                    expenseType = expenseType!!,
                    expenseYearMonth = expenseYearMonth!!,
                    expenseAmount = expenseAmount!!)
            }

            /**
             * expenseName, expenseType, expenseYearMonth and expenseAmount are non-null in the
             * data class, so all four must be set. Only the first missing one is reported.
             */
            private fun validate() {
                require(expenseName != null) {
                    "PlanningFutureExpenseGoal: Required property expenseName is null"
                }
                require(expenseType != null) {
                    "PlanningFutureExpenseGoal: Required property expenseType is null"
                }
                require(expenseYearMonth != null) {
                    "PlanningFutureExpenseGoal: Required property expenseYearMonth is null"
                }
                require(expenseAmount != null) {
                    "PlanningFutureExpenseGoal: Required property expenseAmount is null"
                }
            }
        }
    }

    @JsonClassDescription("")
    data class PlanningHomeGoal(
        @JsonProperty("externalGoalId")
        override val externalGoalId: String? = null,
        @JsonProperty("state")
        override val state: GoalState? = null,
        @JsonProperty("pictureUrl")
        override val pictureUrl: String? = null,
        @JsonProperty("displayName")
        override val displayName: String? = null,
        @JsonProperty("currentSavings")
        val currentSavings: RetirementMoneys? = null,
        @JsonProperty("homePurchaseYear")
        val homePurchaseYear: Int? = null,
        @JsonProperty("targetDownPaymentRatio")
        val targetDownPaymentRatio: BigDecimal? = null,
        @JsonProperty("currentMortgageType")
        val currentMortgageType: PathMortgageType? = null,
        @JsonProperty("previewMortgageDetails")
        val previewMortgageDetails: LinkDebt? = null,
        @JsonProperty("propertyTaxRatio")
        val propertyTaxRatio: BigDecimal? = null,
        @JsonProperty("homeGoalTarget")
        val homeGoalTarget: PlanningHomeGoalTarget? = null,
        @JsonProperty("maxYearsUntilPurchase")
        val maxYearsUntilPurchase: Int? = null,
        @JsonProperty("accountContributionAllocationExplanation")
        val accountContributionAllocationExplanation: FormattedString? = null,
        @JsonProperty("homeEquityExtractionIds")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val homeEquityExtractionIds: MutableList<String> = ArrayList()
    ) : PlanningGoal(
        externalGoalId,
        state,
        pictureUrl,
        displayName,
    ) {

        fun copyToBuilder() = with(this)

        companion object {
            @JvmStatic
            fun with() = Builder()

            // homeEquityExtractionIds goes through the copying setter, so a builder from
            // copyToBuilder never shares the source goal's list.
            @JvmStatic
            fun with(that: PlanningHomeGoal?) =
                with()
                    .currentSavings(that?.currentSavings)
                    .homePurchaseYear(that?.homePurchaseYear)
                    .targetDownPaymentRatio(that?.targetDownPaymentRatio)
                    .currentMortgageType(that?.currentMortgageType)
                    .previewMortgageDetails(that?.previewMortgageDetails)
                    .propertyTaxRatio(that?.propertyTaxRatio)
                    .homeGoalTarget(that?.homeGoalTarget)
                    .maxYearsUntilPurchase(that?.maxYearsUntilPurchase)
                    .accountContributionAllocationExplanation(that?.accountContributionAllocationExplanation)
                    .homeEquityExtractionIds(that?.homeEquityExtractionIds)
                    .externalGoalId(that?.externalGoalId)
                    .state(that?.state)
                    .pictureUrl(that?.pictureUrl)
                    .displayName(that?.displayName)
        }

        // Adds the home-only fields. Only homeEquityExtractionIds is checked at build time.
        class Builder : PlanningGoal.Builder<Builder, PlanningHomeGoal>() {
            private var currentSavings: RetirementMoneys? = null
            private var homePurchaseYear: Int? = null
            private var targetDownPaymentRatio: BigDecimal? = null
            private var currentMortgageType: PathMortgageType? = null
            private var previewMortgageDetails: LinkDebt? = null
            private var propertyTaxRatio: BigDecimal? = null
            private var homeGoalTarget: PlanningHomeGoalTarget? = null
            private var maxYearsUntilPurchase: Int? = null
            private var accountContributionAllocationExplanation: FormattedString? = null
            /**
             * Starts as an empty list, so a goal built without touching the ids gets an empty list
             * and passes validation.
             */
            private var homeEquityExtractionIds: MutableList<String>? = ArrayList()

            override fun externalGoalId(externalGoalId: String?): Builder {
                this.externalGoalId = externalGoalId
                return this
            }

            override fun state(state: GoalState?): Builder {
                this.state = state
                return this
            }

            override fun pictureUrl(pictureUrl: String?): Builder {
                this.pictureUrl = pictureUrl
                return this
            }

            override fun displayName(displayName: String?): Builder {
                this.displayName = displayName
                return this
            }

            fun currentSavings(currentSavings: RetirementMoneys?): Builder {
                this.currentSavings = currentSavings
                return this
            }

            fun homePurchaseYear(homePurchaseYear: Int?): Builder {
                this.homePurchaseYear = homePurchaseYear
                return this
            }

            fun targetDownPaymentRatio(targetDownPaymentRatio: BigDecimal?): Builder {
                this.targetDownPaymentRatio = targetDownPaymentRatio
                return this
            }

            fun currentMortgageType(currentMortgageType: PathMortgageType?): Builder {
                this.currentMortgageType = currentMortgageType
                return this
            }

            fun previewMortgageDetails(previewMortgageDetails: LinkDebt?): Builder {
                this.previewMortgageDetails = previewMortgageDetails
                return this
            }

            fun propertyTaxRatio(propertyTaxRatio: BigDecimal?): Builder {
                this.propertyTaxRatio = propertyTaxRatio
                return this
            }

            fun homeGoalTarget(homeGoalTarget: PlanningHomeGoalTarget?): Builder {
                this.homeGoalTarget = homeGoalTarget
                return this
            }

            fun maxYearsUntilPurchase(maxYearsUntilPurchase: Int?): Builder {
                this.maxYearsUntilPurchase = maxYearsUntilPurchase
                return this
            }

            fun accountContributionAllocationExplanation(accountContributionAllocationExplanation: FormattedString?): Builder {
                this.accountContributionAllocationExplanation =
                    accountContributionAllocationExplanation
                return this
            }

            /**
             * The incoming list is copied, so later changes to the caller's list do not reach the
             * builder. Passing null sets the list to null, and build() then fails validation.
             */
            fun homeEquityExtractionIds(homeEquityExtractionIds: List<String>?): Builder {
                this.homeEquityExtractionIds = homeEquityExtractionIds?.toMutableList()
                return this
            }

            /**
             * Appends to the current list. If the list was set to null, the ids are dropped
             * without error and build() still fails.
             */
            fun addHomeEquityExtractionIds(vararg homeEquityExtractionIds: String): Builder {
                this.homeEquityExtractionIds?.addAll(homeEquityExtractionIds.toList())
                return this
            }

            /**
             * The built goal receives this builder's own list instance, not a copy. Adding ids
             * through the builder after build() also changes that goal's list.
             */
            override fun build(): PlanningHomeGoal {
                validate()
                return PlanningHomeGoal(
                    externalGoalId = externalGoalId,
                    state = state,
                    pictureUrl = pictureUrl,
                    displayName = displayName,
                    currentSavings = currentSavings,
                    homePurchaseYear = homePurchaseYear,
                    targetDownPaymentRatio = targetDownPaymentRatio,
                    currentMortgageType = currentMortgageType,
                    previewMortgageDetails = previewMortgageDetails,
                    propertyTaxRatio = propertyTaxRatio,
                    homeGoalTarget = homeGoalTarget,
                    maxYearsUntilPurchase = maxYearsUntilPurchase,
                    accountContributionAllocationExplanation = accountContributionAllocationExplanation,
                    homeEquityExtractionIds = homeEquityExtractionIds!!)
            }

            /**
             * Builds exactly like build(): the list must be non-null, and the built goal shares
             * the builder's list.
             */
            override fun buildForTesting(): PlanningHomeGoal {
                validate()
                return PlanningHomeGoal(
                    externalGoalId = externalGoalId,
                    state = state,
                    pictureUrl = pictureUrl,
                    displayName = displayName,
                    currentSavings = currentSavings,
                    homePurchaseYear = homePurchaseYear,
                    targetDownPaymentRatio = targetDownPaymentRatio,
                    currentMortgageType = currentMortgageType,
                    previewMortgageDetails = previewMortgageDetails,
                    propertyTaxRatio = propertyTaxRatio,
                    homeGoalTarget = homeGoalTarget,
                    maxYearsUntilPurchase = maxYearsUntilPurchase,
                    accountContributionAllocationExplanation = accountContributionAllocationExplanation,
                    homeEquityExtractionIds = homeEquityExtractionIds!!)
            }

            /**
             * Only homeEquityExtractionIds is required. An empty list is accepted, and every other
             * field may be null.
             */
            private fun validate() {
                require(homeEquityExtractionIds != null) {
                    "PlanningHomeGoal: Required property homeEquityExtractionIds is null"
                }
            }
        }
    }

    /**
     * The base declares overlappingTimeOffGoals as nullable. Both subclasses narrow it to a
     * non-null MutableList. Code holding only a PlanningTimeOffGoal still has to handle null from
     * the type, even though the shown subclasses never hold one.
     */
    @JsonClassDescription("")
    sealed class PlanningTimeOffGoal constructor(
        @JsonProperty("externalGoalId")
        override val externalGoalId: String? = null,
        @JsonProperty("state")
        override val state: GoalState? = null,
        @JsonProperty("pictureUrl")
        override val pictureUrl: String? = null,
        @JsonProperty("displayName")
        override val displayName: String? = null,
        @JsonProperty("currentSavings")
        open val currentSavings: RetirementMoneys? = null,
        @JsonProperty("durationInMonths")
        open val durationInMonths: Int? = null,
        @JsonProperty("startYearMonth")
        open val startYearMonth: YearMonth? = null,
        @JsonProperty("expectedPrimaryIncomeDuringTimeOff")
        open val expectedPrimaryIncomeDuringTimeOff: RetirementMoneys? = null,
        @JsonProperty("expectedSecondaryIncomeDuringTimeOff")
        open val expectedSecondaryIncomeDuringTimeOff: RetirementMoneys? = null,
        @JsonProperty("overlappingTimeOffGoals")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        open val overlappingTimeOffGoals: MutableList<String>? = ArrayList(),
        @JsonProperty("overlapWithRetirement")
        open val overlapWithRetirement: Boolean? = null,
    ) : PlanningGoal(
        externalGoalId,
        state,
        pictureUrl,
        displayName,
    ) {

        /**
         * Holds the fields shared by all time-off goals. It uses the same self-typed T as
         * PlanningGoal.Builder, so shared setters can return the concrete builder.
         */
        abstract class Builder<T : Builder<T, V>, V : PlanningTimeOffGoal> : PlanningGoal.Builder<T, V>() {
            protected var currentSavings: RetirementMoneys? = null
            protected var durationInMonths: Int? = null
            protected var startYearMonth: YearMonth? = null
            protected var expectedPrimaryIncomeDuringTimeOff: RetirementMoneys? = null
            protected var expectedSecondaryIncomeDuringTimeOff: RetirementMoneys? = null
            /**
             * Starts as an empty list, so a time-off goal built without touching
             * overlappingTimeOffGoals passes validation with an empty list.
             */
            protected var overlappingTimeOffGoals: MutableList<String>? = ArrayList()
            protected var overlapWithRetirement: Boolean? = null

            @Suppress("UNCHECKED_CAST")
            open fun currentSavings(currentSavings: RetirementMoneys?): T {
                this.currentSavings = currentSavings
                return this as T
            }

            @Suppress("UNCHECKED_CAST")
            open fun durationInMonths(durationInMonths: Int?): T {
                this.durationInMonths = durationInMonths
                return this as T
            }

            @Suppress("UNCHECKED_CAST")
            open fun startYearMonth(startYearMonth: YearMonth?): T {
                this.startYearMonth = startYearMonth
                return this as T
            }

            @Suppress("UNCHECKED_CAST")
            open fun expectedPrimaryIncomeDuringTimeOff(expectedPrimaryIncomeDuringTimeOff: RetirementMoneys?): T {
                this.expectedPrimaryIncomeDuringTimeOff = expectedPrimaryIncomeDuringTimeOff
                return this as T
            }

            @Suppress("UNCHECKED_CAST")
            open fun expectedSecondaryIncomeDuringTimeOff(expectedSecondaryIncomeDuringTimeOff: RetirementMoneys?): T {
                this.expectedSecondaryIncomeDuringTimeOff = expectedSecondaryIncomeDuringTimeOff
                return this as T
            }

            @Suppress("UNCHECKED_CAST")
            open fun overlappingTimeOffGoals(overlappingTimeOffGoals: List<String>?): T {
                // The incoming list is copied. Passing null makes build() fail with the "Required
                // property overlappingTimeOffGoals is null" message.
                this.overlappingTimeOffGoals = overlappingTimeOffGoals?.toMutableList()
                return this as T
            }

            @Suppress("UNCHECKED_CAST")
            open fun addOverlappingTimeOffGoals(vararg overlappingTimeOffGoals: String): T {
                // Appends to the current list. It does nothing once the list has been set to null.
                this.overlappingTimeOffGoals?.addAll(overlappingTimeOffGoals.toList())
                return this as T
            }

            @Suppress("UNCHECKED_CAST")
            open fun overlapWithRetirement(overlapWithRetirement: Boolean?): T {
                this.overlapWithRetirement = overlapWithRetirement
                return this as T
            }

            abstract override fun build(): V
            abstract override fun buildForTesting(): V
        }

        /**
         * Equality is by value over all fields, including the overlappingTimeOffGoals list
         * contents. A JSON null for that list becomes an empty list.
         */
        @JsonClassDescription("")
        data class PlanningChildCareGoal(
            @JsonProperty("externalGoalId")
            override val externalGoalId: String? = null,
            @JsonProperty("state")
            override val state: GoalState? = null,
            @JsonProperty("pictureUrl")
            override val pictureUrl: String? = null,
            @JsonProperty("displayName")
            override val displayName: String? = null,
            @JsonProperty("currentSavings")
            override val currentSavings: RetirementMoneys? = null,
            @JsonProperty("durationInMonths")
            override val durationInMonths: Int? = null,
            @JsonProperty("startYearMonth")
            override val startYearMonth: YearMonth? = null,
            @JsonProperty("expectedPrimaryIncomeDuringTimeOff")
            override val expectedPrimaryIncomeDuringTimeOff: RetirementMoneys? = null,
            @JsonProperty("expectedSecondaryIncomeDuringTimeOff")
            override val expectedSecondaryIncomeDuringTimeOff: RetirementMoneys? = null,
            @JsonProperty("overlappingTimeOffGoals")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            override val overlappingTimeOffGoals: MutableList<String> = ArrayList(),
            @JsonProperty("overlapWithRetirement")
            override val overlapWithRetirement: Boolean? = null,
            @JsonProperty("expectedChildCareMonthlyCost")
            val expectedChildCareMonthlyCost: RetirementMoneys? = null
        ) : PlanningTimeOffGoal(
            externalGoalId,
            state,
            pictureUrl,
            displayName,
            currentSavings,
            durationInMonths,
            startYearMonth,
            expectedPrimaryIncomeDuringTimeOff,
            expectedSecondaryIncomeDuringTimeOff,
            overlappingTimeOffGoals,
            overlapWithRetirement,
        ) {

            // Copies every field. The overlapping goals list goes through the copying setter, so
            // the new builder does not share this goal's list.
            fun copyToBuilder() = with(this)

            companion object {
                @JvmStatic
                fun with() = Builder()

                @JvmStatic
                fun with(that: PlanningChildCareGoal?) =
                    with()
                        .expectedChildCareMonthlyCost(that?.expectedChildCareMonthlyCost)
                        .externalGoalId(that?.externalGoalId)
                        .state(that?.state)
                        .pictureUrl(that?.pictureUrl)
                        .displayName(that?.displayName)
                        .currentSavings(that?.currentSavings)
                        .durationInMonths(that?.durationInMonths)
                        .startYearMonth(that?.startYearMonth)
                        .expectedPrimaryIncomeDuringTimeOff(that?.expectedPrimaryIncomeDuringTimeOff)
                        .expectedSecondaryIncomeDuringTimeOff(that?.expectedSecondaryIncomeDuringTimeOff)
                        .overlappingTimeOffGoals(that?.overlappingTimeOffGoals)
                        .overlapWithRetirement(that?.overlapWithRetirement)
            }

            // Re-declares every inherited setter to return this concrete Builder. Chains can then
            // mix shared and child-care setters in any order.
            class Builder : PlanningTimeOffGoal.Builder<Builder, PlanningChildCareGoal>() {
                private var expectedChildCareMonthlyCost: RetirementMoneys? = null

                override fun externalGoalId(externalGoalId: String?): Builder {
                    this.externalGoalId = externalGoalId
                    return this
                }

                override fun state(state: GoalState?): Builder {
                    this.state = state
                    return this
                }

                override fun pictureUrl(pictureUrl: String?): Builder {
                    this.pictureUrl = pictureUrl
                    return this
                }

                override fun displayName(displayName: String?): Builder {
                    this.displayName = displayName
                    return this
                }

                override fun currentSavings(currentSavings: RetirementMoneys?): Builder {
                    this.currentSavings = currentSavings
                    return this
                }

                override fun durationInMonths(durationInMonths: Int?): Builder {
                    this.durationInMonths = durationInMonths
                    return this
                }

                override fun startYearMonth(startYearMonth: YearMonth?): Builder {
                    this.startYearMonth = startYearMonth
                    return this
                }

                override fun expectedPrimaryIncomeDuringTimeOff(expectedPrimaryIncomeDuringTimeOff: RetirementMoneys?):
                    Builder {
                    this.expectedPrimaryIncomeDuringTimeOff = expectedPrimaryIncomeDuringTimeOff
                    return this
                }

                override fun expectedSecondaryIncomeDuringTimeOff(expectedSecondaryIncomeDuringTimeOff: RetirementMoneys?):
                    Builder {
                    this.expectedSecondaryIncomeDuringTimeOff = expectedSecondaryIncomeDuringTimeOff
                    return this
                }

                override fun overlappingTimeOffGoals(overlappingTimeOffGoals: List<String>?):
                    Builder {
                    this.overlappingTimeOffGoals = overlappingTimeOffGoals?.toMutableList()
                    return this
                }

                override fun addOverlappingTimeOffGoals(vararg overlappingTimeOffGoals: String): Builder {
                    this.overlappingTimeOffGoals?.addAll(overlappingTimeOffGoals.toList())
                    return this
                }

                override fun overlapWithRetirement(overlapWithRetirement: Boolean?): Builder {
                    this.overlapWithRetirement = overlapWithRetirement
                    return this
                }

                fun expectedChildCareMonthlyCost(expectedChildCareMonthlyCost: RetirementMoneys?):
                    Builder {
                    this.expectedChildCareMonthlyCost = expectedChildCareMonthlyCost
                    return this
                }

                /**
                 * validate() precedes the !! on overlappingTimeOffGoals, so a null list fails with
                 * the named message rather than a NullPointerException.
                 */
                override fun build(): PlanningChildCareGoal {
                    validate()
                    return PlanningChildCareGoal(
                        externalGoalId = externalGoalId,
                        state = state,
                        pictureUrl = pictureUrl,
                        displayName = displayName,
                        currentSavings = currentSavings,
                        durationInMonths = durationInMonths,
                        startYearMonth = startYearMonth,
                        expectedPrimaryIncomeDuringTimeOff = expectedPrimaryIncomeDuringTimeOff,
                        expectedSecondaryIncomeDuringTimeOff = expectedSecondaryIncomeDuringTimeOff,
                        overlappingTimeOffGoals = overlappingTimeOffGoals!!,
                        overlapWithRetirement = overlapWithRetirement,
                        expectedChildCareMonthlyCost = expectedChildCareMonthlyCost)
                }

                /**
                 * Builds exactly like build(): the list must be non-null, and the built goal
                 * shares the builder's list.
                 */
                override fun buildForTesting(): PlanningChildCareGoal {
                    validate()
                    return PlanningChildCareGoal(
                        externalGoalId = externalGoalId,
                        state = state,
                        pictureUrl = pictureUrl,
                        displayName = displayName,
                        currentSavings = currentSavings,
                        durationInMonths = durationInMonths,
                        startYearMonth = startYearMonth,
                        expectedPrimaryIncomeDuringTimeOff = expectedPrimaryIncomeDuringTimeOff,
                        expectedSecondaryIncomeDuringTimeOff = expectedSecondaryIncomeDuringTimeOff,
                        overlappingTimeOffGoals = overlappingTimeOffGoals!!,
                        overlapWithRetirement = overlapWithRetirement,
                        expectedChildCareMonthlyCost = expectedChildCareMonthlyCost)
                }

                /**
                 * overlappingTimeOffGoals is the only required field. An empty list passes.
                 */
                private fun validate() {
                    require(overlappingTimeOffGoals != null) {
                        "PlanningChildCareGoal: Required property overlappingTimeOffGoals is null"
                    }
                }
            }
        }

        /**
         * Same shape as PlanningChildCareGoal, with rent and monthly travel spending instead of
         * child-care cost. JSON null for overlappingTimeOffGoals becomes an empty list.
         */
        @JsonClassDescription("")
        data class PlanningTravelGoal(
            @JsonProperty("externalGoalId")
            override val externalGoalId: String? = null,
            @JsonProperty("state")
            override val state: GoalState? = null,
            @JsonProperty("pictureUrl")
            override val pictureUrl: String? = null,
            @JsonProperty("displayName")
            override val displayName: String? = null,
            @JsonProperty("currentSavings")
            override val currentSavings: RetirementMoneys? = null,
            @JsonProperty("durationInMonths")
            override val durationInMonths: Int? = null,
            @JsonProperty("startYearMonth")
            override val startYearMonth: YearMonth? = null,
            @JsonProperty("expectedPrimaryIncomeDuringTimeOff")
            override val expectedPrimaryIncomeDuringTimeOff: RetirementMoneys? = null,
            @JsonProperty("expectedSecondaryIncomeDuringTimeOff")
            override val expectedSecondaryIncomeDuringTimeOff: RetirementMoneys? = null,
            @JsonProperty("overlappingTimeOffGoals")
            @JsonSetter(nulls = Nulls.AS_EMPTY)
            override val overlappingTimeOffGoals: MutableList<String> = ArrayList(),
            @JsonProperty("overlapWithRetirement")
            override val overlapWithRetirement: Boolean? = null,
            @JsonProperty("expectedRentDuringTimeOff")
            val expectedRentDuringTimeOff: RetirementMoneys? = null,
            @JsonProperty("expectedTravelMonthlySpending")
            val expectedTravelMonthlySpending: RetirementMoneys? = null
        ) : PlanningTimeOffGoal(
            externalGoalId,
            state,
            pictureUrl,
            displayName,
            currentSavings,
            durationInMonths,
            startYearMonth,
            expectedPrimaryIncomeDuringTimeOff,
            expectedSecondaryIncomeDuringTimeOff,
            overlappingTimeOffGoals,
            overlapWithRetirement,
        ) {

            // Copies every field. The overlapping goals list is copied rather than shared.
            fun copyToBuilder() = with(this)

            companion object {
                @JvmStatic
                fun with() = Builder()

                @JvmStatic
                fun with(that: PlanningTravelGoal?) =
                    with()
                        .expectedRentDuringTimeOff(that?.expectedRentDuringTimeOff)
                        .expectedTravelMonthlySpending(that?.expectedTravelMonthlySpending)
                        .externalGoalId(that?.externalGoalId)
                        .state(that?.state)
                        .pictureUrl(that?.pictureUrl)
                        .displayName(that?.displayName)
                        .currentSavings(that?.currentSavings)
                        .durationInMonths(that?.durationInMonths)
                        .startYearMonth(that?.startYearMonth)
                        .expectedPrimaryIncomeDuringTimeOff(that?.expectedPrimaryIncomeDuringTimeOff)
                        .expectedSecondaryIncomeDuringTimeOff(that?.expectedSecondaryIncomeDuringTimeOff)
                        .overlappingTimeOffGoals(that?.overlappingTimeOffGoals)
                        .overlapWithRetirement(that?.overlapWithRetirement)
            }

            // Re-declares the inherited setters to return this Builder, so travel-only setters can
            // follow any shared one.
            class Builder : PlanningTimeOffGoal.Builder<Builder, PlanningTravelGoal>() {
                private var expectedRentDuringTimeOff: RetirementMoneys? = null
                private var expectedTravelMonthlySpending: RetirementMoneys? = null

                override fun externalGoalId(externalGoalId: String?): Builder {
                    this.externalGoalId = externalGoalId
                    return this
                }

                override fun state(state: GoalState?): Builder {
                    this.state = state
                    return this
                }

                override fun pictureUrl(pictureUrl: String?): Builder {
                    this.pictureUrl = pictureUrl
                    return this
                }

                override fun displayName(displayName: String?): Builder {
                    this.displayName = displayName
                    return this
                }

                override fun currentSavings(currentSavings: RetirementMoneys?): Builder {
                    this.currentSavings = currentSavings
                    return this
                }

                override fun durationInMonths(durationInMonths: Int?): Builder {
                    this.durationInMonths = durationInMonths
                    return this
                }

                override fun startYearMonth(startYearMonth: YearMonth?): Builder {
                    this.startYearMonth = startYearMonth
                    return this
                }

                override fun expectedPrimaryIncomeDuringTimeOff(expectedPrimaryIncomeDuringTimeOff: RetirementMoneys?):
                    Builder {
                    this.expectedPrimaryIncomeDuringTimeOff = expectedPrimaryIncomeDuringTimeOff
                    return this
                }

                override fun expectedSecondaryIncomeDuringTimeOff(expectedSecondaryIncomeDuringTimeOff: RetirementMoneys?):
                    Builder {
                    this.expectedSecondaryIncomeDuringTimeOff = expectedSecondaryIncomeDuringTimeOff
                    return this
                }

                override fun overlappingTimeOffGoals(overlappingTimeOffGoals: List<String>?):
                    Builder {
                    this.overlappingTimeOffGoals = overlappingTimeOffGoals?.toMutableList()
                    return this
                }

                override fun addOverlappingTimeOffGoals(vararg overlappingTimeOffGoals: String): Builder {
                    this.overlappingTimeOffGoals?.addAll(overlappingTimeOffGoals.toList())
                    return this
                }

                override fun overlapWithRetirement(overlapWithRetirement: Boolean?): Builder {
                    this.overlapWithRetirement = overlapWithRetirement
                    return this
                }

                fun expectedRentDuringTimeOff(expectedRentDuringTimeOff: RetirementMoneys?): Builder {
                    this.expectedRentDuringTimeOff = expectedRentDuringTimeOff
                    return this
                }

                fun expectedTravelMonthlySpending(expectedTravelMonthlySpending: RetirementMoneys?):
                    Builder {
                    this.expectedTravelMonthlySpending = expectedTravelMonthlySpending
                    return this
                }

                /**
                 * The built goal takes this builder's overlappingTimeOffGoals instance directly.
                 * Adding through the builder after build() changes that goal's list too.
                 */
                override fun build(): PlanningTravelGoal {
                    validate()
                    return PlanningTravelGoal(
                        externalGoalId = externalGoalId,
                        state = state,
                        pictureUrl = pictureUrl,
                        displayName = displayName,
                        currentSavings = currentSavings,
                        durationInMonths = durationInMonths,
                        startYearMonth = startYearMonth,
                        expectedPrimaryIncomeDuringTimeOff = expectedPrimaryIncomeDuringTimeOff,
                        expectedSecondaryIncomeDuringTimeOff = expectedSecondaryIncomeDuringTimeOff,
                        overlappingTimeOffGoals = overlappingTimeOffGoals!!,
                        overlapWithRetirement = overlapWithRetirement,
                        expectedRentDuringTimeOff = expectedRentDuringTimeOff,
                        expectedTravelMonthlySpending = expectedTravelMonthlySpending)
                }

                /**
                 * Builds exactly like build(): the list must be non-null, and the built goal
                 * shares the builder's list.
                 */
                override fun buildForTesting(): PlanningTravelGoal {
                    validate()
                    return PlanningTravelGoal(
                        externalGoalId = externalGoalId,
                        state = state,
                        pictureUrl = pictureUrl,
                        displayName = displayName,
                        currentSavings = currentSavings,
                        durationInMonths = durationInMonths,
                        startYearMonth = startYearMonth,
                        expectedPrimaryIncomeDuringTimeOff = expectedPrimaryIncomeDuringTimeOff,
                        expectedSecondaryIncomeDuringTimeOff = expectedSecondaryIncomeDuringTimeOff,
                        overlappingTimeOffGoals = overlappingTimeOffGoals!!,
                        overlapWithRetirement = overlapWithRetirement,
                        expectedRentDuringTimeOff = expectedRentDuringTimeOff,
                        expectedTravelMonthlySpending = expectedTravelMonthlySpending)
                }

                /**
                 * overlappingTimeOffGoals is the only required field. An empty list passes.
                 */
                private fun validate() {
                    require(overlappingTimeOffGoals != null) {
                        "PlanningTravelGoal: Required property overlappingTimeOffGoals is null"
                    }
                }
            }
        }
    }
}
