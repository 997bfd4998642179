/*
 * Summarizes retirement contributions in one immutable data class: a list of individual
 * contributions, a list of contribution groups, total current savings and total net worth. Jackson
 * reads and writes it under the named JSON properties. The nested Builder collects these values in
 * nullable fields, lets callers replace either list or append to it, and validates every field
 * before constructing. Companion with methods create empty or pre-filled builders, and
 * copyToBuilder takes the pre-filled path so a modified copy can be derived from an existing
 * summary.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Both list parameters read a JSON null as an empty list, so neither list is null after
 * deserialization.
 */
@JsonClassDescription("")
data class RetirementAccountContributionSummary(
    @JsonProperty("retirementAccountContributions")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val retirementAccountContributions: List<RetirementAccountContribution> =
        ArrayList(),
    @JsonProperty("retirementAccountContributionGroups")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val retirementAccountContributionGroups: List<RetirementAccountContributionGroup> =
        ArrayList(),
    @JsonProperty("totalCurrentSavings")
    val totalCurrentSavings: RetirementMoneys,
    @JsonProperty("totalNetWorth")
    val totalNetWorth: RetirementMoney
) {
    class Builder constructor() {
        private var totalCurrentSavings: RetirementMoneys? = null

        private var totalNetWorth: RetirementMoney? = null

        /**
         * Both list fields start empty so the add methods work at once; passing null to a list
         * setter makes them null, which turns later adds into no-ops and makes validate fail.
         */
        private var retirementAccountContributions:
                MutableList<RetirementAccountContribution>? = ArrayList()

        private var retirementAccountContributionGroups:
                MutableList<RetirementAccountContributionGroup>? =
            ArrayList()

        fun retirementAccountContributions(
            retirementAccountContributions:
            List<RetirementAccountContribution>?
        ): Builder {
            // Copies the argument, so appending through the builder never alters the list the
            // caller passed in.
            this.retirementAccountContributions =
                retirementAccountContributions?.toMutableList()
            return this
        }

        fun addRetirementAccountContributions(
            vararg retirementAccountContributions:
            RetirementAccountContribution
        ): Builder {
            // The safe call skips the append when the list was set to null; in that case nothing
            // is recorded.
            this.retirementAccountContributions?.addAll(retirementAccountContributions.toList())
            return this
        }

        fun retirementAccountContributionGroups(
            retirementAccountContributionGroups:
            List<RetirementAccountContributionGroup>?
        ): Builder {
            this.retirementAccountContributionGroups =
                retirementAccountContributionGroups?.toMutableList()
            return this
        }

        fun addRetirementAccountContributionGroups(
            vararg retirementAccountContributionGroups:
            RetirementAccountContributionGroup
        ): Builder {
            this.retirementAccountContributionGroups?.addAll(retirementAccountContributionGroups.toList())
            return this
        }

        fun totalCurrentSavings(totalCurrentSavings: RetirementMoneys?): Builder {
            this.totalCurrentSavings = totalCurrentSavings
            return this
        }

        fun totalNetWorth(totalNetWorth: RetirementMoney?): Builder {
            this.totalNetWorth = totalNetWorth
            return this
        }

        /**
         * Checks the lists before the totals, so a builder from with(null) that later gets both
         * totals still fails on retirementAccountContributions first.
         */
        private fun validate() {
            require(this.retirementAccountContributions != null) {
                    "RetirementAccountContributionSummary: Required property " +
                    "retirementAccountContributions is null"
            }
            require(this.retirementAccountContributionGroups != null) {
                    "RetirementAccountContributionSummary: Required property " +
                    "retirementAccountContributionGroups is null"
            }
            require(this.totalCurrentSavings != null) {
                    "RetirementAccountContributionSummary: Required property " +
                    "totalCurrentSavings is null"
            }
            require(this.totalNetWorth != null) {
                    "RetirementAccountContributionSummary: Required property " +
                    "totalNetWorth is null"
            }
        }

        fun build(): RetirementAccountContributionSummary {
            validate()
            // Each !! is guaranteed non-null by the preceding validate call.
            return RetirementAccountContributionSummary(
                this.retirementAccountContributions!!,
                this.retirementAccountContributionGroups!!, this.totalCurrentSavings!!,
                this.totalNetWorth!!
            )
        }

        /**
         * Performs the same validation and construction as build.
         */
        fun buildForTesting(): RetirementAccountContributionSummary {
            validate()
            return RetirementAccountContributionSummary(
                this.retirementAccountContributions!!,
                this.retirementAccountContributionGroups!!, this.totalCurrentSavings!!,
                this.totalNetWorth!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * Every field is copied through its setter, so the two lists become fresh mutable copies
         * and a null argument yields an all-null builder that build rejects.
         */
        @JvmStatic
        fun with(that: RetirementAccountContributionSummary?):
                Builder {
            val builder = Builder()
            builder.retirementAccountContributions(
                that?.retirementAccountContributions
            ).retirementAccountContributionGroups(
                that?.retirementAccountContributionGroups
            ).totalCurrentSavings(that?.totalCurrentSavings).totalNetWorth(
                that?.totalNetWorth
            )
            return builder
        }
    }

    /**
     * The copy owns its lists, so adding contributions or groups to it leaves this instance's
     * lists unchanged.
     */
    fun copyToBuilder(): Builder {
        return RetirementAccountContributionSummary.with(this)
    }
}
