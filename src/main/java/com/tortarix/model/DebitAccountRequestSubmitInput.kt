/*
 * Holds one submitted debit-account request as an immutable Jackson-mapped value: three required
 * agreement objects and a list of acknowledgments. Instances come either from JSON deserialization
 * or from the nested Builder. The Builder collects nullable fields through chained setters and
 * turns them into non-null constructor arguments only after validate passes. copyToBuilder and
 * with(that) seed a Builder from an existing instance, so a caller can change one field and build
 * a new value without touching the original.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

/**
 * Because acknowledgments uses Nulls.AS_EMPTY, an explicit JSON null for it becomes an empty list
 * instead of failing on the non-null Kotlin parameter.
 */
@JsonClassDescription("")
data class DebitAccountRequestSubmitInput(
    @JsonProperty("greenDotDebitAccountAgreement")
    val greenDotDebitAccountAgreement: CashAccountAgreement.GreenDotDebitAccountAgreement,
    @JsonProperty(
        "greenDotEsignConsentAgreement")
    val greenDotEsignConsentAgreement: CashAccountAgreement.GreenDotEsignConsentAgreement,
    @JsonProperty(
        "greenDotPrivacyPolicyAgreement")
    val greenDotPrivacyPolicyAgreement: CashAccountAgreement.GreenDotPrivacyPolicyAgreement,
    @JsonProperty(
        "acknowledgments") @JsonSetter(
        nulls = Nulls.AS_EMPTY) val acknowledgments: List<AccountRequestAcknowledgment> = ArrayList()
){
    /**
     * The builder copies the acknowledgments list, so later addAcknowledgments calls on it do not
     * change this instance's list.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }

        /**
         * If that is null, every setter receives null, including acknowledgments(null), which
         * replaces the builder's default empty list. Build then fails on the first missing
         * agreement.
         */
        @JvmStatic
        fun with(that: DebitAccountRequestSubmitInput?): Builder {
            return Builder()
                .greenDotDebitAccountAgreement(that?.greenDotDebitAccountAgreement)
                .greenDotEsignConsentAgreement(that?.greenDotEsignConsentAgreement)
                .greenDotPrivacyPolicyAgreement(that?.greenDotPrivacyPolicyAgreement)
                .acknowledgments(that?.acknowledgments)
        }
    }

    class Builder {
        private var greenDotDebitAccountAgreement: CashAccountAgreement.GreenDotDebitAccountAgreement? = null
        private var greenDotEsignConsentAgreement: CashAccountAgreement.GreenDotEsignConsentAgreement? = null
        private var greenDotPrivacyPolicyAgreement: CashAccountAgreement.GreenDotPrivacyPolicyAgreement? = null
        /**
         * This starts as an empty list so addAcknowledgments can append without an earlier
         * acknowledgments call. It still becomes null after acknowledgments(null).
         */
        private var acknowledgments: MutableList<AccountRequestAcknowledgment>? = ArrayList()
        fun greenDotDebitAccountAgreement(
            greenDotDebitAccountAgreement: CashAccountAgreement.GreenDotDebitAccountAgreement?
        ): Builder {
            this.greenDotDebitAccountAgreement = greenDotDebitAccountAgreement
            return this
        }

        fun greenDotEsignConsentAgreement(
            greenDotEsignConsentAgreement: CashAccountAgreement.GreenDotEsignConsentAgreement?
        ): Builder {
            this.greenDotEsignConsentAgreement = greenDotEsignConsentAgreement
            return this
        }

        fun greenDotPrivacyPolicyAgreement(
            greenDotPrivacyPolicyAgreement: CashAccountAgreement.GreenDotPrivacyPolicyAgreement?
        ): Builder {
            this.greenDotPrivacyPolicyAgreement = greenDotPrivacyPolicyAgreement
            return this
        }

        /**
         * This replaces the list rather than appending to it, and stores a fresh mutable copy, so
         * the caller's list and this builder do not affect each other. Passing null clears the
         * field.
         */
        fun acknowledgments(acknowledgments: List<AccountRequestAcknowledgment>?): Builder {
            this.acknowledgments = acknowledgments?.toMutableList()
            return this
        }

        /**
         * This appends to the current list. If the field was set to null, the safe call skips the
         * add, and validate later rejects the null list.
         */
        fun addAcknowledgments(vararg acknowledgments: AccountRequestAcknowledgment): Builder {
            this.acknowledgments?.addAll(acknowledgments.toList())
            return this
        }

        /**
         * Checks the fields in declaration order and throws IllegalArgumentException naming the
         * first null one. This is what lets build use !! without hitting a NullPointerException.
         */
        private fun validate() {
            require(this.greenDotDebitAccountAgreement != null) {
                "DebitAccountRequestSubmitInput: Required property greenDotDebitAccountAgreement is null"
            }
            require(this.greenDotEsignConsentAgreement != null) {
                "DebitAccountRequestSubmitInput: Required property greenDotEsignConsentAgreement is null"
            }
            require(this.greenDotPrivacyPolicyAgreement != null) {
                "DebitAccountRequestSubmitInput: Required property greenDotPrivacyPolicyAgreement is null"
            }
            require(this.acknowledgments != null) {
                "DebitAccountRequestSubmitInput: Required property acknowledgments is null"
            }
        }

        /**
         * The builder's own list instance is passed to the constructor, not a copy, so the built
         * object and this builder share it.
         */
        fun build(): DebitAccountRequestSubmitInput {
            validate()
            return DebitAccountRequestSubmitInput(
                greenDotDebitAccountAgreement = this.greenDotDebitAccountAgreement!!,
                greenDotEsignConsentAgreement = this.greenDotEsignConsentAgreement!!,
                greenDotPrivacyPolicyAgreement = this.greenDotPrivacyPolicyAgreement!!,
                acknowledgments = this.acknowledgments!!
            )
        }

        /**
         * Runs the same validation and construction as build, so it enforces the same required
         * properties.
         */
        fun buildForTesting(): DebitAccountRequestSubmitInput {
            validate()
            return DebitAccountRequestSubmitInput(
                greenDotDebitAccountAgreement = this.greenDotDebitAccountAgreement!!,
                greenDotEsignConsentAgreement = this.greenDotEsignConsentAgreement!!,
                greenDotPrivacyPolicyAgreement = this.greenDotPrivacyPolicyAgreement!!,
                acknowledgments = this.acknowledgments!!
            )
        }
    }
}
