/*
 * Enumerates when an experiment assignment is published, as a JSON-mapped enum with a visitor for
 * branching on the value. Calling visit on a constant invokes the one matching case method of the
 * given visitor and returns its result. The abstract default visitor answers every case from a
 * single supplier, so a subclass overrides only the strategies it treats differently and the rest
 * fall back to that supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AdviceTabExperimentPublishingStrategy {
    GLOBAL_DASHBOARD_LOAD,
    ADVICE_TAB_OPEN,

    // Jackson falls back to this value for unknown names
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    interface AdviceTabExperimentPublishingStrategyVisitor<T> {
        fun caseGlobalDashboardLoad(value: AdviceTabExperimentPublishingStrategy): T
        fun caseAdviceTabOpen(value: AdviceTabExperimentPublishingStrategy): T
        fun caseEnumDefaultValue(value: AdviceTabExperimentPublishingStrategy): T
    }

    abstract class DefaultAdviceTabExperimentPublishingStrategyVisitor<T> : AdviceTabExperimentPublishingStrategyVisitor<T> {
        /**
         * Fixed by whichever constructor runs; every case method that is not overridden returns or
         * throws whatever this yields.
         */
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every case throws a fresh instance of the given exception type
        constructor(defaultError: Class<out RuntimeException>) {
            // The throw happens lazily on each unhandled case, not when the visitor is built;
            // reflective instantiation errors are rethrown wrapped in RuntimeException.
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

        override fun caseGlobalDashboardLoad(value: AdviceTabExperimentPublishingStrategy): T = defaultSupplier.get()

        override fun caseAdviceTabOpen(value: AdviceTabExperimentPublishingStrategy): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: AdviceTabExperimentPublishingStrategy): T = defaultSupplier.get()
    }

    /**
     * Each constant maps to exactly one case method; the exhaustive when makes a new constant
     * without a case a compile error.
     */
    fun <T> visit(visitor: AdviceTabExperimentPublishingStrategyVisitor<T>): T = when (this) {
        GLOBAL_DASHBOARD_LOAD -> visitor.caseGlobalDashboardLoad(this)
        ADVICE_TAB_OPEN -> visitor.caseAdviceTabOpen(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
}
