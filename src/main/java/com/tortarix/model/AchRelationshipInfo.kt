/*
 * Holds one ACH relationship record, mapped to and from JSON through Jackson under the listed
 * property names. A mutable Builder collects the values in any order and checks the four required
 * fields before it constructs the immutable object. with(that) copies each field of an existing
 * instance into a new builder, and copyToBuilder delegates to it, so a caller can change one field
 * and build again. build and buildForTesting run the same validation and produce the same result.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription("")
data class AchRelationshipInfo(
    @JsonProperty("achRelationshipId")
    val achRelationshipId: String,

    @JsonProperty("status")
    val status: AchRelationshipState,

    @JsonProperty("nickname")
    val nickname: String,

    @JsonProperty("isAwaitingMicroDepositConfirmation")
    val isAwaitingMicroDepositConfirmation: Boolean,

    @JsonProperty("authenticationStrategy")
    val authenticationStrategy: BankAccountAuthenticationStrategy? = null
) {
    /**
     * Every builder field is nullable so that setters can be called in any order; nulls are
     * rejected only when the object is built.
     */
    class Builder {
        private var achRelationshipId: String? = null
        private var status: AchRelationshipState? = null
        private var nickname: String? = null
        private var isAwaitingMicroDepositConfirmation: Boolean? = null
        /**
         * authenticationStrategy is optional: validate does not check it, and a null here reaches
         * the constructor parameter whose default is null.
         */
        private var authenticationStrategy: BankAccountAuthenticationStrategy? = null

        fun achRelationshipId(achRelationshipId: String?): Builder = apply {
            this.achRelationshipId = achRelationshipId
        }
        fun status(status: AchRelationshipState?): Builder = apply {
            this.status = status
        }
        fun nickname(nickname: String?): Builder = apply {
            this.nickname = nickname
        }
        fun isAwaitingMicroDepositConfirmation(isAwaitingMicroDepositConfirmation: Boolean?): Builder = apply {
            this.isAwaitingMicroDepositConfirmation = isAwaitingMicroDepositConfirmation
        }
        fun authenticationStrategy(authenticationStrategy: BankAccountAuthenticationStrategy?): Builder = apply {
            this.authenticationStrategy = authenticationStrategy
        }

        /**
         * Throws IllegalArgumentException for the first missing property, checked in the order id,
         * status, nickname, awaiting flag; for example, a builder with only status set fails on
         * achRelationshipId.
         */
        private fun validate() {
            requireNotNull(achRelationshipId)  { "AchRelationshipInfo: Required property achRelationshipId is null" }
            requireNotNull(status)  { "AchRelationshipInfo: Required property status is null" }
            requireNotNull(nickname)  { "AchRelationshipInfo: Required property nickname is null" }
            requireNotNull(isAwaitingMicroDepositConfirmation)  { "AchRelationshipInfo: Required property isAwaitingMicroDepositConfirmation is null" }
        }

        fun build(): AchRelationshipInfo {
            validate()
            // The !! assertions cannot throw here because validate has already rejected nulls in
            // these four fields.
            return AchRelationshipInfo(
                  achRelationshipId!!, status!!, nickname!!, isAwaitingMicroDepositConfirmation!!, authenticationStrategy)
        }

        /**
         * Runs the same checks and construction as build.
         */
        fun buildForTesting(): AchRelationshipInfo {
            validate()
            return AchRelationshipInfo(
                  achRelationshipId!!, status!!, nickname!!, isAwaitingMicroDepositConfirmation!!, authenticationStrategy)
        }
    }

    /**
     * Seeds a new builder with this instance's values; later setter calls on the builder leave
     * this immutable object unchanged.
     */
    fun copyToBuilder(): Builder {
        return with(this)
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()
        @JvmStatic
        fun with(that: AchRelationshipInfo?): Builder = Builder().apply {
                achRelationshipId(that?.achRelationshipId)
                status(that?.status)
                nickname(that?.nickname)
                isAwaitingMicroDepositConfirmation(that?.isAwaitingMicroDepositConfirmation)
                authenticationStrategy(that?.authenticationStrategy)
            }
    }
}
