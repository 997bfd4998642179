/*
 * Holds the loan-origination details of an account as an immutable value that Jackson maps to and
 * from JSON, with a mutable Builder for piecemeal construction. Callers either get a fresh Builder
 * from the companion's with(), or a prefilled one from with(existing) or copyToBuilder(), then
 * chain setters and finish with build(). Before constructing, build() checks every required field
 * for null, so a missing value fails with IllegalArgumentException rather than
 * NullPointerException. Only trustDetails may stay null.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal

/**
 * When JSON carries an explicit null for trustCertificationQuestions, Nulls.AS_EMPTY turns it into
 * an empty list. An absent trustDetails falls back to null.
 */
@JsonClassDescription("")
data class AccountLoanOriginationInfo(
    @JsonProperty(value = "fundingInfo")
    val fundingInfo: AccountFundingInfo,
    @JsonProperty(value = "needsMarginAgreement")
    val needsMarginAgreement: Boolean,
    @JsonProperty(value = "minLoanAmount")
    val minLoanAmount: BigDecimal,
    @JsonProperty(value = "currentInterestRatePercentage")
    val currentInterestRatePercentage: BigDecimal,
    @JsonProperty(value = "shouldShowTrustDetails")
    val shouldShowTrustDetails: Boolean,
    @JsonProperty(value = "trustDetails")
    val trustDetails: PrefillableTrustDetails? = null,
    @JsonProperty(value = "trustCertificationQuestions")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val trustCertificationQuestions: List<TrustCertificationQuestionKey> = arrayListOf()
) {
    /**
     * Prefills a Builder with every field of this instance. The list is copied into a new mutable
     * list, so adding questions through the builder leaves this object's list unchanged.
     */
    public fun copyToBuilder(): Builder = with(this)

    public class Builder {
        private var fundingInfo: AccountFundingInfo? = null

        private var needsMarginAgreement: Boolean? = null

        private var minLoanAmount: BigDecimal? = null

        private var currentInterestRatePercentage: BigDecimal? = null

        private var shouldShowTrustDetails: Boolean? = null

        private var trustDetails: PrefillableTrustDetails? = null

        // Starts as an empty list, so addTrustCertificationQuestions works right away. Passing
        // null to the list setter makes it null again.
        private var trustCertificationQuestions: MutableList<TrustCertificationQuestionKey>? =
            mutableListOf()

        fun fundingInfo(fundingInfo: AccountFundingInfo?): Builder = apply {
            this.fundingInfo = fundingInfo
        }

        fun needsMarginAgreement(needsMarginAgreement: Boolean?): Builder = apply {
            this.needsMarginAgreement = needsMarginAgreement
        }

        fun minLoanAmount(minLoanAmount: BigDecimal?): Builder = apply {
            this.minLoanAmount = minLoanAmount
        }

        fun currentInterestRatePercentage(currentInterestRatePercentage: BigDecimal?): Builder =
                apply {
            this.currentInterestRatePercentage = currentInterestRatePercentage
        }

        fun shouldShowTrustDetails(shouldShowTrustDetails: Boolean?): Builder = apply {
            this.shouldShowTrustDetails = shouldShowTrustDetails
        }

        fun trustDetails(trustDetails: PrefillableTrustDetails?): Builder = apply {
            this.trustDetails = trustDetails
        }

        fun trustCertificationQuestions(trustCertificationQuestions: List<TrustCertificationQuestionKey>?):
                Builder = apply {
            // A null argument stores null here, which validate() later rejects.
            this.trustCertificationQuestions = trustCertificationQuestions?.toMutableList()
        }

        fun addTrustCertificationQuestions(vararg trustCertificationQuestions: TrustCertificationQuestionKey):
                Builder = apply {
            // Because of the safe call, nothing is added while the list is null. The questions are
            // silently dropped.
            this.trustCertificationQuestions?.addAll(trustCertificationQuestions.toList())
        }

        // Checks run in declaration order, and only the first missing field is reported. For
        // example, a builder lacking both fundingInfo and minLoanAmount names only fundingInfo.
        // trustDetails is optional and never checked.
        private fun validate() {
            if (this.fundingInfo == null) {
                throw IllegalArgumentException("AccountLoanOriginationInfo: Required property fundingInfo is null")
            }
            if (this.needsMarginAgreement == null) {
                throw IllegalArgumentException("AccountLoanOriginationInfo: Required property needsMarginAgreement is null")
            }
            if (this.minLoanAmount == null) {
                throw IllegalArgumentException("AccountLoanOriginationInfo: Required property minLoanAmount is null")
            }
            if (this.currentInterestRatePercentage == null) {
                throw IllegalArgumentException("AccountLoanOriginationInfo: Required property currentInterestRatePercentage is null")
            }
            if (this.shouldShowTrustDetails == null) {
                throw IllegalArgumentException("AccountLoanOriginationInfo: Required property shouldShowTrustDetails is null")
            }
            if (this.trustCertificationQuestions == null) {
                throw IllegalArgumentException("AccountLoanOriginationInfo: Required property trustCertificationQuestions is null")
            }
        }

        // After validate() has passed, none of the !! operators below can throw.
        fun build(): AccountLoanOriginationInfo {
            validate()
            return AccountLoanOriginationInfo(
                fundingInfo!!, needsMarginAgreement!!, minLoanAmount!!,
                    currentInterestRatePercentage!!, shouldShowTrustDetails!!, trustDetails,
                    trustCertificationQuestions!!
            )
        }

        // Runs the same validation and construction as build().
        fun buildForTesting(): AccountLoanOriginationInfo {
            validate()
            return AccountLoanOriginationInfo(
                fundingInfo!!, needsMarginAgreement!!, minLoanAmount!!,
                    currentInterestRatePercentage!!, shouldShowTrustDetails!!, trustDetails,
                    trustCertificationQuestions!!
            )
        }
    }

    public companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: AccountLoanOriginationInfo?): Builder = Builder()
                .fundingInfo(that?.fundingInfo)
                .needsMarginAgreement(that?.needsMarginAgreement)
                .minLoanAmount(that?.minLoanAmount)
                .currentInterestRatePercentage(that?.currentInterestRatePercentage)
                .shouldShowTrustDetails(that?.shouldShowTrustDetails)
                .trustDetails(that?.trustDetails)
                .trustCertificationQuestions(that?.trustCertificationQuestions)

    }
}
