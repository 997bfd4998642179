/*
 * Represents the microdeposit-verification part of a pending account task: bank-relationship
 * details, explanatory text, and the two Boolean flags readyToConfirm and expired, each mapped by
 * Jackson to a JSON key of the same name. The record is immutable, so changes go through the
 * nested Builder. The Builder holds nullable copies of all eight properties, and build turns them
 * into a record only after every one is non-null. with(that) and copyToBuilder copy an existing
 * record into a new builder field by field, so a caller can override a few properties and build a
 * variant.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class PendingAccountTaskMicrodepositVerification(
    @JsonProperty("explanation")
    val explanation: String,
    @JsonProperty("note")
    val note: String,
    @JsonProperty("achRelationshipId")
    val achRelationshipId: String,
    @JsonProperty("bankName")
    val bankName: String,
    @JsonProperty("accountType")
    val accountType: String,
    @JsonProperty("lastFourDigitsAccountNumber")
    val lastFourDigitsAccountNumber: String,
    @JsonProperty("readyToConfirm")
    val readyToConfirm: Boolean,
    @JsonProperty("expired")
    val expired: Boolean
) {
    /**
     * Shorthand for with(this): the builder starts with all eight values of this record, so
     * building it unchanged yields a record equal to this one under data-class equality.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    /**
     * Every field starts null, so build on a builder from with() fails until all eight setters
     * have been given non-null values; the setters accept null and simply overwrite, which lets a
     * caller clear a field.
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
        fun explanation(
            explanation: String?
        ): Builder {
            this.explanation = explanation
            return this
        }
        fun note(
            note: String?
        ): Builder {
            this.note = note
            return this
        }
        fun achRelationshipId(
            achRelationshipId: String?
        ): Builder {
            this.achRelationshipId = achRelationshipId
            return this
        }
        fun bankName(
            bankName: String?
        ): Builder {
            this.bankName = bankName
            return this
        }
        fun accountType(
            accountType: String?
        ): Builder {
            this.accountType = accountType
            return this
        }
        fun lastFourDigitsAccountNumber(
            lastFourDigitsAccountNumber: String?
        ): Builder {
            this.lastFourDigitsAccountNumber = lastFourDigitsAccountNumber
            return this
        }
        fun readyToConfirm(
            readyToConfirm: Boolean?
        ): Builder {
            this.readyToConfirm = readyToConfirm
            return this
        }
        fun expired(
            expired: Boolean?
        ): Builder {
            this.expired = expired
            return this
        }
        /**
         * require throws IllegalArgumentException at the first null field in the listed order, so
         * with only explanation and note set the error names achRelationshipId; empty strings and
         * false flags pass, since only null is checked.
         */
        private fun validate() {
            require(explanation != null) { "PendingAccountTaskMicrodepositVerification: Required property explanation is null" }
            require(note != null) { "PendingAccountTaskMicrodepositVerification: Required property note is null" }
            require(achRelationshipId != null) { "PendingAccountTaskMicrodepositVerification: Required property achRelationshipId is null" }
            require(bankName != null) { "PendingAccountTaskMicrodepositVerification: Required property bankName is null" }
            require(accountType != null) { "PendingAccountTaskMicrodepositVerification: Required property accountType is null" }
            require(lastFourDigitsAccountNumber != null) { "PendingAccountTaskMicrodepositVerification: Required property lastFourDigitsAccountNumber is null" }
            require(readyToConfirm != null) { "PendingAccountTaskMicrodepositVerification: Required property readyToConfirm is null" }
            require(expired != null) { "PendingAccountTaskMicrodepositVerification: Required property expired is null" }
        }
        /**
         * After validate the non-null assertions cannot throw. Arguments are passed positionally
         * in the constructor's declaration order, so reordering either side would swap string
         * fields without a compile error.
         */
        fun build(): PendingAccountTaskMicrodepositVerification {
            validate()
            return PendingAccountTaskMicrodepositVerification(
                explanation!!,
                note!!,
                achRelationshipId!!,
                bankName!!,
                accountType!!,
                lastFourDigitsAccountNumber!!,
                readyToConfirm!!,
                expired!!
            )
        }
        /**
         * Performs the same validation and construction as build.
         */
        fun buildForTesting(): PendingAccountTaskMicrodepositVerification {
            validate()
            return PendingAccountTaskMicrodepositVerification(
                explanation!!,
                note!!,
                achRelationshipId!!,
                bankName!!,
                accountType!!,
                lastFourDigitsAccountNumber!!,
                readyToConfirm!!,
                expired!!
            )
        }
    }
    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }
        @JvmStatic
        fun with(that: PendingAccountTaskMicrodepositVerification?): Builder {
            return with()
                .explanation(that?.explanation)
                .note(that?.note)
                .achRelationshipId(that?.achRelationshipId)
                .bankName(that?.bankName)
                .accountType(that?.accountType)
                .lastFourDigitsAccountNumber(that?.lastFourDigitsAccountNumber)
                .readyToConfirm(that?.readyToConfirm)
                .expired(that?.expired)
        }
    }
}
