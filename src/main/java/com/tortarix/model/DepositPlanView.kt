/*
 * Holds a read-only view of a deposit plan that Jackson reads from and writes to JSON, plus a
 * fluent builder for creating or copying one. When JSON is read, a null for either list becomes an
 * empty list through Nulls.AS_EMPTY. In code, callers go through the companion's with functions or
 * copyToBuilder, set fields on the Builder, then call build, which runs validate before
 * constructing the view. Seeding a builder from a view copies both lists into new mutable lists,
 * so later add calls on that builder do not reach the source view.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.LocalDate

/**
 * Parameters without a default must be present; recurringFrequency, autopilotTransfers,
 * upcomingTransfers and depositPlanManager default to null, and both lists default to an empty
 * list when absent.
 */
@JsonClassDescription("")
data class DepositPlanView(
    @JsonProperty("depositPlanId")
    val depositPlanId: String,
    @JsonProperty("depositPlanState")
    val depositPlanState: DepositPlanState,
    @JsonProperty("recurringFrequency")
    val recurringFrequency: String? = null,
    @JsonProperty("frequency")
    val frequency: RecurringTransferFrequency,
    @JsonProperty("startDate")
    val startDate: LocalDate,
    @JsonProperty("nextDepositDate")
    val nextDepositDate: LocalDate,
    @JsonProperty("sourceAccountRule")
    val sourceAccountRule: SourceAccountRule,
    @JsonProperty("destinationAccountRules")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val destinationAccountRules: List<DestinationAccountRule> = mutableListOf(),
    @JsonProperty("autopilotTransfers")
    val autopilotTransfers: AutopilotTransfers? = null,
    @JsonProperty("upcomingTransfers")
    val upcomingTransfers: AutopilotUpcomingTransfers? = null,
    @JsonProperty("depositPlanDetailsInfos")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val depositPlanDetailsInfos: List<DepositPlanDetailsInfo> = mutableListOf(),
    @JsonProperty("depositPlanManager")
    val depositPlanManager: DepositPlanManager? = null) {

    /**
     * Delegates to the companion's with(this), so every field of this view is loaded into the new
     * builder, and each list is copied.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    /**
     * Every field is nullable so a builder can sit half filled; required fields are only checked
     * when build or buildForTesting runs validate.
     */
    class Builder {
        private var depositPlanId: String? = null
        private var depositPlanState: DepositPlanState? = null
        private var recurringFrequency: String? = null
        private var frequency: RecurringTransferFrequency? = null
        private var startDate: LocalDate? = null
        private var nextDepositDate: LocalDate? = null
        private var sourceAccountRule: SourceAccountRule? = null
        /**
         * Starts as an empty list so addDestinationAccountRules works without calling the setter
         * first.
         */
        private var destinationAccountRules: MutableList<DestinationAccountRule>? = mutableListOf()
        private var autopilotTransfers: AutopilotTransfers? = null
        private var upcomingTransfers: AutopilotUpcomingTransfers? = null
        private var depositPlanDetailsInfos: MutableList<DepositPlanDetailsInfo>? = mutableListOf()
        private var depositPlanManager: DepositPlanManager? = null

        fun depositPlanId(depositPlanId: String?): Builder {
            this.depositPlanId = depositPlanId
            return this
        }

        fun depositPlanState(depositPlanState: DepositPlanState?): Builder {
            this.depositPlanState = depositPlanState
            return this
        }

        fun recurringFrequency(recurringFrequency: String?): Builder {
            this.recurringFrequency = recurringFrequency
            return this
        }

        fun frequency(frequency: RecurringTransferFrequency?): Builder {
            this.frequency = frequency
            return this
        }

        fun startDate(startDate: LocalDate?): Builder {
            this.startDate = startDate
            return this
        }

        fun nextDepositDate(nextDepositDate: LocalDate?): Builder {
            this.nextDepositDate = nextDepositDate
            return this
        }

        fun sourceAccountRule(sourceAccountRule: SourceAccountRule?): Builder {
            this.sourceAccountRule = sourceAccountRule
            return this
        }

        fun destinationAccountRules(destinationAccountRules: List<DestinationAccountRule>?): Builder {
            // A null argument sets the field to null, so later add calls are skipped through ?.
            // and build then fails in validate; a non-null list is copied, so changes to the
            // caller's list after this call do not reach the builder.
            this.destinationAccountRules = destinationAccountRules?.toMutableList()
            return this
        }

        /**
         * Appends to whatever list is held, so setting [a] and then adding b and c gives [a, b,
         * c], while calling the setter after an add replaces the added items.
         */
        fun addDestinationAccountRules(vararg destinationAccountRules: DestinationAccountRule): Builder {
            this.destinationAccountRules?.addAll(destinationAccountRules.toList())
            return this
        }

        fun autopilotTransfers(autopilotTransfers: AutopilotTransfers?): Builder {
            this.autopilotTransfers = autopilotTransfers
            return this
        }

        fun upcomingTransfers(upcomingTransfers: AutopilotUpcomingTransfers?): Builder {
            this.upcomingTransfers = upcomingTransfers
            return this
        }

        fun depositPlanDetailsInfos(depositPlanDetailsInfos: List<DepositPlanDetailsInfo>?): Builder {
            this.depositPlanDetailsInfos = depositPlanDetailsInfos?.toMutableList()
            return this
        }

        /**
         * Same as addDestinationAccountRules: it appends to the current list and does nothing
         * while the field is null.
         */
        fun addDepositPlanDetailsInfos(vararg depositPlanDetailsInfos: DepositPlanDetailsInfo): Builder {
            this.depositPlanDetailsInfos?.addAll(depositPlanDetailsInfos.toList())
            return this
        }

        fun depositPlanManager(depositPlanManager: DepositPlanManager?): Builder {
            this.depositPlanManager = depositPlanManager
            return this
        }

        /**
         * Checks required fields in declaration order and throws IllegalArgumentException naming
         * the first one that is null; the four optional fields are not checked.
         */
        private fun validate() {
            require(depositPlanId != null) {
                "DepositPlanView: Required property depositPlanId is null"
            }
            require(depositPlanState != null) {
                "DepositPlanView: Required property depositPlanState is null"
            }
            require(frequency != null) {
                "DepositPlanView: Required property frequency is null"
            }
            require(startDate != null) {
                "DepositPlanView: Required property startDate is null"
            }
            require(nextDepositDate != null) {
                "DepositPlanView: Required property nextDepositDate is null"
            }
            require(sourceAccountRule != null) {
                "DepositPlanView: Required property sourceAccountRule is null"
            }
            // requireNotNull behaves the same as require here; a list that is empty but not null
            // passes.
            requireNotNull(destinationAccountRules) {
                "DepositPlanView: Required property destinationAccountRules is null"
            }
            requireNotNull(depositPlanDetailsInfos) {
                "DepositPlanView: Required property depositPlanDetailsInfos is null"
            }
        }

        /**
         * The !! assertions cannot throw because validate has already rejected each null they
         * touch; the view receives the builder's own list objects, so add calls on the same
         * builder after build also change that view's lists.
         */
        fun build(): DepositPlanView {
            validate()
            return DepositPlanView(
                depositPlanId!!,
                depositPlanState!!,
                recurringFrequency,
                frequency!!,
                startDate!!,
                nextDepositDate!!,
                sourceAccountRule!!,
                destinationAccountRules!!,
                autopilotTransfers,
                upcomingTransfers,
                depositPlanDetailsInfos!!,
                depositPlanManager
            )
        }

        /**
         * Runs exactly the same steps as build and yields an equal view.
         */
        fun buildForTesting(): DepositPlanView {
            validate()
            return DepositPlanView(
                depositPlanId!!,
                depositPlanState!!,
                recurringFrequency,
                frequency!!,
                startDate!!,
                nextDepositDate!!,
                sourceAccountRule!!,
                destinationAccountRules!!,
                autopilotTransfers,
                upcomingTransfers,
                depositPlanDetailsInfos!!,
                depositPlanManager
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        @JvmStatic
        fun with(that: DepositPlanView?): Builder {
            return Builder()
                    .depositPlanId(that?.depositPlanId)
                    .depositPlanState(that?.depositPlanState)
                    .recurringFrequency(that?.recurringFrequency)
                    .frequency(that?.frequency)
                    .startDate(that?.startDate)
                    .nextDepositDate(that?.nextDepositDate)
                    .sourceAccountRule(that?.sourceAccountRule)
                    .destinationAccountRules(that?.destinationAccountRules)
                    .autopilotTransfers(that?.autopilotTransfers)
                    .upcomingTransfers(that?.upcomingTransfers)
                    .depositPlanDetailsInfos(that?.depositPlanDetailsInfos)
                    .depositPlanManager(that?.depositPlanManager)
        }
    }
}
