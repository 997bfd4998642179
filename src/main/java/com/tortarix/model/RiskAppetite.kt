package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Each constant maps to its own method on RiskAppetiteVisitor through visit, so callers can branch
 * on the value without writing their own when.
 */
enum class RiskAppetite {
    APPROPRIATE_RISK,
    WANT_MORE_RISK,
    WANT_LESS_RISK,
    /**
     * Jackson can map unrecognised names to this constant when reading unknown enum values as the
     * default is enabled.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE,
    ;

    /**
     * The when lists every constant with no else, so adding a constant stops this compiling until
     * a matching branch and visitor method exist.
     */
    fun <T> visit(visitor: RiskAppetiteVisitor<T>): T {
        return when (this) {
            APPROPRIATE_RISK -> visitor.caseAppropriateRisk(this)
            WANT_MORE_RISK -> visitor.caseWantMoreRisk(this)
            WANT_LESS_RISK -> visitor.caseWantLessRisk(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface RiskAppetiteVisitor<T> {
        fun caseAppropriateRisk(value: RiskAppetite): T

        fun caseWantMoreRisk(value: RiskAppetite): T

        fun caseWantLessRisk(value: RiskAppetite): T

        fun caseEnumDefaultValue(value: RiskAppetite): T
    }

    /**
     * Subclasses override only the cases they handle, and every other case falls through to
     * defaultSupplier.
     */
    abstract class DefaultRiskAppetiteVisitor<T> : RiskAppetiteVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The supplier captures this one value, so each unhandled case returns the same object.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier runs again on every unhandled case, so it can build a fresh result each
         * time or throw.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every unhandled case throws a new instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    // This needs a reachable no-argument constructor; the two reflection failures
                    // caught below come back wrapped in a RuntimeException.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseAppropriateRisk(value: RiskAppetite): T {
            return defaultSupplier.get()
        }

        override fun caseWantMoreRisk(value: RiskAppetite): T {
            return defaultSupplier.get()
        }

        override fun caseWantLessRisk(value: RiskAppetite): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: RiskAppetite): T {
            return defaultSupplier.get()
        }
    }
}
