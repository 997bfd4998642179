/*
 * Represents one referral incentive as an immutable record mapped to JSON, with a mutable Builder
 * for creating or changing one. A Builder is seeded by with(), with(that) or copyToBuilder(),
 * filled through chained setters, then turned into a record by build() or buildForTesting(). Both
 * of those call validate() first. validate() makes sure the four Boolean flags that are non-null
 * in the record are set before they are unwrapped with !!. The other eighteen properties are
 * nullable and are passed through without any checks.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@JsonClassDescription("")
data class ReferralIncentive (

    @JsonProperty("incentive")
    val incentive: ReferralIncentiveTypes? = null,

    @JsonProperty("incentiveName")
    val incentiveName: String? = null,

    @JsonProperty("incentiveType")
    val incentiveType: IncentiveTypes? = null,

    @JsonProperty("referrerAmount")
    val referrerAmount: BigDecimal? = null,

    @JsonProperty("referredAmount")
    val referredAmount: BigDecimal? = null,

    @JsonProperty("isFeeWaiverIncentive")
    val isFeeWaiverIncentive: Boolean,

    @JsonProperty("isCashPaymentIncentive")
    val isCashPaymentIncentive: Boolean,

    @JsonProperty("isCashPaymentInvestingIncentive")
    val isCashPaymentInvestingIncentive: Boolean,

    @JsonProperty("isApyRateIncentive")
    val isApyRateIncentive: Boolean? = null,

    @JsonProperty("isBondFeeWaiverIncentive")
    val isBondFeeWaiverIncentive: Boolean? = null,

    @JsonProperty("invalidateReferralOnAccountClosure")
    val invalidateReferralOnAccountClosure: Boolean,

    @JsonProperty("referrerCashIncentiveAmount")
    val referrerCashIncentiveAmount: BigDecimal? = null,

    @JsonProperty("referredCashIncentiveAmount")
    val referredCashIncentiveAmount: BigDecimal? = null,

    @JsonProperty("apyBonusRate")
    val apyBonusRate: BigDecimal? = null,

    @JsonProperty("apyBoostValidMonths")
    val apyBoostValidMonths: Int? = null,

    @JsonProperty("apyBoostMaxValidYears")
    val apyBoostMaxValidYears: Int? = null,

    @JsonProperty("apyBoostAmountCap")
    val apyBoostAmountCap: BigDecimal? = null,

    @JsonProperty("bondReturnRate")
    val bondReturnRate: BigDecimal? = null,

    @JsonProperty("bondFee")
    val bondFee: BigDecimal? = null,

    @JsonProperty("bondReturnRateEffectiveDate")
    val bondReturnRateEffectiveDate: String? = null,

    @JsonProperty("bondFeeWaiverDuration")
    val bondFeeWaiverDuration: BigDecimal? = null,

    @JsonProperty("bondFeeWaiverAmountCap")
    val bondFeeWaiverAmountCap: BigDecimal? = null

) {

    // Delegates to the companion's with(this). Because the receiver is never null, all 22 values
    // are copied, including the four required flags. So copyToBuilder().bondFee(x).build() passes
    // validation and returns a record that differs from this one only in bondFee.
    fun copyToBuilder(): Builder = with(this)

    // Each setter overwrites one field and returns the same Builder instance. A Builder can
    // therefore be changed further after build(), and every later build() makes a new record from
    // whatever the fields hold at that moment.
    class Builder {

        // All fields mirror the record's properties and start as null, so a Builder from with()
        // has nothing set.
        private var incentive: ReferralIncentiveTypes? = null
        private var incentiveName: String? = null
        private var incentiveType: IncentiveTypes? = null
        private var referrerAmount: BigDecimal? = null
        private var referredAmount: BigDecimal? = null
        // The Boolean here is nullable, unlike in the record, so an unset flag can be told apart
        // from false. validate() rejects null here and in the three other required flags.
        private var isFeeWaiverIncentive: Boolean? = null
        private var isCashPaymentIncentive: Boolean? = null
        private var isCashPaymentInvestingIncentive: Boolean? = null
        private var isApyRateIncentive: Boolean? = null
        private var isBondFeeWaiverIncentive: Boolean? = null
        private var invalidateReferralOnAccountClosure: Boolean? = null
        private var referrerCashIncentiveAmount: BigDecimal? = null
        private var referredCashIncentiveAmount: BigDecimal? = null
        private var apyBonusRate: BigDecimal? = null
        private var apyBoostValidMonths: Int? = null
        private var apyBoostMaxValidYears: Int? = null
        private var apyBoostAmountCap: BigDecimal? = null
        private var bondReturnRate: BigDecimal? = null
        private var bondFee: BigDecimal? = null
        private var bondReturnRateEffectiveDate: String? = null
        private var bondFeeWaiverDuration: BigDecimal? = null
        private var bondFeeWaiverAmountCap: BigDecimal? = null

        // Setters accept null and store it as is. Passing null to an optional property clears it.
        // Passing null to a required flag makes the next build() fail in validate().
        fun incentive(incentive: ReferralIncentiveTypes?) = apply { this.incentive = incentive }
        fun incentiveName(incentiveName: String?) = apply { this.incentiveName = incentiveName }
        fun incentiveType(incentiveType: IncentiveTypes?) = apply { this.incentiveType = incentiveType }
        fun referrerAmount(referrerAmount: BigDecimal?) = apply { this.referrerAmount = referrerAmount }
        fun referredAmount(referredAmount: BigDecimal?) = apply { this.referredAmount = referredAmount }
        // Example: with().isFeeWaiverIncentive(false) counts as set.
        // with().isFeeWaiverIncentive(null) leaves the flag unset and makes build() throw.
        fun isFeeWaiverIncentive(isFeeWaiverIncentive: Boolean?) = apply { this.isFeeWaiverIncentive = isFeeWaiverIncentive }
        fun isCashPaymentIncentive(isCashPaymentIncentive: Boolean?) = apply { this.isCashPaymentIncentive = isCashPaymentIncentive }
        fun isCashPaymentInvestingIncentive(isCashPaymentInvestingIncentive: Boolean?) = apply { this.isCashPaymentInvestingIncentive = isCashPaymentInvestingIncentive }
        fun isApyRateIncentive(isApyRateIncentive: Boolean?) = apply { this.isApyRateIncentive = isApyRateIncentive }
        fun isBondFeeWaiverIncentive(isBondFeeWaiverIncentive: Boolean?) = apply { this.isBondFeeWaiverIncentive = isBondFeeWaiverIncentive }
        fun invalidateReferralOnAccountClosure(invalidateReferralOnAccountClosure: Boolean?) = apply { this.invalidateReferralOnAccountClosure = invalidateReferralOnAccountClosure }
        fun referrerCashIncentiveAmount(referrerCashIncentiveAmount: BigDecimal?) = apply { this.referrerCashIncentiveAmount = referrerCashIncentiveAmount }
        fun referredCashIncentiveAmount(referredCashIncentiveAmount: BigDecimal?) = apply { this.referredCashIncentiveAmount = referredCashIncentiveAmount }
        fun apyBonusRate(apyBonusRate: BigDecimal?) = apply { this.apyBonusRate = apyBonusRate }
        fun apyBoostValidMonths(apyBoostValidMonths: Int?) = apply { this.apyBoostValidMonths = apyBoostValidMonths }
        fun apyBoostMaxValidYears(apyBoostMaxValidYears: Int?) = apply { this.apyBoostMaxValidYears = apyBoostMaxValidYears }
        fun apyBoostAmountCap(apyBoostAmountCap: BigDecimal?) = apply { this.apyBoostAmountCap = apyBoostAmountCap }
        fun bondReturnRate(bondReturnRate: BigDecimal?) = apply { this.bondReturnRate = bondReturnRate }
        fun bondFee(bondFee: BigDecimal?) = apply { this.bondFee = bondFee }
        fun bondReturnRateEffectiveDate(bondReturnRateEffectiveDate: String?) = apply { this.bondReturnRateEffectiveDate = bondReturnRateEffectiveDate }
        fun bondFeeWaiverDuration(bondFeeWaiverDuration: BigDecimal?) = apply { this.bondFeeWaiverDuration = bondFeeWaiverDuration }
        fun bondFeeWaiverAmountCap(bondFeeWaiverAmountCap: BigDecimal?) = apply { this.bondFeeWaiverAmountCap = bondFeeWaiverAmountCap }

        // Checks only that the four required flags are non-null. Amounts, rates, month or year
        // counts and the date string are not checked for range or format, so negative or empty
        // values get through.
        @Suppress("ComplexMethod")
        private fun validate() {
            // require throws IllegalArgumentException, and the checks run in order, so only the
            // first missing flag is reported. If both isFeeWaiverIncentive and
            // invalidateReferralOnAccountClosure are null, the message names isFeeWaiverIncentive
            // only.
            require(isFeeWaiverIncentive != null) { "ReferralIncentive: Required property isFeeWaiverIncentive is null" }
            require(isCashPaymentIncentive != null) { "ReferralIncentive: Required property isCashPaymentIncentive is null" }
            require(isCashPaymentInvestingIncentive != null) { "ReferralIncentive: Required property isCashPaymentInvestingIncentive is null" }
            require(invalidateReferralOnAccountClosure != null) { "ReferralIncentive: Required property invalidateReferralOnAccountClosure is null" }
        }

        // Returns a new record from the Builder's current state, or throws
        // IllegalArgumentException if a required flag is unset.
        fun build(): ReferralIncentive {
            // Must come before the constructor call. Without it, the !! on a null flag would throw
            // NullPointerException with no property name, instead of the descriptive
            // IllegalArgumentException.
            validate()
            // The required flags are unwrapped with !!, which is safe because validate() has just
            // run. Every other value, null included, is passed by reference into the new record.
            return ReferralIncentive(
                incentive = incentive,
                incentiveName = incentiveName,
                incentiveType = incentiveType,
                referrerAmount = referrerAmount,
                referredAmount = referredAmount,
                isFeeWaiverIncentive = isFeeWaiverIncentive!!,
                isCashPaymentIncentive = isCashPaymentIncentive!!,
                isCashPaymentInvestingIncentive = isCashPaymentInvestingIncentive!!,
                isApyRateIncentive = isApyRateIncentive,
                isBondFeeWaiverIncentive = isBondFeeWaiverIncentive,
                invalidateReferralOnAccountClosure = invalidateReferralOnAccountClosure!!,
                referrerCashIncentiveAmount = referrerCashIncentiveAmount,
                referredCashIncentiveAmount = referredCashIncentiveAmount,
                apyBonusRate = apyBonusRate,
                apyBoostValidMonths = apyBoostValidMonths,
                apyBoostMaxValidYears = apyBoostMaxValidYears,
                apyBoostAmountCap = apyBoostAmountCap,
                bondReturnRate = bondReturnRate,
                bondFee = bondFee,
                bondReturnRateEffectiveDate = bondReturnRateEffectiveDate,
                bondFeeWaiverDuration = bondFeeWaiverDuration,
                bondFeeWaiverAmountCap = bondFeeWaiverAmountCap)
        }

        // Runs the same validate() and fills the constructor with the same 22 arguments as
        // build(). For identical Builder state, both methods return equal records.
        fun buildForTesting(): ReferralIncentive {
            // Same precondition as in build(): a null required flag is reported here before any !!
            // is reached.
            validate()
            // As in build(), each field goes to the matching constructor parameter and only the
            // four checked flags are unwrapped.
            return ReferralIncentive(
                incentive = incentive,
                incentiveName = incentiveName,
                incentiveType = incentiveType,
                referrerAmount = referrerAmount,
                referredAmount = referredAmount,
                isFeeWaiverIncentive = isFeeWaiverIncentive!!,
                isCashPaymentIncentive = isCashPaymentIncentive!!,
                isCashPaymentInvestingIncentive = isCashPaymentInvestingIncentive!!,
                isApyRateIncentive = isApyRateIncentive,
                isBondFeeWaiverIncentive = isBondFeeWaiverIncentive,
                invalidateReferralOnAccountClosure = invalidateReferralOnAccountClosure!!,
                referrerCashIncentiveAmount = referrerCashIncentiveAmount,
                referredCashIncentiveAmount = referredCashIncentiveAmount,
                apyBonusRate = apyBonusRate,
                apyBoostValidMonths = apyBoostValidMonths,
                apyBoostMaxValidYears = apyBoostMaxValidYears,
                apyBoostAmountCap = apyBoostAmountCap,
                bondReturnRate = bondReturnRate,
                bondFee = bondFee,
                bondReturnRateEffectiveDate = bondReturnRateEffectiveDate,
                bondFeeWaiverDuration = bondFeeWaiverDuration,
                bondFeeWaiverAmountCap = bondFeeWaiverAmountCap)
        }
    }

    // Holds the factory entry points for the Builder. There is no other public way to get one
    // besides calling Builder() directly.
    companion object {
        @JvmStatic
        fun with(): Builder = Builder()

        /**
         * Copies every property of that into a new Builder through the chained setters, using safe
         * calls. If that is null, every that?.x yields null, so the result equals with() and
         * build() fails on isFeeWaiverIncentive. If that is non-null, the copy passes validation
         * as is.
         */
        @JvmStatic
        fun with(that: ReferralIncentive?): Builder = Builder()
            .incentive(that?.incentive)
            .incentiveName(that?.incentiveName)
            .incentiveType(that?.incentiveType)
            .referrerAmount(that?.referrerAmount)
            .referredAmount(that?.referredAmount)
            .isFeeWaiverIncentive(that?.isFeeWaiverIncentive)
            .isCashPaymentIncentive(that?.isCashPaymentIncentive)
            .isCashPaymentInvestingIncentive(that?.isCashPaymentInvestingIncentive)
            .isApyRateIncentive(that?.isApyRateIncentive)
            .isBondFeeWaiverIncentive(that?.isBondFeeWaiverIncentive)
            .invalidateReferralOnAccountClosure(that?.invalidateReferralOnAccountClosure)
            .referrerCashIncentiveAmount(that?.referrerCashIncentiveAmount)
            .referredCashIncentiveAmount(that?.referredCashIncentiveAmount)
            .apyBonusRate(that?.apyBonusRate)
            .apyBoostValidMonths(that?.apyBoostValidMonths)
            .apyBoostMaxValidYears(that?.apyBoostMaxValidYears)
            .apyBoostAmountCap(that?.apyBoostAmountCap)
            .bondReturnRate(that?.bondReturnRate)
            .bondFee(that?.bondFee)
            .bondReturnRateEffectiveDate(that?.bondReturnRateEffectiveDate)
            .bondFeeWaiverDuration(that?.bondFeeWaiverDuration)
            .bondFeeWaiverAmountCap(that?.bondFeeWaiverAmountCap)

    }
}
