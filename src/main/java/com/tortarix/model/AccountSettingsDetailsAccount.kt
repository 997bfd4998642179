/*
 * Describes one account read from JSON by Jackson: id, name, subtype and college flag are
 * required, while account number, title and risk score may be absent and default to null. A nested
 * Builder collects values through chained setters, and build checks only the four required ones
 * before creating the data class, so the optional three pass through as null. The companion with()
 * functions and copyToBuilder start a builder either empty or seeded from an existing account.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AccountSettingsDetailsAccount
/**
 * The three nullable parameters default to null, so Kotlin callers may omit them; the other four
 * have no default and must be supplied.
 */
constructor(@JsonProperty(
        "accountId") val accountId: String,
        @JsonProperty("accountName") val accountName: String,
        @JsonProperty("accountNumber") val accountNumber: String? = null,
        @JsonProperty("accountSubtype") val accountSubtype: AccountSubtype,
        @JsonProperty("isCollege") val isCollege: Boolean,
        @JsonProperty("accountTitle") val accountTitle: String? = null,
        @JsonProperty("riskScore") val riskScore: String? = null) {
    fun copyToBuilder(): Builder = with(this)

    class Builder
    {
        // Every builder field starts as null, so a fresh builder holds no values; the nullable
        // types let validate detect which required ones were never set.
        private var accountId: String? = null

        private var accountName: String? = null

        private var accountNumber: String? = null

        private var accountSubtype: AccountSubtype? = null

        private var accountTitle: String? = null

        private var isCollege: Boolean? = null

        private var riskScore: String? = null

        fun accountId(accountId: String?): Builder
        {
            this.accountId = accountId
            return this
        }

        fun accountName(accountName: String?): Builder
        {
            this.accountName = accountName
            return this
        }

        fun accountNumber(accountNumber: String?): Builder
        {
            this.accountNumber = accountNumber
            return this
        }

        fun accountSubtype(accountSubtype: AccountSubtype?): Builder
        {
            this.accountSubtype = accountSubtype
            return this
        }

        // Stores the flag as a nullable Boolean, so the builder tells an unset flag apart from
        // false; validate rejects only the unset case.
        fun isCollege(isCollege: Boolean?): Builder
        {
            this.isCollege = isCollege
            return this
        }

        fun accountTitle(accountTitle: String?): Builder
        {
            this.accountTitle = accountTitle
            return this
        }

        // The risk score is kept as a string and never checked, so any text or null is copied into
        // the built account unchanged.
        fun riskScore(riskScore: String?): Builder
        {
            this.riskScore = riskScore
            return this
        }

        // Only accountId, accountName, accountSubtype and isCollege are checked, in that order,
        // and the first null throws; e.g. a builder given only an id fails with the accountName
        // message.
        private fun validate()
        {
            if (this.accountId == null)
                throw IllegalArgumentException("AccountSettingsDetailsAccount: Required property accountId is null")

            if (this.accountName == null)
                throw IllegalArgumentException("AccountSettingsDetailsAccount: Required property accountName is null")

            if (this.accountSubtype == null)
                throw IllegalArgumentException("AccountSettingsDetailsAccount: Required property accountSubtype is null")

            if (this.isCollege == null)
                throw IllegalArgumentException("AccountSettingsDetailsAccount: Required property isCollege is null")
        }

        fun build(): AccountSettingsDetailsAccount
        {
            validate()
            val accountId = this.accountId!!
            val accountName = this.accountName!!
            // Optional values are read without assertions, so a builder that never set them builds
            // an account whose accountNumber, accountTitle and riskScore are all null.
            val accountNumber = this.accountNumber
            val accountSubtype = this.accountSubtype!!
            val isCollege = this.isCollege!!
            val accountTitle = this.accountTitle
            val riskScore = this.riskScore
            return AccountSettingsDetailsAccount(accountId = accountId,
                    accountName = accountName,
                    accountNumber = accountNumber,
                    accountSubtype = accountSubtype,
                    isCollege = isCollege,
                    accountTitle = accountTitle,
                    riskScore = riskScore)
        }

        // Same steps as build, so both produce equal accounts from the same builder state.
        fun buildForTesting(): AccountSettingsDetailsAccount
        {
            validate()
            val accountId = this.accountId!!
            val accountName = this.accountName!!
            val accountNumber = this.accountNumber
            val accountSubtype = this.accountSubtype!!
            val isCollege = this.isCollege!!
            val accountTitle = this.accountTitle
            val riskScore = this.riskScore
            return AccountSettingsDetailsAccount(accountId = accountId,
                    accountName = accountName,
                    accountNumber = accountNumber,
                    accountSubtype = accountSubtype,
                    isCollege = isCollege,
                    accountTitle = accountTitle,
                    riskScore = riskScore)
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
        fun with(that: AccountSettingsDetailsAccount?): Builder
        {
            // Passing null gives a builder whose every field is null, which build then rejects on
            // accountId first.
            return Builder().accountId(that?.accountId)
                    .accountName(that?.accountName)
                    .accountNumber(that?.accountNumber)
                    .accountSubtype(that?.accountSubtype)
                    .isCollege(that?.isCollege)
                    .accountTitle(that?.accountTitle)
                    .riskScore(that?.riskScore)
        }
    }
}
