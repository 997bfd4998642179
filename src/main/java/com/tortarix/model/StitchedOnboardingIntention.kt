/*
 * Lists the onboarding intentions plus a fallback constant, and lets callers branch on them
 * through a visitor instead of a when. Calling visit hands the constant to the one case method of
 * a StitchedOnboardingIntentionVisitor that matches it. DefaultStitchedOnboardingIntentionVisitor
 * lets a subclass override only the cases it needs. Every case it leaves alone is answered from a
 * single Supplier chosen at construction.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class StitchedOnboardingIntention {
    NONE,
    PERSONAL_STOCK_INVESTING,

    /**
     * When deserialization is set to read unknown enum values using the default, Jackson maps any
     * unrecognised name in the input to this constant instead of failing.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    interface StitchedOnboardingIntentionVisitor<T> {
        fun caseNone(value: StitchedOnboardingIntention): T
        fun casePersonalStockInvesting(value: StitchedOnboardingIntention): T
        fun caseEnumDefaultValue(value: StitchedOnboardingIntention): T
    }

    abstract class DefaultStitchedOnboardingIntentionVisitor<T> : StitchedOnboardingIntentionVisitor<T> {

        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each case a subclass does not override creates a new defaultError instance through its
         * no-argument constructor and throws it. Reflection failures are wrapped in
         * RuntimeException, and the outer catch passes every throwable through rethrow unchanged.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    try {
                        throw defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }
                } catch (t: Throwable) {
                    throw rethrow(t)
                }
            }
        }

        override fun caseNone(value: StitchedOnboardingIntention): T {
            return defaultSupplier.get()
        }

        override fun casePersonalStockInvesting(value: StitchedOnboardingIntention): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: StitchedOnboardingIntention): T {
            return defaultSupplier.get()
        }

        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }

    fun <T> visit(visitor: StitchedOnboardingIntentionVisitor<T>) : T {
        return when (this) {
            NONE -> visitor.caseNone(this)
            PERSONAL_STOCK_INVESTING -> visitor.casePersonalStockInvesting(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }
}
