/*
 * Request body carrying account ids and a messaging variant, with a builder for assembling it. The
 * builder starts with an empty id list and no variant. build fails through require unless both are
 * non-null. copyToBuilder reloads an existing request so it can be changed and rebuilt.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls

@JsonClassDescription("")
data class RecordIraAgreementForAccountsRequest(
        @JsonProperty(value = "accountIds")
        @JsonSetter(nulls = Nulls.AS_EMPTY)
        val accountIds: List<String> = mutableListOf(),
        @JsonProperty(value = "messagingVariant")
        val messagingVariant: IraTakeoverMessagingVariant
) {
    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: RecordIraAgreementForAccountsRequest?): Builder = Builder()
                .accountIds(that?.accountIds)
                .messagingVariant(that?.messagingVariant)
    }

    class Builder {
        private var accountIds: MutableList<String>? = mutableListOf()

        private var messagingVariant: IraTakeoverMessagingVariant? = null

        fun accountIds(accountIds: List<String>?): Builder = apply {
            // toMutableList copies the input, so later addAccountIds calls don't change the
            // caller's list. Passing null leaves the list null, and build will reject it.
            this.accountIds = accountIds?.toMutableList()
        }

        fun addAccountIds(vararg accountIds: String): Builder = apply {
            // If accountIds was set to null, this call adds nothing because of the safe call.
            this.accountIds?.addAll(accountIds.toList())
        }

        fun messagingVariant(messagingVariant: IraTakeoverMessagingVariant?): Builder = apply {
            this.messagingVariant = messagingVariant
        }

        private fun validate() {
            // require throws IllegalArgumentException with this message.
            require(accountIds != null) { "RecordIraAgreementForAccountsRequest: Required property accountIds is null" }
            require(messagingVariant != null) { "RecordIraAgreementForAccountsRequest: Required property messagingVariant is null" }
        }

        fun build(): RecordIraAgreementForAccountsRequest {
            validate()
            // This cannot throw, because validate has already checked both fields.
            val accountIds = accountIds!!
            val messagingVariant = messagingVariant!!
            return RecordIraAgreementForAccountsRequest(accountIds = accountIds, messagingVariant = messagingVariant)
        }

        fun buildForTesting(): RecordIraAgreementForAccountsRequest {
            validate()
            val accountIds = accountIds!!
            val messagingVariant = messagingVariant!!
            return RecordIraAgreementForAccountsRequest(accountIds = accountIds, messagingVariant = messagingVariant)
        }
    }
}
