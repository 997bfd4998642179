/*
 * Models a credit line's balances, limits, permission flags and disbursement window as an
 * immutable value that Jackson reads and writes under the JSON keys named in each
 * @param:JsonProperty. A nested mutable Builder holds every property as nullable, so values can be
 * set in any order and checked only once, at build time. Both build and buildForTesting run
 * validate before unwrapping, so a missing required value ends in an IllegalArgumentException that
 * names it. copyToBuilder and with(that) seed a builder from an existing instance, which allows a
 * copy, change and rebuild sequence. with() starts from an empty builder.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Only state, hasLoanRequestPendingAchRelationshipConfirmation and cancelableLoanWithdrawalAmount
 * are nullable with a null default. Every other constructor parameter is non-null and has no
 * default, so direct construction must supply all sixteen of them.
 */
@JsonClassDescription("")
data class CreditLineSummary(

    @param:JsonProperty("state")
    val state: CreditLineState? = null,
    @param:JsonProperty("accruedInterestAmount")
    val accruedInterestAmount: BigDecimal,
    @param:JsonProperty("creditRemaining")
    val creditRemaining: BigDecimal,
    @param:JsonProperty("currentBalanceAmount")
    val currentBalanceAmount: BigDecimal,
    @param:JsonProperty("currentInterestRatePercentage")
    val currentInterestRatePercentage: BigDecimal,
    @param:JsonProperty("principalAmount")
    val principalAmount: BigDecimal,
    @param:JsonProperty("totalCreditAmount")
    val totalCreditAmount: BigDecimal,
    @param:JsonProperty("hasPendingWithdrawal")
    val hasPendingWithdrawal: Boolean,
    @param:JsonProperty("hasPendingRepayment")
    val hasPendingRepayment: Boolean,
    @param:JsonProperty("canWithdraw")
    val canWithdraw: Boolean,
    @param:JsonProperty("canRepay")
    val canRepay: Boolean,
    @param:JsonProperty("hasLoanRequestPendingAchRelationshipConfirmation")
    val hasLoanRequestPendingAchRelationshipConfirmation: Boolean? = null,
    @param:JsonProperty("fullRepaymentAmount")
    val fullRepaymentAmount: BigDecimal,
    @param:JsonProperty("minimumRepaymentAmount")
    val minimumRepaymentAmount: BigDecimal,
    @param:JsonProperty("minimumLoanAmount")
    val minimumLoanAmount: BigDecimal,
    @param:JsonProperty("pendingLoanWithdrawalAmount")
    val pendingLoanWithdrawalAmount: BigDecimal,
    @param:JsonProperty("cancelableLoanWithdrawalAmount")
    val cancelableLoanWithdrawalAmount: BigDecimal? = null,
    @param:JsonProperty("loanDisbursementBusinessDaysMin")
    val loanDisbursementBusinessDaysMin: Int,
    @param:JsonProperty("loanDisbursementBusinessDaysMax")
    val loanDisbursementBusinessDaysMax: Int
) {

    /**
     * Create a builder for this object.
     */
    fun copyToBuilder(): Builder = Companion.with(this)

    // Every field starts null and stays null until its setter is called. Build does not reset the
    // fields, so one builder can produce several instances. Building twice without changes gives
    // equal objects that share the same BigDecimal values.
    class Builder {
        // This is optional: validate never checks it, and build passes it through as-is, possibly
        // null.
        private var state: CreditLineState? = null
        private var accruedInterestAmount: BigDecimal? = null
        private var creditRemaining: BigDecimal? = null
        private var currentBalanceAmount: BigDecimal? = null
        private var currentInterestRatePercentage: BigDecimal? = null
        private var principalAmount: BigDecimal? = null
        private var totalCreditAmount: BigDecimal? = null
        private var hasPendingWithdrawal: Boolean? = null
        private var hasPendingRepayment: Boolean? = null
        private var canWithdraw: Boolean? = null
        private var canRepay: Boolean? = null
        // This is optional like state: it is skipped by validate and copied to the result
        // unchanged, so the built object may hold null here.
        private var hasLoanRequestPendingAchRelationshipConfirmation: Boolean? = null
        private var fullRepaymentAmount: BigDecimal? = null
        private var minimumRepaymentAmount: BigDecimal? = null
        private var minimumLoanAmount: BigDecimal? = null
        private var pendingLoanWithdrawalAmount: BigDecimal? = null
        // This is the third optional property. Unlike pendingLoanWithdrawalAmount, it may still be
        // null after build.
        private var cancelableLoanWithdrawalAmount: BigDecimal? = null
        // Validate only checks that this field and loanDisbursementBusinessDaysMax are set. It
        // never compares them, so a min of 5 with a max of 2 still builds.
        private var loanDisbursementBusinessDaysMin: Int? = null
        private var loanDisbursementBusinessDaysMax: Int? = null
        // Each setter stores its argument and returns this same builder through apply, so calls
        // chain. Passing null clears a value. For a required property, that makes the next build
        // fail.
        fun state(state: CreditLineState?) = apply { this.state = state }
        fun accruedInterestAmount(accruedInterestAmount: BigDecimal?) = apply { this.accruedInterestAmount = accruedInterestAmount }
        fun creditRemaining(creditRemaining: BigDecimal?) = apply { this.creditRemaining = creditRemaining }
        fun currentBalanceAmount(currentBalanceAmount: BigDecimal?) = apply { this.currentBalanceAmount = currentBalanceAmount }
        fun currentInterestRatePercentage(currentInterestRatePercentage: BigDecimal?) = apply { this.currentInterestRatePercentage = currentInterestRatePercentage }
        fun principalAmount(principalAmount: BigDecimal?) = apply { this.principalAmount = principalAmount }
        fun totalCreditAmount(totalCreditAmount: BigDecimal?) = apply { this.totalCreditAmount = totalCreditAmount }
        fun hasPendingWithdrawal(hasPendingWithdrawal: Boolean?) = apply { this.hasPendingWithdrawal = hasPendingWithdrawal }
        fun hasPendingRepayment(hasPendingRepayment: Boolean?) = apply { this.hasPendingRepayment = hasPendingRepayment }
        fun canWithdraw(canWithdraw: Boolean?) = apply { this.canWithdraw = canWithdraw }
        fun canRepay(canRepay: Boolean?) = apply { this.canRepay = canRepay }
        fun hasLoanRequestPendingAchRelationshipConfirmation(hasLoanRequestPendingAchRelationshipConfirmation: Boolean?) = apply { this.hasLoanRequestPendingAchRelationshipConfirmation = hasLoanRequestPendingAchRelationshipConfirmation }
        fun fullRepaymentAmount(fullRepaymentAmount: BigDecimal?) = apply { this.fullRepaymentAmount = fullRepaymentAmount }
        fun minimumRepaymentAmount(minimumRepaymentAmount: BigDecimal?) = apply { this.minimumRepaymentAmount = minimumRepaymentAmount }
        fun minimumLoanAmount(minimumLoanAmount: BigDecimal?) = apply { this.minimumLoanAmount = minimumLoanAmount }
        fun pendingLoanWithdrawalAmount(pendingLoanWithdrawalAmount: BigDecimal?) = apply { this.pendingLoanWithdrawalAmount = pendingLoanWithdrawalAmount }
        fun cancelableLoanWithdrawalAmount(cancelableLoanWithdrawalAmount: BigDecimal?) = apply { this.cancelableLoanWithdrawalAmount = cancelableLoanWithdrawalAmount }
        fun loanDisbursementBusinessDaysMin(loanDisbursementBusinessDaysMin: Int?) = apply { this.loanDisbursementBusinessDaysMin = loanDisbursementBusinessDaysMin }
        fun loanDisbursementBusinessDaysMax(loanDisbursementBusinessDaysMax: Int?) = apply { this.loanDisbursementBusinessDaysMax = loanDisbursementBusinessDaysMax }


        // The checks run in declaration order and stop at the first unset field, throwing
        // IllegalArgumentException from require. For example, if both creditRemaining and canRepay
        // are unset, the message names only creditRemaining. The three optional fields are not
        // checked.
        private fun validate() {
            require(this.accruedInterestAmount != null) { "CreditLineSummary: Required property accruedInterestAmount is null" }
            require(this.creditRemaining != null) { "CreditLineSummary: Required property creditRemaining is null" }
            require(this.currentBalanceAmount != null) { "CreditLineSummary: Required property currentBalanceAmount is null" }
            require(this.currentInterestRatePercentage != null) { "CreditLineSummary: Required property currentInterestRatePercentage is null" }
            require(this.principalAmount != null) { "CreditLineSummary: Required property principalAmount is null" }
            require(this.totalCreditAmount != null) { "CreditLineSummary: Required property totalCreditAmount is null" }
            require(this.hasPendingWithdrawal != null) { "CreditLineSummary: Required property hasPendingWithdrawal is null" }
            require(this.hasPendingRepayment != null) { "CreditLineSummary: Required property hasPendingRepayment is null" }
            require(this.canWithdraw != null) { "CreditLineSummary: Required property canWithdraw is null" }
            require(this.canRepay != null) { "CreditLineSummary: Required property canRepay is null" }
            require(this.fullRepaymentAmount != null) { "CreditLineSummary: Required property fullRepaymentAmount is null" }
            require(this.minimumRepaymentAmount != null) { "CreditLineSummary: Required property minimumRepaymentAmount is null" }
            require(this.minimumLoanAmount != null) { "CreditLineSummary: Required property minimumLoanAmount is null" }
            require(this.pendingLoanWithdrawalAmount != null) { "CreditLineSummary: Required property pendingLoanWithdrawalAmount is null" }
            require(this.loanDisbursementBusinessDaysMin != null) { "CreditLineSummary: Required property loanDisbursementBusinessDaysMin is null" }
            require(this.loanDisbursementBusinessDaysMax != null) { "CreditLineSummary: Required property loanDisbursementBusinessDaysMax is null" }
        }

        /**
         * Create a new CreditLineSummary
         */
        fun build(): CreditLineSummary {
            // This call must come before the !! unwraps below. Without it, a missing value would
            // surface as a NullPointerException with no property name.
            validate()

            // After validate passes, each !! unwraps a field already known to be set. The optional
            // fields are passed straight through.
            return CreditLineSummary(
                state = state,
                accruedInterestAmount = accruedInterestAmount!!,
                creditRemaining = creditRemaining!!,
                currentBalanceAmount = currentBalanceAmount!!,
                currentInterestRatePercentage = currentInterestRatePercentage!!,
                principalAmount = principalAmount!!,
                totalCreditAmount = totalCreditAmount!!,
                hasPendingWithdrawal = hasPendingWithdrawal!!,
                hasPendingRepayment = hasPendingRepayment!!,
                canWithdraw = canWithdraw!!,
                canRepay = canRepay!!,
                hasLoanRequestPendingAchRelationshipConfirmation = hasLoanRequestPendingAchRelationshipConfirmation,
                fullRepaymentAmount = fullRepaymentAmount!!,
                minimumRepaymentAmount = minimumRepaymentAmount!!,
                minimumLoanAmount = minimumLoanAmount!!,
                pendingLoanWithdrawalAmount = pendingLoanWithdrawalAmount!!,
                cancelableLoanWithdrawalAmount = cancelableLoanWithdrawalAmount,
                loanDisbursementBusinessDaysMin = loanDisbursementBusinessDaysMin!!,
                loanDisbursementBusinessDaysMax = loanDisbursementBusinessDaysMax!!
            )
        }

        // This runs the same validate call and the same constructor call as build. It rejects the
        // same missing properties and returns an equal object for the same builder state.
        fun buildForTesting(): CreditLineSummary {
            // The same required-field check as in build applies here, in the same order, before
            // any unwrap.
            validate()

            // Every required value is unwrapped exactly as in build. Optional fields stay
            // nullable.
            return CreditLineSummary(
                state = state,
                accruedInterestAmount = accruedInterestAmount!!,
                creditRemaining = creditRemaining!!,
                currentBalanceAmount = currentBalanceAmount!!,
                currentInterestRatePercentage = currentInterestRatePercentage!!,
                principalAmount = principalAmount!!,
                totalCreditAmount = totalCreditAmount!!,
                hasPendingWithdrawal = hasPendingWithdrawal!!,
                hasPendingRepayment = hasPendingRepayment!!,
                canWithdraw = canWithdraw!!,
                canRepay = canRepay!!,
                hasLoanRequestPendingAchRelationshipConfirmation = hasLoanRequestPendingAchRelationshipConfirmation,
                fullRepaymentAmount = fullRepaymentAmount!!,
                minimumRepaymentAmount = minimumRepaymentAmount!!,
                minimumLoanAmount = minimumLoanAmount!!,
                pendingLoanWithdrawalAmount = pendingLoanWithdrawalAmount!!,
                cancelableLoanWithdrawalAmount = cancelableLoanWithdrawalAmount,
                loanDisbursementBusinessDaysMin = loanDisbursementBusinessDaysMin!!,
                loanDisbursementBusinessDaysMax = loanDisbursementBusinessDaysMax!!
            )
        }
    }

    // Both entry points return a fresh Builder, so changes made through one builder never reach
    // another builder or an existing instance.
    companion object {

        /**
         * This copies every property from that through safe calls into a new builder. If that is
         * null, every call receives null and the result matches with(). Building right away from a
         * non-null instance gives an equal object, because that instance already satisfied the
         * required fields.
         */
        @JvmStatic
        fun with(that: CreditLineSummary?): Builder = Builder()
            .state(that?.state)
            .accruedInterestAmount(that?.accruedInterestAmount)
            .creditRemaining(that?.creditRemaining)
            .currentBalanceAmount(that?.currentBalanceAmount)
            .currentInterestRatePercentage(that?.currentInterestRatePercentage)
            .principalAmount(that?.principalAmount)
            .totalCreditAmount(that?.totalCreditAmount)
            .hasPendingWithdrawal(that?.hasPendingWithdrawal)
            .hasPendingRepayment(that?.hasPendingRepayment)
            .canWithdraw(that?.canWithdraw)
            .canRepay(that?.canRepay)
            .hasLoanRequestPendingAchRelationshipConfirmation(that?.hasLoanRequestPendingAchRelationshipConfirmation)
            .fullRepaymentAmount(that?.fullRepaymentAmount)
            .minimumRepaymentAmount(that?.minimumRepaymentAmount)
            .minimumLoanAmount(that?.minimumLoanAmount)
            .pendingLoanWithdrawalAmount(that?.pendingLoanWithdrawalAmount)
            .cancelableLoanWithdrawalAmount(that?.cancelableLoanWithdrawalAmount)
            .loanDisbursementBusinessDaysMin(that?.loanDisbursementBusinessDaysMin)
            .loanDisbursementBusinessDaysMax(that?.loanDisbursementBusinessDaysMax)

        /**
         * This returns an empty builder. Calling build on it without any setters fails first on
         * accruedInterestAmount, the first required check in validate.
         */
        @JvmStatic
        fun with() = Builder()
    }
}
