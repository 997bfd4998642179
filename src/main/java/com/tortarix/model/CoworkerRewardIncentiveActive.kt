/*
 * Models the referral incentive state as a seven-constant enum, including a deserialization
 * fallback, paired with a visitor for branching on it. visit maps each constant through an
 * exhaustive when to its own case method, so the constants, the interface and visit must change
 * together. The abstract default visitor stores one Supplier chosen at construction and returns
 * its result from every case method. A subclass overrides just the cases needing different
 * handling, and all others, including unknown values, fall back to the supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Represents the state of the referral incentive (ACTIVE/INACTIVE)
 */
enum class CoworkerRewardIncentiveActive {
    ACTIVE_UNSTACKED,
    ACTIVE_STACKED_LESS_3MONTHS,
    ACTIVE_STACKED_MORE_3MONTHS,
    INACTIVE,
    PENDING,
    ACTIVE_FEE_WAIVER,
    /**
     * Fallback for values this client doesn't know when deserializing the json response.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    interface CoworkerRewardIncentiveActiveVisitor<T> {
        fun caseActiveUnstacked(value: CoworkerRewardIncentiveActive): T

        fun caseActiveStackedLess3months(value: CoworkerRewardIncentiveActive): T

        fun caseActiveStackedMore3months(value: CoworkerRewardIncentiveActive): T

        fun caseInactive(value: CoworkerRewardIncentiveActive): T

        fun casePending(value: CoworkerRewardIncentiveActive): T

        fun caseActiveFeeWaiver(value: CoworkerRewardIncentiveActive): T

        fun caseEnumDefaultValue(value: CoworkerRewardIncentiveActive): T
    }

    /**
     * Dispatches on the receiver and passes it back as the argument, e.g. PENDING.visit(v) returns
     * v.casePending(PENDING); the when has no else branch, so a new constant without a matching
     * arm fails to compile.
     */
    fun <T> visit(visitor: CoworkerRewardIncentiveActiveVisitor<T>): T {
        return when (this) {
            ACTIVE_UNSTACKED -> visitor.caseActiveUnstacked(this)
            ACTIVE_STACKED_LESS_3MONTHS -> visitor.caseActiveStackedLess3months(this)
            ACTIVE_STACKED_MORE_3MONTHS -> visitor.caseActiveStackedMore3months(this)
            INACTIVE -> visitor.caseInactive(this)
            PENDING -> visitor.casePending(this)
            ACTIVE_FEE_WAIVER -> visitor.caseActiveFeeWaiver(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    abstract class DefaultCoworkerRewardIncentiveActiveVisitor<T> : CoworkerRewardIncentiveActiveVisitor<T> {

        /**
         * Shared by all seven case methods and called once per dispatch, so a supplier that
         * computes or throws does so on every visit that is not overridden.
         */
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            // The same defaultValue instance is returned for every case and every call.
            this.defaultSupplier = Supplier<T> { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseActiveUnstacked(value: CoworkerRewardIncentiveActive): T {
            return defaultSupplier.get()
        }

        override fun caseActiveStackedLess3months(value: CoworkerRewardIncentiveActive): T {
            return defaultSupplier.get()
        }

        override fun caseActiveStackedMore3months(value: CoworkerRewardIncentiveActive): T {
            return defaultSupplier.get()
        }

        override fun caseInactive(value: CoworkerRewardIncentiveActive): T {
            return defaultSupplier.get()
        }

        override fun casePending(value: CoworkerRewardIncentiveActive): T {
            return defaultSupplier.get()
        }

        override fun caseActiveFeeWaiver(value: CoworkerRewardIncentiveActive): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: CoworkerRewardIncentiveActive): T {
            return defaultSupplier.get()
        }
    }
}
