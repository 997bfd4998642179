/*
 * Defines a closed set of recommendation outcomes plus a catch-all constant, with a visitor over
 * them. visit sends each constant to its own method on a RecommendedIraTypeVisitor, so callers get
 * a typed result per case without writing their own when. DefaultRecommendedIraTypeVisitor gives
 * every case one fallback result, so a subclass overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class RecommendedIraType {
    INELIGIBLE,
    FULL_ROTH,
    INELIGIBLE_ROTH_INSUFFICIENT_DEPOSIT_AMOUNT,
    REDUCED_ROTH,
    BACKDOOR_ROTH,
    FULL_TRADITIONAL,
    INELIGIBLE_HIGHER_EARNER_AGE_RESTRICTED,
    ERROR,
    /**
     * With Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature enabled, an unrecognised
     * string deserializes to this constant instead of failing.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
    ;

    /**
     * The when has no else branch, so adding a constant stops compilation here until a matching
     * visitor method is added and dispatched.
     */
    fun <T> visit(visitor: RecommendedIraTypeVisitor<T>) : T = when (this) {
        INELIGIBLE -> visitor.caseIneligible(this)

        FULL_ROTH -> visitor.caseFullRoth(this)

        INELIGIBLE_ROTH_INSUFFICIENT_DEPOSIT_AMOUNT -> visitor.caseIneligibleRothInsufficientDepositAmount(this)

        REDUCED_ROTH -> visitor.caseReducedRoth(this)

        BACKDOOR_ROTH -> visitor.caseBackdoorRoth(this)

        FULL_TRADITIONAL -> visitor.caseFullTraditional(this)

        INELIGIBLE_HIGHER_EARNER_AGE_RESTRICTED -> visitor.caseIneligibleHigherEarnerAgeRestricted(this)

        ERROR -> visitor.caseError(this)

        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    /**
     * Every case falls back to defaultSupplier.get(), and any case a subclass leaves out yields
     * that default. For example, a visitor built with false that overrides only caseFullRoth
     * returns false for BACKDOOR_ROTH.
     */
    abstract class DefaultRecommendedIraTypeVisitor<T> : RecommendedIraTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            // The same value is returned for every unhandled case.
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            // The supplier is called again on each unhandled case, so it can compute or create its
            // value lazily.
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultError: Class<out RuntimeException>) {
            // Every unhandled case throws a fresh instance of the given exception type
            this.defaultSupplier = Supplier {
                try {
                    // newInstance needs an accessible no-argument constructor. If the type can't
                    // be instantiated, the failure is rewrapped as a plain RuntimeException.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseIneligible(value: RecommendedIraType): T {
            return defaultSupplier.get()
        }

        override fun caseFullRoth(value: RecommendedIraType): T {
            return defaultSupplier.get()
        }

        override fun caseIneligibleRothInsufficientDepositAmount(value: RecommendedIraType): T {
            return defaultSupplier.get()
        }

        override fun caseReducedRoth(value: RecommendedIraType): T {
            return defaultSupplier.get()
        }

        override fun caseBackdoorRoth(value: RecommendedIraType): T {
            return defaultSupplier.get()
        }

        override fun caseFullTraditional(value: RecommendedIraType): T {
            return defaultSupplier.get()
        }

        override fun caseIneligibleHigherEarnerAgeRestricted(value: RecommendedIraType): T {
            return defaultSupplier.get()
        }

        override fun caseError(value: RecommendedIraType): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: RecommendedIraType): T {
            return defaultSupplier.get()
        }
    }

    interface RecommendedIraTypeVisitor<T> {
        fun caseIneligible(value: RecommendedIraType): T

        fun caseFullRoth(value: RecommendedIraType): T

        fun caseIneligibleRothInsufficientDepositAmount(value: RecommendedIraType): T

        fun caseReducedRoth(value: RecommendedIraType): T

        fun caseBackdoorRoth(value: RecommendedIraType): T

        fun caseFullTraditional(value: RecommendedIraType): T

        fun caseIneligibleHigherEarnerAgeRestricted(value: RecommendedIraType): T

        fun caseError(value: RecommendedIraType): T

        fun caseEnumDefaultValue(value: RecommendedIraType): T
    }
}
