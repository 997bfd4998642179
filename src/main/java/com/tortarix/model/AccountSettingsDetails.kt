/*
 * Holds account settings read from JSON by Jackson: a nested account, a risk-score update flag, a
 * primary customer name and a list of secondary customer names. The nested Builder gathers values
 * through setters that return the same builder so calls chain, and build validates before
 * constructing the data class. The companion with() functions start a builder either empty or
 * seeded from an existing instance, and copyToBuilder uses the seeded form.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class AccountSettingsDetails
constructor(
@JsonProperty(
        "account") val account: AccountSettingsDetailsAccount,
        @JsonProperty("canUpdateRiskScore") val canUpdateRiskScore: Boolean,
        @JsonProperty("primaryCustomerName") val primaryCustomerName: String,
        /*
Use this setter annotation in order to deserialise `null` values to an empty value. For arrays, the null will be
replaced by an empty array.
 */
@JsonSetter(
        nulls = Nulls.AS_EMPTY) @JsonProperty("secondaryCustomerNames") val secondaryCustomerNames: List<String> = arrayListOf()) {
    // Returns a builder pre-filled from this instance, so a caller can change some values and
    // build a new object while this one stays unchanged.
    fun copyToBuilder(): Builder = with(this)

    class Builder
    {
        private var account: AccountSettingsDetailsAccount? = null

        private var canUpdateRiskScore: Boolean? = null

        private var primaryCustomerName: String? = null

        // Starts as an empty list rather than null, so adds work on a fresh builder and build
        // succeeds with no names; it becomes null only when set to null explicitly or seeded
        // through with(null).
        private var secondaryCustomerNames: MutableList<String>? = arrayListOf()

        fun account(account: AccountSettingsDetailsAccount?): Builder
        {
            this.account = account
            return this
        }

        fun canUpdateRiskScore(canUpdateRiskScore: Boolean?): Builder
        {
            this.canUpdateRiskScore = canUpdateRiskScore
            return this
        }

        fun primaryCustomerName(primaryCustomerName: String?): Builder
        {
            this.primaryCustomerName = primaryCustomerName
            return this
        }

        fun secondaryCustomerNames(secondaryCustomerNames: List<String>?): Builder
        {
            // Copies the given list into a new mutable list, so later adds through this builder
            // leave the caller's list alone; passing null clears the field and makes build fail.
            this.secondaryCustomerNames = secondaryCustomerNames?.toMutableList()
            return this
        }

        fun addSecondaryCustomerNames(vararg secondaryCustomerNames: String): Builder
        {
            // The safe call skips the add when the list is null, e.g.
            // with(null).addSecondaryCustomerNames("a") leaves the field null and build then
            // throws for secondaryCustomerNames.
            this.secondaryCustomerNames?.addAll(listOf(*secondaryCustomerNames))
            return this
        }

        // Checks the required properties in declaration order and throws on the first null, so the
        // message names only one missing property even when several are unset.
        private fun validate()
        {
            if (this.account == null)
                throw IllegalArgumentException("AccountSettingsDetails: Required property account is null")

            if (this.canUpdateRiskScore == null)
                throw IllegalArgumentException("AccountSettingsDetails: Required property canUpdateRiskScore is null")

            if (this.primaryCustomerName == null)
                throw IllegalArgumentException("AccountSettingsDetails: Required property primaryCustomerName is null")

            if (this.secondaryCustomerNames == null)
                throw IllegalArgumentException("AccountSettingsDetails: Required property secondaryCustomerNames is null")
        }

        fun build(): AccountSettingsDetails
        {
            validate()
            // These assertions cannot fail because validate has already rejected a null in any of
            // the four values.
            val account = this.account!!
            val canUpdateRiskScore = this.canUpdateRiskScore!!
            val primaryCustomerName = this.primaryCustomerName!!
            val secondaryCustomerNames = this.secondaryCustomerNames!!
            return AccountSettingsDetails(account = account,
                    canUpdateRiskScore = canUpdateRiskScore,
                    primaryCustomerName = primaryCustomerName,
                    secondaryCustomerNames = secondaryCustomerNames)
        }

        // Runs the same validation and construction as build, giving an equal result.
        fun buildForTesting(): AccountSettingsDetails
        {
            validate()
            val account = this.account!!
            val canUpdateRiskScore = this.canUpdateRiskScore!!
            val primaryCustomerName = this.primaryCustomerName!!
            val secondaryCustomerNames = this.secondaryCustomerNames!!
            return AccountSettingsDetails(account = account,
                    canUpdateRiskScore = canUpdateRiskScore,
                    primaryCustomerName = primaryCustomerName,
                    secondaryCustomerNames = secondaryCustomerNames)
        }
    }

    companion object
    {
        @JvmStatic
        fun with(): Builder
        {
            return Builder()
        }

        @JvmStatic
        fun with(that: AccountSettingsDetails?): Builder
        {
            // Copies each property from that; when that is null every setter gets null, including
            // the list, so build fails until all four are set again.
            return Builder().account(that?.account)
                    .canUpdateRiskScore(that?.canUpdateRiskScore)
                    .primaryCustomerName(that?.primaryCustomerName)
                    .secondaryCustomerNames(that?.secondaryCustomerNames)
        }
    }
}
