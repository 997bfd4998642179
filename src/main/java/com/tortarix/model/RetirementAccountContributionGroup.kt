/*
 * Holds one group of retirement account contributions: a group type, annual and monthly savings
 * figures, and the member accounts. It is an immutable data class that Jackson reads and writes
 * under the named JSON properties. Code can also create it through the nested Builder, whose
 * setters fill nullable fields and whose build checks them before calling the constructor. The
 * companion's with overloads start an empty or pre-filled builder, and copyToBuilder uses the
 * pre-filled one so an existing group can be edited into a new instance.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * The accounts parameter reads a JSON null as an empty list, so the non-null list type holds for
 * deserialized input too.
 */
@JsonClassDescription("")
data class RetirementAccountContributionGroup(
    @JsonProperty("contributionGroupType")
    val contributionGroupType: ContributionGroupType,
    @JsonProperty("annualCurrentSavings")
    val annualCurrentSavings: RetirementMoneys,
    @JsonProperty("monthlyCurrentSavings")
    val monthlyCurrentSavings: RetirementMoneys,
    @JsonProperty("accounts")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val accounts: List<RetirementAccountContribution> = ArrayList()
) {
    class Builder constructor() {
        private var contributionGroupType: ContributionGroupType? = null

        private var annualCurrentSavings: RetirementMoneys? = null

        private var monthlyCurrentSavings: RetirementMoneys? = null

        /**
         * Starts as an empty list so addAccounts works on a fresh builder; it becomes null only
         * after accounts(null), and from then on addAccounts does nothing and build fails.
         */
        private var accounts: MutableList<RetirementAccountContribution>? = ArrayList()

        fun contributionGroupType(contributionGroupType: ContributionGroupType?):
        Builder {
            this.contributionGroupType = contributionGroupType
            return this
        }

        fun annualCurrentSavings(annualCurrentSavings: RetirementMoneys?): Builder {
            this.annualCurrentSavings = annualCurrentSavings
            return this
        }

        fun monthlyCurrentSavings(monthlyCurrentSavings: RetirementMoneys?): Builder {
            this.monthlyCurrentSavings = monthlyCurrentSavings
            return this
        }

        fun accounts(accounts: List<RetirementAccountContribution>?): Builder {
            // Copies the given list, so later addAccounts calls change only the builder's list and
            // never the caller's.
            this.accounts = accounts?.toMutableList()
            return this
        }

        fun addAccounts(vararg accounts: RetirementAccountContribution):
        Builder {
            this.accounts?.addAll(accounts.toList())
            return this
        }

        /**
         * Throws IllegalArgumentException naming the first null field in the order checked; with
         * nothing set, the message names contributionGroupType.
         */
        private fun validate() {
            require(this.contributionGroupType != null) {
                    "RetirementAccountContributionGroup: Required " +
                    "property contributionGroupType is null"
            }
            require(this.annualCurrentSavings != null) {
                    "RetirementAccountContributionGroup: Required " +
                    "property annualCurrentSavings is null"
            }
            require(this.monthlyCurrentSavings != null) {
                    "RetirementAccountContributionGroup: Required " +
                    "property monthlyCurrentSavings is null"
            }
            require(this.accounts != null) {
                    "RetirementAccountContributionGroup: Required " +
                    "property accounts is null"
            }
        }

        fun build(): RetirementAccountContributionGroup {
            validate()
            // The !! assertions cannot fail here because validate has already rejected every null
            // field.
            return RetirementAccountContributionGroup(
                this.contributionGroupType!!, this.annualCurrentSavings!!,
                this.monthlyCurrentSavings!!, this.accounts!!
            )
        }

        /**
         * Runs the same validation and constructor call as build.
         */
        fun buildForTesting(): RetirementAccountContributionGroup {
            validate()
            return RetirementAccountContributionGroup(
                this.contributionGroupType!!,
                this.annualCurrentSavings!!, this.monthlyCurrentSavings!!,
                this.accounts!!
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * A null argument leaves every field null, accounts included, so build throws until all
         * four values are set again.
         */
        @JvmStatic
        fun with(that: RetirementAccountContributionGroup?): Builder {
            val builder = Builder()
            builder.contributionGroupType(
                that?.contributionGroupType).annualCurrentSavings(that?.annualCurrentSavings
            ).monthlyCurrentSavings(that?.monthlyCurrentSavings).accounts(
                that?.accounts
            )
            return builder
        }
    }

    fun copyToBuilder(): Builder {
        return RetirementAccountContributionGroup.with(this)
    }
}
