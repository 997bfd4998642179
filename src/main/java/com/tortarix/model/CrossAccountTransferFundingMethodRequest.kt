/*
 * Pairs an account id with a required amount, mapped to the JSON keys accountId and amount through
 * the annotated constructor. The nested Builder, reached through with() or copyToBuilder(), stores
 * both values as nullable and lets them be set in any order. Both build and buildForTesting run
 * the same validate step and construct the same object. Unlike the amount on CrossAccountTransfer,
 * this amount is required.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class CrossAccountTransferFundingMethodRequest(
    @param:JsonProperty("accountId")
    val accountId: String,
    @param:JsonProperty("amount")
    val amount: BigDecimal
) {

    fun copyToBuilder(): Builder {
        return with(this)
    }

    class Builder {

        private var accountId: String? = null
        private var amount: BigDecimal? = null

        fun accountId(accountId: String?) = apply {
            this.accountId = accountId
        }

        fun amount(amount: BigDecimal?) = apply {
            this.amount = amount
        }

        /**
         * Checks accountId before amount, so a builder missing both reports accountId. No range
         * check is made, so zero or negative amounts pass.
         */
        private fun validate() {
            accountId ?: throw IllegalArgumentException("CrossAccountTransferFundingMethodRequest: Required property accountId is null")
            amount ?: throw IllegalArgumentException("CrossAccountTransferFundingMethodRequest: Required property amount is null")
        }

        fun build(): CrossAccountTransferFundingMethodRequest {
            validate()
            return CrossAccountTransferFundingMethodRequest(
                accountId = accountId!!,
                amount = amount!!
            )
        }

        fun buildForTesting(): CrossAccountTransferFundingMethodRequest {
            validate()
            return CrossAccountTransferFundingMethodRequest(
                accountId = accountId!!,
                amount = amount!!
            )
        }

    }

    companion object {

        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: CrossAccountTransferFundingMethodRequest?): Builder = Builder()
            .accountId(that?.accountId)
            .amount(that?.amount)

    }

}
