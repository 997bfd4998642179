/*
 * Carries an account id and its transfer recommendations as a JSON request body, with a Builder
 * and copy helpers like the other model classes. Both properties are nullable and default to null,
 * so a request can be built or deserialized with either one absent.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

@JsonClassDescription
data class AccountTransferRequest(
        @JsonProperty("accountId")
        val accountId: String? = null,
        @JsonProperty("transferRecommendations")
        val transferRecommendations: TransferRecommendations? = null
) {

    class Builder {
        private var accountId: String? = null
        private var transferRecommendations: TransferRecommendations? = null

        fun accountId(accountId: String?): Builder {
            this.accountId = accountId
            return this
        }
        fun transferRecommendations(transferRecommendations: TransferRecommendations?): Builder {
            this.transferRecommendations = transferRecommendations
            return this
        }

        /**
         * validate is empty, so build never rejects a request; with no setter called it returns a
         * request whose two fields are null.
         */
        fun build(): AccountTransferRequest {
            validate()
            return AccountTransferRequest(
                accountId = accountId,
                transferRecommendations = transferRecommendations
            )
        }

        fun buildForTesting(): AccountTransferRequest {
            validate()
            return AccountTransferRequest(
                accountId = accountId,
                transferRecommendations = transferRecommendations
            )
        }

        /**
         * Holds no checks because neither property is required.
         */
        @Suppress("COMPATIBILITY", "COMPATIBILITY_WARNING")
        private fun validate() {
        }

    }

    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {

        @JvmStatic
        fun with(): Builder = Builder()

        // with(null) yields a builder whose fields stay null, which still builds; the
        // recommendations object is passed on by reference, not copied.
        @JvmStatic
        fun with(that: AccountTransferRequest?): Builder {
            val builder = Builder()
                builder.accountId(that?.accountId)
                .transferRecommendations(that?.transferRecommendations)
            return builder
        }
    }

}
