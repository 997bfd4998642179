/*
 * Holds the status of one external account link as an immutable data class that Jackson maps to
 * and from JSON, plus a mutable Builder for creating or changing instances. A Builder starts empty
 * via with() or filled from an existing instance via with(that) or copyToBuilder(). Chained
 * setters then overwrite fields, and the add methods append to the two lists. build() checks that
 * every non-nullable field is set before calling the constructor, so required fields must be
 * supplied before building.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import org.joda.time.DateTime
import kotlin.jvm.JvmStatic

@JsonClassDescription
data class ExternalAccountLinkStatus(
    @JsonProperty(value = "linkId")
    val linkId: String,
    @JsonProperty(value = "financialInstitution")
    val financialInstitution: FinancialInstitution,
    @JsonProperty(value = "updatedAt")
    val updatedAt: DateTime,
    @JsonProperty(value = "info")
    val info: ExternalAccountLinkStatusInfo,
    @JsonProperty(value = "messageKey")
    val messageKey: String? = null,
    @JsonProperty(value = "messages")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val messages: List<ExternalAccountLinkMessage> = mutableListOf(),
    @JsonProperty(value = "accounts")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val accounts: List<ExternalAccount> = mutableListOf(),
    @JsonProperty(value = "authScreen")
    val authScreen: ScreenFields? = null,
    @JsonProperty(value = "spouseId")
    val spouseId: String? = null,
    @JsonProperty(value = "actionableState")
    val actionableState: ExternalAccountLinkActionableState,
    @JsonProperty(value = "parallelLinkingAction")
    val parallelLinkingAction: ExternalAccountParallelLinkingAction? = null,
    @JsonProperty(value = "institutionLinkingDetails")
    val institutionLinkingDetails: InstitutionLinkingDetails? = null
) {
    /**
     * Every property is copied through with(this). The two lists are copied into new mutable
     * lists, so editing the builder leaves this instance's lists unchanged.
     */
    fun copyToBuilder(): ExternalAccountLinkStatus.Builder = ExternalAccountLinkStatus.with(this)

    /**
     * Every field is nullable so a partial state can build up across calls. Missing required
     * values are reported only when build or buildForTesting runs validate.
     */
    class Builder {
        private var linkId: String? = null

        private var financialInstitution: FinancialInstitution? = null

        private var updatedAt: DateTime? = null

        private var info: ExternalAccountLinkStatusInfo? = null

        private var messageKey: String? = null

        // This starts as an empty list, so addMessages on a fresh builder appends to it directly
        // without needing messages(...) first.
        private var messages: MutableList<ExternalAccountLinkMessage>? = mutableListOf()

        private var accounts: MutableList<ExternalAccount>? = mutableListOf()

        private var authScreen: ScreenFields? = null

        private var spouseId: String? = null

        private var actionableState: ExternalAccountLinkActionableState? = null

        private var parallelLinkingAction: ExternalAccountParallelLinkingAction? = null

        private var institutionLinkingDetails: InstitutionLinkingDetails? = null

        fun linkId(linkId: String?): Builder = apply {
            this.linkId = linkId
        }

        fun financialInstitution(financialInstitution: FinancialInstitution?): Builder = apply {
            this.financialInstitution = financialInstitution
        }

        fun updatedAt(updatedAt: DateTime?): Builder = apply {
            this.updatedAt = updatedAt
        }

        fun info(info: ExternalAccountLinkStatusInfo?): Builder = apply {
            this.info = info
        }

        fun messageKey(messageKey: String?): Builder = apply {
            this.messageKey = messageKey
        }

        fun messages(messages: List<ExternalAccountLinkMessage>?): Builder = apply {
            // The list is copied so later addMessages calls never change the caller's list.
            // Passing null clears the field, and build will then reject it.
            this.messages = messages?.toMutableList()
        }

        fun addMessages(vararg messages: ExternalAccountLinkMessage): Builder = apply {
            // Because of the safe call, the items are dropped without error when messages was set
            // to null; build then fails on messages.
            this.messages?.addAll(messages.toList())
        }

        fun accounts(accounts: List<ExternalAccount>?): Builder = apply {
            this.accounts = accounts?.toMutableList()
        }

        fun addAccounts(vararg accounts: ExternalAccount): Builder = apply {
            // Like addMessages, the items are dropped when accounts is null; for example, after
            // with(null) this does nothing.
            this.accounts?.addAll(accounts.toList())
        }

        fun authScreen(authScreen: ScreenFields?): Builder = apply {
            this.authScreen = authScreen
        }

        fun spouseId(spouseId: String?): Builder = apply {
            this.spouseId = spouseId
        }

        fun actionableState(actionableState: ExternalAccountLinkActionableState?): Builder = apply {
            this.actionableState = actionableState
        }

        fun parallelLinkingAction(parallelLinkingAction: ExternalAccountParallelLinkingAction?):
            Builder = apply {
            this.parallelLinkingAction = parallelLinkingAction
        }

        fun institutionLinkingDetails(institutionLinkingDetails: InstitutionLinkingDetails?):
            Builder = apply {
            this.institutionLinkingDetails = institutionLinkingDetails
        }

        // Only the seven non-nullable constructor parameters are checked, in declaration order, so
        // the first missing one names the IllegalArgumentException. For example, with linkId and
        // info both unset, the message names linkId. The five optional fields may stay null.
        private fun validate() {
            require(linkId !== null) {
                "ExternalAccountLinkStatus: Required property linkId is null"
            }
            require(financialInstitution !== null) {
                "ExternalAccountLinkStatus: Required property financialInstitution is null"
            }
            require(updatedAt !== null) {
                "ExternalAccountLinkStatus: Required property updatedAt is null"
            }
            require(info !== null) {
                "ExternalAccountLinkStatus: Required property info is null"
            }
            require(messages !== null) {
                "ExternalAccountLinkStatus: Required property messages is null"
            }
            require(accounts !== null) {
                "ExternalAccountLinkStatus: Required property accounts is null"
            }
            require(actionableState !== null) {
                "ExternalAccountLinkStatus: Required property actionableState is null"
            }
        }

        // The !! operators cannot throw here because validate has already rejected each null they
        // guard. The builder's own messages and accounts list instances are passed to the
        // constructor, not copies of them.
        fun build(): ExternalAccountLinkStatus {
            validate()
            return ExternalAccountLinkStatus(
                linkId = linkId!!,
                financialInstitution = financialInstitution!!,
                updatedAt = updatedAt!!,
                info = info!!,
                messageKey = messageKey,
                messages = messages!!,
                accounts = accounts!!,
                authScreen = authScreen,
                spouseId = spouseId,
                actionableState = actionableState!!,
                parallelLinkingAction = parallelLinkingAction,
                institutionLinkingDetails = institutionLinkingDetails
            )
        }

        // In the shown code this runs the same validation and constructs the same instance as
        // build.
        fun buildForTesting(): ExternalAccountLinkStatus {
            validate()
            return ExternalAccountLinkStatus(
                linkId = linkId!!,
                financialInstitution = financialInstitution!!,
                updatedAt = updatedAt!!,
                info = info!!,
                messageKey = messageKey,
                messages = messages!!,
                accounts = accounts!!,
                authScreen = authScreen,
                spouseId = spouseId,
                actionableState = actionableState!!,
                parallelLinkingAction = parallelLinkingAction,
                institutionLinkingDetails = institutionLinkingDetails
            )
        }
    }

    companion object {
        /**
         * Returns a builder with empty messages and accounts and every other field null. build
         * fails until all five remaining required fields are set.
         */
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Each property is read with a safe call, so with(null) gives a builder whose fields are
         * all null, including both lists. build then fails on linkId, and the add methods do
         * nothing until messages(...) or accounts(...) sets a list.
         */
        @JvmStatic
        fun with(that: ExternalAccountLinkStatus?): Builder = Builder()
            .linkId(that?.linkId)
            .financialInstitution(that?.financialInstitution)
            .updatedAt(that?.updatedAt)
            .info(that?.info)
            .messageKey(that?.messageKey)
            .messages(that?.messages)
            .accounts(that?.accounts)
            .authScreen(that?.authScreen)
            .spouseId(that?.spouseId)
            .actionableState(that?.actionableState)
            .parallelLinkingAction(that?.parallelLinkingAction)
            .institutionLinkingDetails(that?.institutionLinkingDetails)
    }
}
