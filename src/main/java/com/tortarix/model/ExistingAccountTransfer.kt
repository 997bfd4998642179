/*
 * Holds an account transfer record for Jackson, in which accountTransferId, state and cancelable
 * are required and accountId may be null. The Builder keeps every property nullable so a missing
 * value can be detected, and build checks the required three before constructing the record.
 * copyToBuilder and with(that) preload a builder from an existing record.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An object representing an existing account transfer.
 *
 * @param accountTransferId The ID of the existing account transfer.
 * @param state The state of the existing account transfer.
 * @param cancelable Whether or not this account transfer can be canceled.
 * @param accountId Which account this transfer pertains to.
 */

@JsonClassDescription("")
data class ExistingAccountTransfer(

    @JsonProperty("accountTransferId") val accountTransferId: String,

    @JsonProperty("state") val state: ExistingAccountTransferState,

    @JsonProperty("cancelable") val cancelable: Boolean,

    @JsonProperty("accountId") val accountId: String? = null
) {

    fun copyToBuilder(): Builder = Companion.with(this)

    companion object {

        @JvmStatic
        fun with(): Builder = Builder()

        // Passing null starts an empty builder, on which build fails until the three required
        // properties are set.
        @JvmStatic
        fun with(that: ExistingAccountTransfer?): Builder =
            Builder()
                .accountTransferId(that?.accountTransferId)
                .state(that?.state)
                .cancelable(that?.cancelable)
                .accountId(that?.accountId)
    }

    class Builder {
        
        private var accountTransferId: String? = null
        
        private var state: ExistingAccountTransferState? = null
        
        /**
         * Boxed Boolean so an unset flag (null) is told apart from an explicit false.
         */
        private var cancelable: Boolean? = null
        
        private var accountId: String? = null
        
        fun accountTransferId(accountTransferId: String?): Builder = apply {
            this.accountTransferId = accountTransferId
        }
        
        fun state(state: ExistingAccountTransferState?): Builder = apply {
            this.state = state
        }
        
        fun cancelable(cancelable: Boolean?): Builder = apply {
            this.cancelable = cancelable
        }
        
        fun accountId(accountId: String?): Builder = apply {
            this.accountId = accountId
        }
        
        fun build(): ExistingAccountTransfer {
            validate()
            return buildForTesting()
        }

        /**
         * The !! assertions cannot throw here because validate has already rejected a null in any
         * of those three properties.
         */
        fun buildForTesting() : ExistingAccountTransfer {
            validate()
            return ExistingAccountTransfer(
                    accountTransferId = accountTransferId!!,
                    state = state!!,
                    cancelable = cancelable!!,
                    accountId = accountId
            )
        }
        
        /**
         * Each require throws IllegalArgumentException with a message naming the missing property.
         * Checks run in the order accountTransferId, state, cancelable, so only the first missing
         * one is reported, and accountId is not checked.
         */
        private fun validate() {
            require(accountTransferId != null) { "ExistingAccountTransfer: Required property accountTransferId is null" }
            require(state != null) { "ExistingAccountTransfer: Required property state is null" }
            require(cancelable != null) { "ExistingAccountTransfer: Required property cancelable is null" }
        }
    }
}
