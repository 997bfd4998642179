package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * accountType is a free-form string rather than MicroDepositEligibleBankAccountType, so no enum
 * check is made on it.
 */
@JsonClassDescription
data class MicrodepositVerification(
    /**
     * Message explaining the microdeposit verification
     */
    @JsonProperty("explanation") val explanation: String,
    /**
     * Note for the microdeposit verification
     */
    @JsonProperty("note") val note: String? = null,
    /**
     * ID to identify the ACH relationship
     */
    @JsonProperty("achRelationshipId") val achRelationshipId: String,
    /**
     * Name of member's bank
     */
    @JsonProperty("bankName") val bankName: String,
    /**
     * Account type of the bank account: Checking or Savings
     */
    @JsonProperty("accountType") val accountType: String,
    /**
     * Last four digits of account number
     */
    @JsonProperty("lastFourDigitsAccountNumber") val lastFourDigitsAccountNumber: String? = null,
    /**
     * Whether the microdeposits are ready to be confirmed
     */
    @JsonProperty("readyToConfirm") val readyToConfirm: Boolean,
    /**
     * Whether the microdeposit verification has expired
     */
    @JsonProperty("expired") val expired: Boolean
) {
    /**
     * Fields are nullable so properties can be set in any order or cleared again. Required ones
     * are enforced only by build().
     */
    class Builder {
        private var explanation: String? = null
        private var note: String? = null
        private var achRelationshipId: String? = null
        private var bankName: String? = null
        private var accountType: String? = null
        private var lastFourDigitsAccountNumber: String? = null
        private var readyToConfirm: Boolean? = null
        private var expired: Boolean? = null

        /**
         * Message explaining the microdeposit verification
         */
        fun explanation(explanation: String?): Builder = this.apply {
            this.explanation = explanation
        }

        /**
         * Note for the microdeposit verification
         */
        fun note(note: String?): Builder = this.apply {
            this.note = note
        }

        /**
         * ID to identify the ACH relationship
         */
        fun achRelationshipId(achRelationshipId: String?): Builder = this.apply {
            this.achRelationshipId = achRelationshipId
        }

        /**
         * Name of member's bank
         */
        fun bankName(bankName: String?): Builder = this.apply {
            this.bankName = bankName
        }

        /**
         * Account type of the bank account: Checking or Savings
         */
        fun accountType(accountType: String?): Builder = this.apply {
            this.accountType = accountType
        }

        /**
         * Last four digits of account number
         */
        fun lastFourDigitsAccountNumber(lastFourDigitsAccountNumber: String?): Builder = this.apply {
            this.lastFourDigitsAccountNumber = lastFourDigitsAccountNumber
        }

        /**
         * Whether the microdeposits are ready to be confirmed
         */
        fun readyToConfirm(readyToConfirm: Boolean?): Builder = this.apply {
            this.readyToConfirm = readyToConfirm
        }

        /**
         * Whether the microdeposit verification has expired
         */
        fun expired(expired: Boolean?): Builder = this.apply {
            this.expired = expired
        }

        /**
         * Checks run in declaration order, so only the first missing property is reported. The
         * properties note and lastFourDigitsAccountNumber are optional and not checked.
         */
        private fun validate() {
            require(explanation != null) { "MicrodepositVerification: Required property explanation is null" }
            require(achRelationshipId != null) { "MicrodepositVerification: Required property achRelationshipId is null" }
            require(bankName != null) { "MicrodepositVerification: Required property bankName is null" }
            require(accountType != null) { "MicrodepositVerification: Required property accountType is null" }
            require(readyToConfirm != null) { "MicrodepositVerification: Required property readyToConfirm is null" }
            require(expired != null) { "MicrodepositVerification: Required property expired is null" }
        }

        /**
         * Each call creates a new instance, so the builder can be reused afterwards.
         */
        fun build(): MicrodepositVerification {
            validate()
            // The !! casts cannot fail here because validate() has already rejected nulls with an
            // IllegalArgumentException naming the property.
            return MicrodepositVerification(
                explanation!!, note, achRelationshipId!!, bankName!!, accountType!!,
                lastFourDigitsAccountNumber, readyToConfirm!!, expired!!
            )
        }

        /**
         * Applies the same required-property checks as build().
         */
        fun buildForTesting(): MicrodepositVerification = build()
    }

    /**
     * Starts a builder holding every current value, so changing one property keeps the rest.
     */
    fun copyToBuilder(): Builder = with(this)
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        // A null argument yields an empty builder, whose build() then fails on explanation.
        @JvmStatic
        fun with(that: MicrodepositVerification?): Builder = Builder().explanation(that?.explanation)
            .note(that?.note)
            .achRelationshipId(that?.achRelationshipId)
            .bankName(that?.bankName)
            .accountType(that?.accountType)
            .lastFourDigitsAccountNumber(that?.lastFourDigitsAccountNumber)
            .readyToConfirm(that?.readyToConfirm)
            .expired(that?.expired)
    }
}
