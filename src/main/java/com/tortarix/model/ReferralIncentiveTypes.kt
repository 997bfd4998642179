/*
 * Gives a fixed set of referral incentive kinds that Jackson can read from JSON, plus a visitor so
 * callers can branch on every kind. A caller either implements ReferralIncentiveTypesVisitor in
 * full or extends DefaultReferralIncentiveTypesVisitor and overrides only the cases it cares
 * about. It then calls visit on a constant. visit dispatches to the single case method for that
 * constant and returns its result. In the default visitor, every case that is not overridden
 * answers from one shared supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * A new constant needs a case method in the interface, a delegating override in the default
 * visitor and a branch in visit. Without the override, concrete subclasses of the default visitor
 * stop compiling.
 */
enum class ReferralIncentiveTypes {

    DEPRECATED,
    ORIGINAL,
    CONVERTED,
    SYMMETRIC,
    EMPLOYEE,
    INFLUENCER,
    INFLUENCER_10K,
    PROMO_10K,
    PROMO_15K,
    CASH_PAYMENT,
    EMPLOYEE_CASH_PAYMENT,
    CASH_PAYMENT_REFERRAL_30,
    AFFILIATE_CASH_PAYMENT_30,
    FACEBOOK_AD_CASH_INCENTIVE_20,
    INFLUENCER_CASH_INCENTIVE_20,
    CASH_INVESTING_REFERRAL_40,
    PODCAST_CASH_PAYMENT_50,
    PODCAST_CASH_INVESTING_INCENTIVE_50,
    NERDWALLET_CASH_INVESTING_INCENTIVE_50,
    APY_BOOST,
    /**
     * Jackson maps an unrecognized enum string to this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled on the mapper. Otherwise an unknown
     * value still fails deserialization.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
    /**
     * This semicolon is required because the enum body goes on to declare members after the
     * constant list.
     */
    ;

    /**
     * Each case receives the constant itself, so one handler shared by several cases can still
     * tell which constant it was called for.
     */
    interface ReferralIncentiveTypesVisitor<T> {

        fun caseDeprecated(value: ReferralIncentiveTypes): T

        fun caseOriginal(value: ReferralIncentiveTypes): T

        fun caseConverted(value: ReferralIncentiveTypes): T

        fun caseSymmetric(value: ReferralIncentiveTypes): T

        fun caseEmployee(value: ReferralIncentiveTypes): T

        fun caseInfluencer(value: ReferralIncentiveTypes): T

        fun caseInfluencer10k(value: ReferralIncentiveTypes): T

        fun casePromo10k(value: ReferralIncentiveTypes): T

        fun casePromo15k(value: ReferralIncentiveTypes): T

        fun caseCashPayment(value: ReferralIncentiveTypes): T

        fun caseEmployeeCashPayment(value: ReferralIncentiveTypes): T

        fun caseCashPaymentReferral30(value: ReferralIncentiveTypes): T

        fun caseAffiliateCashPayment30(value: ReferralIncentiveTypes): T

        fun caseFacebookAdCashIncentive20(value: ReferralIncentiveTypes): T

        fun caseInfluencerCashIncentive20(value: ReferralIncentiveTypes): T

        fun caseCashInvestingReferral40(value: ReferralIncentiveTypes): T

        fun casePodcastCashPayment50(value: ReferralIncentiveTypes): T

        fun casePodcastCashInvestingIncentive50(value: ReferralIncentiveTypes): T

        fun caseNerdwalletCashInvestingIncentive50(value: ReferralIncentiveTypes): T

        fun caseApyBoost(value: ReferralIncentiveTypes): T

        fun caseEnumDefaultValue(value: ReferralIncentiveTypes): T

    }

    abstract class DefaultReferralIncentiveTypesVisitor<T> : ReferralIncentiveTypesVisitor<T> {

        /**
         * This supplier is called on every call to a case that is not overridden. A supplier that
         * builds objects therefore yields a new one each time, while the fixed-value constructor
         * returns the same instance every time.
         */
        private val defaultSupplier: Supplier<T>

