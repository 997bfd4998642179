/*
 * Holds one account's summary as a data class that Jackson maps to and from JSON, with a nested
 * Builder for assembling or altering instances. Builder setters accept nulls, and only build and
 * buildForTesting check them, so fields can be set in any order. The companion with functions
 * start a builder either empty or seeded from an instance, and copyToBuilder uses the seeded form
 * to make modified copies.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class AccountOverview(
        @JsonProperty("accountId")
        val accountId: String,
        @JsonProperty("state")
        val state: CustomerAccountState,
        @JsonProperty("accountType")
        val accountType: AccountSubtype,
        @JsonProperty("accountTypeDisplayName")
        val accountTypeDisplayName: String,
        @JsonProperty("accountDisplayName")
        val accountDisplayName: String,
        @JsonProperty("accountValueSummary")
        val accountValueSummary: AccountValueSummary,
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        @JsonProperty("accountActionsRequired")
        val accountActionsRequired: MutableList<AccountActionRequired> = mutableListOf(),
        @JsonProperty("creditLineSummary")
        val creditLineSummary: CreditLineSummary? = null) {

    /**
     * Returns a builder prefilled with every field of this instance; the builder gets its own copy
     * of the action list.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {
        private var accountId: String? = null
        private var state: CustomerAccountState? = null
        private var accountType: AccountSubtype? = null
        private var accountTypeDisplayName: String? = null
        private var accountDisplayName: String? = null
        private var accountValueSummary: AccountValueSummary? = null
        /**
         * Starts empty so addAccountActionsRequired works on a fresh builder; it is null only
         * after accountActionsRequired(null), and then build fails.
         */
        private var accountActionsRequired: MutableList<AccountActionRequired>? = mutableListOf()
        private var creditLineSummary: CreditLineSummary? = null

        fun accountId(accountId: String?) = apply { this.accountId = accountId }

        fun state(state: CustomerAccountState?) = apply { this.state = state }

        fun accountType(accountType: AccountSubtype?) = apply { this.accountType = accountType }

        fun accountTypeDisplayName(accountTypeDisplayName: String?) = apply { this.accountTypeDisplayName = accountTypeDisplayName }

        fun accountDisplayName(accountDisplayName: String?) = apply { this.accountDisplayName = accountDisplayName }

        fun accountValueSummary(accountValueSummary: AccountValueSummary?) = apply { this.accountValueSummary = accountValueSummary }

        /**
         * Stores a copy made by toMutableList, so later additions leave the caller's list
         * untouched; null sets the list to null.
         */
        fun accountActionsRequired(accountActionsRequired: List<AccountActionRequired>?) = apply {
            this.accountActionsRequired = accountActionsRequired?.toMutableList()
        }

        /**
         * If the list was set to null, the safe call makes this a no-op, e.g.
         * accountActionsRequired(null) then addAccountActionsRequired(a) still leaves it null.
         */
        fun addAccountActionsRequired(vararg accountActionsRequired: AccountActionRequired) = apply {
            this.accountActionsRequired?.addAll(accountActionsRequired.toList())
        }

        fun creditLineSummary(creditLineSummary: CreditLineSummary?) = apply { this.creditLineSummary = creditLineSummary }

        /**
         * Throws IllegalArgumentException naming the first missing field in declaration order;
         * creditLineSummary is optional and not checked.
         */
        private fun validate() {
            require(this.accountId != null) { "AccountOverview: Required property accountId is null" }
            require(this.state != null) { "AccountOverview: Required property state is null" }
            require(this.accountType != null) { "AccountOverview: Required property accountType is null" }
            require(this.accountTypeDisplayName != null) { "AccountOverview: Required property accountTypeDisplayName is null" }
            require(this.accountDisplayName != null) { "AccountOverview: Required property accountDisplayName is null" }
            require(this.accountValueSummary != null) { "AccountOverview: Required property accountValueSummary is null" }
            require(this.accountActionsRequired != null) { "AccountOverview: Required property accountActionsRequired is null" }
        }

        /**
         * The !! operators cannot throw once validate passes. The instance holds the builder's own
         * action list, so adding actions through this builder afterwards changes that instance
         * too.
         */
        fun build(): AccountOverview {
            validate()
            return AccountOverview(accountId!!, state!!, accountType!!, accountTypeDisplayName!!, accountDisplayName!!, accountValueSummary!!, accountActionsRequired!!, creditLineSummary)
        }

        /**
         * Runs the same validation and construction as build.
         */
        fun buildForTesting(): AccountOverview {
            validate()
            return AccountOverview(accountId!!, state!!, accountType!!, accountTypeDisplayName!!, accountDisplayName!!, accountValueSummary!!, accountActionsRequired!!, creditLineSummary)
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }


        @JvmStatic
        fun with(that: AccountOverview?): Builder {
            return Builder().accountId(that?.accountId).state(that?.state).accountType(that?.accountType).accountTypeDisplayName(that?.accountTypeDisplayName).accountDisplayName(that?.accountDisplayName).accountValueSummary(that?.accountValueSummary).accountActionsRequired(that?.accountActionsRequired).creditLineSummary(that?.creditLineSummary)
        }

    }
}
