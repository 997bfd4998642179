/*
 * Lists the states a referral reward can be in and dispatches on them with a visitor. visit sends
 * each of the six constants to its own case method and returns that method's result; the when is
 * exhaustive, so a new constant needs a new branch and a new interface method. The abstract
 * default visitor routes every case to one supplier held for its lifetime; subclasses override the
 * cases they need and the rest fall back to that supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import java.util.function.Supplier

enum class TimestackReferralRewardState {
    UNREDEEMED_REWARD,
    REDEEMED_REWARD,
    PARTIAL_EXPIRED_REWARD,
    DISCONTINUED_REDEEMED_REWARD,
    DISCONTINUED_EXPIRED_REWARD,
    /**
     * When the Jackson mapper is set to read unknown enum values using the default value, any
     * unrecognized state string becomes this constant instead of failing deserialization.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;
    fun <T> visit(visitor: TimestackReferralRewardStateVisitor<T>) : T {
        return when (this) {
            UNREDEEMED_REWARD ->
                visitor.caseUnredeemedReward(this)
            REDEEMED_REWARD ->
                visitor.caseRedeemedReward(this)
            PARTIAL_EXPIRED_REWARD ->
                visitor.casePartialExpiredReward(this)
            DISCONTINUED_REDEEMED_REWARD ->
                visitor.caseDiscontinuedRedeemedReward(this)
            DISCONTINUED_EXPIRED_REWARD ->
                visitor.caseDiscontinuedExpiredReward(this)
            ENUM_DEFAULT_VALUE ->
                visitor.caseEnumDefaultValue(this)
        }
    }
    interface TimestackReferralRewardStateVisitor<T> {
        fun caseUnredeemedReward(value: TimestackReferralRewardState) : T
        fun caseRedeemedReward(value: TimestackReferralRewardState) : T
        fun casePartialExpiredReward(value: TimestackReferralRewardState) : T
        fun caseDiscontinuedRedeemedReward(value: TimestackReferralRewardState) : T
        fun caseDiscontinuedExpiredReward(value: TimestackReferralRewardState) : T
        fun caseEnumDefaultValue(value: TimestackReferralRewardState) : T
    }
    /**
     * Example: a subclass constructed with the value false that overrides only caseRedeemedReward
     * returns false for the other five states.
     */
    abstract class DefaultTimestackReferralRewardStateVisitor<T> : TimestackReferralRewardStateVisitor<T> {
        private val defaultSupplier: Supplier<T>
        /**
         * The value is captured once, so every fallback returns that same object.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
        /**
         * Each fallback call creates a fresh exception through the class's no-argument constructor
         * and throws it; if reflection cannot instantiate the class, the InstantiationException or
         * IllegalAccessException is wrapped in a RuntimeException and thrown instead.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                val exception: RuntimeException = try {
                    defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                throw exception
            }
        }
        override fun caseUnredeemedReward(value: TimestackReferralRewardState) : T {
            return defaultSupplier.get()
        }
        override fun caseRedeemedReward(value: TimestackReferralRewardState) : T {
            return defaultSupplier.get()
        }
        override fun casePartialExpiredReward(value: TimestackReferralRewardState) : T {
            return defaultSupplier.get()
        }
        override fun caseDiscontinuedRedeemedReward(value: TimestackReferralRewardState) : T {
            return defaultSupplier.get()
        }
        override fun caseDiscontinuedExpiredReward(value: TimestackReferralRewardState) : T {
            return defaultSupplier.get()
        }
        override fun caseEnumDefaultValue(value: TimestackReferralRewardState) : T {
            return defaultSupplier.get()
        }
    }
}
