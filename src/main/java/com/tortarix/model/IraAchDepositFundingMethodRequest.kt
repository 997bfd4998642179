/*
 * Carries a deposit request made of an amount, a contribution year and type, and two optional
 * identifiers, mapped to JSON through Jackson property names. The nested Builder gathers nullable
 * values. validate requires only amount, contributionYear and contributionType, and build then
 * creates the immutable data class. with(that) and copyToBuilder load an existing request into a
 * builder so a changed copy can be built.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * Only the two identifier strings are optional and default to null; the other three are required
 * constructor parameters.
 */
@JsonClassDescription("")
data class IraAchDepositFundingMethodRequest(
    @JsonProperty("achRelationshipId")
    val achRelationshipId: String? = null,
    @JsonProperty("amount")
    val amount: BigDecimal,
    @JsonProperty("contributionYear")
    val contributionYear: Int,
    @JsonProperty("contributionType")
    val contributionType: IraContributionType,
    @JsonProperty("externalAccountId")
    val externalAccountId: String? = null,
) {
    /**
     * Returns a builder initialized with the current property values.
     */
    fun copyToBuilder(): Builder = with(this)

    class Builder {
        // All five fields start as null. The two identifiers may stay null, while validate
        // requires the other three.
        private var achRelationshipId: String? = null
        private var amount: BigDecimal? = null
        private var contributionYear: Int? = null
        private var contributionType: IraContributionType? = null
        private var externalAccountId: String? = null

        /**
         * @return `this` to allow chaining property setters.
         */
        fun achRelationshipId(achRelationshipId: String?): Builder = apply {
            this.achRelationshipId = achRelationshipId
        }

        /**
         * @return `this` to allow chaining property setters.
         */
        fun amount(amount: BigDecimal?): Builder = apply { this.amount = amount }

        /**
         * @return `this` to allow chaining property setters.
         */
        fun contributionYear(contributionYear: Int?): Builder = apply { this.contributionYear = contributionYear }

        /**
         * @return `this` to allow chaining property setters.
         */
        fun contributionType(contributionType: IraContributionType?): Builder = apply {
            this.contributionType = contributionType
        }

        /**
         * @return `this` to allow chaining property setters.
         */
        fun externalAccountId(externalAccountId: String?): Builder = apply { this.externalAccountId = externalAccountId }

        // Checks amount, then contributionYear, then contributionType, and throws
        // IllegalArgumentException for the first that is null. Neither identifier is checked, and
        // no value is range-checked, so a zero or negative amount passes.
        private fun validate() {
            if (amount == null) {
                throw IllegalArgumentException("IraAchDepositFundingMethodRequest: Required property amount is null")
            }
            if (contributionYear == null) {
                throw IllegalArgumentException("IraAchDepositFundingMethodRequest: Required property contributionYear is null")
            }
            if (contributionType == null) {
                throw IllegalArgumentException("IraAchDepositFundingMethodRequest: Required property contributionType is null")
            }
        }

        // The non-null assertions apply only to the fields validate just checked. The identifiers
        // pass through as they are, possibly null.
        fun build(): IraAchDepositFundingMethodRequest {
            validate()
            return IraAchDepositFundingMethodRequest(
                achRelationshipId = this.achRelationshipId,
                amount = this.amount!!,
                contributionYear = this.contributionYear!!,
                contributionType = this.contributionType!!,
                externalAccountId = this.externalAccountId,
            )
        }

        // Runs the same validation and construction as build.
        fun buildForTesting(): IraAchDepositFundingMethodRequest {
            validate()
            return IraAchDepositFundingMethodRequest(
                achRelationshipId = this.achRelationshipId,
                amount = this.amount!!,
                contributionYear = this.contributionYear!!,
                contributionType = this.contributionType!!,
                externalAccountId = this.externalAccountId,
            )
        }
    }

    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        @JvmStatic
        fun with(that: IraAchDepositFundingMethodRequest?): Builder {
            // Passing null gives a builder with every field null, so build throws for amount first
            // and keeps failing until all three required fields are set.
            return Builder().achRelationshipId(that?.achRelationshipId).amount(that?.amount)
                .contributionYear(that?.contributionYear).contributionType(that?.contributionType)
                .externalAccountId(that?.externalAccountId)
        }
    }
}