        /**
         * For example, passing false makes every case that is not overridden return false. Because
         * T is unbounded, null is also accepted as the default.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every unhandled case throws a fresh instance of the given exception type
        constructor(defaultError: Class<out RuntimeException>) {
            // The lambda never returns normally. It still type-checks as Supplier<T> because a
            // throw expression has type Nothing.
            defaultSupplier = Supplier {
                try {
                    // newInstance needs an accessible no-argument constructor. If the class is
                    // abstract or its constructor is inaccessible, the reflective exception is
                    // wrapped in a plain RuntimeException instead of the requested type.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * Every override from here down only delegates to the shared supplier. A subclass that
         * overrides none of them gets the default for all twenty-one constants.
         */
        override fun caseDeprecated(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun caseOriginal(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun caseConverted(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun caseSymmetric(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun caseEmployee(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun caseInfluencer(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun caseInfluencer10k(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun casePromo10k(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun casePromo15k(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun caseCashPayment(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun caseEmployeeCashPayment(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun caseCashPaymentReferral30(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun caseAffiliateCashPayment30(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun caseFacebookAdCashIncentive20(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun caseInfluencerCashIncentive20(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun caseCashInvestingReferral40(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun casePodcastCashPayment50(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun casePodcastCashInvestingIncentive50(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun caseNerdwalletCashInvestingIncentive50(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        override fun caseApyBoost(value: ReferralIncentiveTypes): T = defaultSupplier.get()

        /**
         * Input that Jackson mapped to the fallback constant also gets the default here, unless a
         * subclass overrides this case.
         */
        override fun caseEnumDefaultValue(value: ReferralIncentiveTypes): T = defaultSupplier.get()

    }

    /**
     * As an example, APY_BOOST.visit(v) calls v.caseApyBoost(APY_BOOST). With a default visitor
     * built from 0 that leaves caseApyBoost alone, the result is 0.
     */
    fun <T> visit(visitor: ReferralIncentiveTypesVisitor<T>): T {
        // The when has no else branch, so it must stay exhaustive and the compiler rejects it if
        // any constant is left out.
        return when (this) {
            DEPRECATED -> visitor.caseDeprecated(this)
            ORIGINAL -> visitor.caseOriginal(this)
            CONVERTED -> visitor.caseConverted(this)
            SYMMETRIC -> visitor.caseSymmetric(this)
            EMPLOYEE -> visitor.caseEmployee(this)
            INFLUENCER -> visitor.caseInfluencer(this)
            INFLUENCER_10K -> visitor.caseInfluencer10k(this)
            PROMO_10K -> visitor.casePromo10k(this)
            PROMO_15K -> visitor.casePromo15k(this)
            CASH_PAYMENT -> visitor.caseCashPayment(this)
            EMPLOYEE_CASH_PAYMENT -> visitor.caseEmployeeCashPayment(this)
            CASH_PAYMENT_REFERRAL_30 -> visitor.caseCashPaymentReferral30(this)
            AFFILIATE_CASH_PAYMENT_30 -> visitor.caseAffiliateCashPayment30(this)
            FACEBOOK_AD_CASH_INCENTIVE_20 -> visitor.caseFacebookAdCashIncentive20(this)
            INFLUENCER_CASH_INCENTIVE_20 -> visitor.caseInfluencerCashIncentive20(this)
            CASH_INVESTING_REFERRAL_40 -> visitor.caseCashInvestingReferral40(this)
            PODCAST_CASH_PAYMENT_50 -> visitor.casePodcastCashPayment50(this)
            PODCAST_CASH_INVESTING_INCENTIVE_50 -> visitor.casePodcastCashInvestingIncentive50(this)
            NERDWALLET_CASH_INVESTING_INCENTIVE_50 -> visitor.caseNerdwalletCashInvestingIncentive50(this)
            APY_BOOST -> visitor.caseApyBoost(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

}
