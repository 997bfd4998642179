/*
 * Holds one account's loan repayment figures, which Jackson maps to and from JSON by the names in
 * the JsonProperty annotations, and a mutable Builder that creates them. Builder setters collect
 * nullable values, validate rejects any field still null, and build then makes the immutable data
 * class. The companion's with functions create builders, either empty or filled from an existing
 * instance, and copyToBuilder uses the filled form so callers can change a few fields and rebuild.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

@JsonClassDescription("")
data class AccountLoanRepaymentInfo(

    @JsonProperty("accountName")
    val accountName: String,

    @JsonProperty("minPaymentAmount")
    val minPaymentAmount: BigDecimal,

    @JsonProperty("estimatedFullLoanRepaymentAmount")
    val estimatedFullLoanRepaymentAmount: BigDecimal,

    @JsonProperty("principalLoanAmount")
    val principalLoanAmount: BigDecimal,

    @JsonProperty("hasCancellableLoanRepaymentRequest")
    val hasCancellableLoanRepaymentRequest: Boolean
) {
    /**
     * Returns a new builder holding every field of this instance; changing the builder later
     * leaves this object as it is, since its properties are vals.
     */
    fun copyToBuilder(): Builder = AccountLoanRepaymentInfo.with(this)

    /**
     * Each field starts null, and passing null to a setter clears it again, so build succeeds only
     * once all five hold values.
     */
    class Builder {
        private var accountName: String? = null

        private var minPaymentAmount: BigDecimal? = null

        private var estimatedFullLoanRepaymentAmount: BigDecimal? = null

        private var principalLoanAmount: BigDecimal? = null

        private var hasCancellableLoanRepaymentRequest: Boolean? = null

        // apply returns this same builder, so setter calls can be chained.
        fun accountName(accountName: String?): Builder = apply { this.accountName = accountName }

        fun minPaymentAmount(minPaymentAmount: BigDecimal?): Builder = apply { this.minPaymentAmount = minPaymentAmount }

        fun estimatedFullLoanRepaymentAmount(estimatedFullLoanRepaymentAmount: BigDecimal?): Builder = apply { this.estimatedFullLoanRepaymentAmount = estimatedFullLoanRepaymentAmount }

        fun principalLoanAmount(principalLoanAmount: BigDecimal?): Builder = apply { this.principalLoanAmount = principalLoanAmount }

        fun hasCancellableLoanRepaymentRequest(hasCancellableLoanRepaymentRequest: Boolean?): Builder = apply { this.hasCancellableLoanRepaymentRequest = hasCancellableLoanRepaymentRequest }

        // Checks run in declaration order and require throws IllegalArgumentException at the first
        // failure, so when accountName and principalLoanAmount are both null only accountName is
        // named.
        private fun validate() {
            require (this.accountName != null) { "AccountLoanRepaymentInfo: Required property accountName is null" }

            require (this.minPaymentAmount != null) { "AccountLoanRepaymentInfo: Required property minPaymentAmount is null" }

            require (this.estimatedFullLoanRepaymentAmount != null) { "AccountLoanRepaymentInfo: Required property estimatedFullLoanRepaymentAmount is null" }

            require (this.principalLoanAmount != null) { "AccountLoanRepaymentInfo: Required property principalLoanAmount is null" }

            require (this.hasCancellableLoanRepaymentRequest != null) { "AccountLoanRepaymentInfo: Required property hasCancellableLoanRepaymentRequest is null" }

        }

        // validate runs first, so the !! assertions below cannot fail; without it a missing field
        // would give a NullPointerException that names no property. The builder is not reset, so
        // build can be called again.
        fun build(): AccountLoanRepaymentInfo {
            this.validate()
            return AccountLoanRepaymentInfo(
                accountName = this.accountName!!,
                minPaymentAmount = this.minPaymentAmount!!,
                estimatedFullLoanRepaymentAmount = this.estimatedFullLoanRepaymentAmount!!,
                principalLoanAmount = this.principalLoanAmount!!,
                hasCancellableLoanRepaymentRequest = this.hasCancellableLoanRepaymentRequest!!
            )
        }

        // Runs the same checks and returns the same result as build.
        fun buildForTesting(): AccountLoanRepaymentInfo {
            this.validate()
            return AccountLoanRepaymentInfo(
                accountName = this.accountName!!,
                minPaymentAmount = this.minPaymentAmount!!,
                estimatedFullLoanRepaymentAmount = this.estimatedFullLoanRepaymentAmount!!,
                principalLoanAmount = this.principalLoanAmount!!,
                hasCancellableLoanRepaymentRequest = this.hasCancellableLoanRepaymentRequest!!
            )
        }
    }

    companion object {
        /**
         * Every field of the returned builder is null.
         */
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * When that is null every setter receives null, giving the same empty builder as with().
         */
        @JvmStatic
        fun with(that: AccountLoanRepaymentInfo?): Builder = Builder()
            .accountName(that?.accountName)
            .minPaymentAmount(that?.minPaymentAmount)
            .estimatedFullLoanRepaymentAmount(that?.estimatedFullLoanRepaymentAmount)
            .principalLoanAmount(that?.principalLoanAmount)
            .hasCancellableLoanRepaymentRequest(that?.hasCancellableLoanRepaymentRequest)
    }
}
