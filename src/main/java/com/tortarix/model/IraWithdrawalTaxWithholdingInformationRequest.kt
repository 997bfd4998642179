/*
 * Holds the inputs of a request for tax-withholding information about a withdrawal: an account id,
 * whether the whole balance is withdrawn, and an optional amount. Instances are immutable, so
 * changes go through Builder, which is reached from copyToBuilder or the companion's with(). Its
 * setters record any value, null included, and build() checks the two required fields before
 * constructing. Jackson maps JSON fields through the @JsonProperty names.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription(
    value = ""
)
public data class IraWithdrawalTaxWithholdingInformationRequest(
    @JsonProperty(
        value = "accountId"
    )
    public val accountId: String,
    @JsonProperty(
        value = "isFullWithdrawal"
    )
    public val isFullWithdrawal: Boolean,
    @JsonProperty(
        value = "withdrawalAmount",
        required = false
    )
    public val withdrawalAmount: BigDecimal? = null
) {
    /**
     * Loads all three current values into a fresh Builder, so a caller can change some of them and
     * build a new instance while this one stays unchanged.
     */
    public fun copyToBuilder(): Builder = Builder().also {
        it.accountId(this.accountId)
        it.isFullWithdrawal(this.isFullWithdrawal)
        it.withdrawalAmount(this.withdrawalAmount)
    }

    public companion object {
        @JvmStatic
        public fun with(): Builder = Builder()

        @JvmStatic
        public fun with(that: IraWithdrawalTaxWithholdingInformationRequest?): Builder = Builder().also {
            it.accountId(that?.accountId)
            it.isFullWithdrawal(that?.isFullWithdrawal)
            it.withdrawalAmount(that?.withdrawalAmount)
        }
    }

    /**
     * Each with() or copyToBuilder() call returns a new Builder. Every setter returns the same
     * Builder for chaining, and a later call overwrites an earlier one.
     */
    public class Builder {
        private var accountId: String? = null

        private var isFullWithdrawal: Boolean? = null

        private var withdrawalAmount: BigDecimal? = null

        public fun accountId(accountId: String?): Builder = this.apply {
            this.accountId = accountId
        }

        public fun isFullWithdrawal(isFullWithdrawal: Boolean?): Builder = this.apply {
            this.isFullWithdrawal = isFullWithdrawal
        }

        public fun withdrawalAmount(withdrawalAmount: BigDecimal?): Builder = this.apply {
            this.withdrawalAmount = withdrawalAmount
        }

        /**
         * require throws IllegalArgumentException at the first null, so when both fields are
         * missing the message names accountId. withdrawalAmount is never checked and may stay
         * null.
         */
        private fun validate() {
            require(accountId != null) {
                "IraWithdrawalTaxWithholdingInformationRequest: Required property accountId is null"
            }
            require(isFullWithdrawal != null) {
                "IraWithdrawalTaxWithholdingInformationRequest: Required property isFullWithdrawal is null"
            }
        }

        public fun build(): IraWithdrawalTaxWithholdingInformationRequest {
            validate()
            // The !! assertions cannot throw here, because validate has already rejected nulls in
            // this call.
            return IraWithdrawalTaxWithholdingInformationRequest(
                accountId = accountId!!,
                isFullWithdrawal = isFullWithdrawal!!,
                withdrawalAmount = withdrawalAmount
            )
        }

        /**
         * Runs the same validation and construction as build.
         */
        public fun buildForTesting(): IraWithdrawalTaxWithholdingInformationRequest {
            validate()
            return IraWithdrawalTaxWithholdingInformationRequest(
                accountId = accountId!!,
                isFullWithdrawal = isFullWithdrawal!!,
                withdrawalAmount = withdrawalAmount
            )
        }
    }
}
