/*
 * Names whether a home goal targets affordability or a region, using the same visitor scheme as
 * HomeEquityExtractionType: visit calls the case method matching this constant, and the default
 * visitor answers any case a subclass leaves alone from one supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class HomeGoalTargetType {
    AFFORDABILITY,
    REGION,
    /**
     * Fallback for unknown JSON strings when Jackson's
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is on; visit routes it to
     * caseEnumDefaultValue.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: HomeGoalTargetTypeVisitor<T>): T {
        val `$value`: T
        `$value` =
                when (this) {
                    AFFORDABILITY -> visitor.caseAffordability(this)
                    REGION -> visitor.caseRegion(this)
                    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
                }
        return `$value`
    }

    interface HomeGoalTargetTypeVisitor<T> {
        fun caseAffordability(value: HomeGoalTargetType): T
        fun caseRegion(value: HomeGoalTargetType): T
        fun caseEnumDefaultValue(value: HomeGoalTargetType): T
    }

    /**
     * For example, a subclass built with defaultValue false that overrides only caseRegion returns
     * false when visiting AFFORDABILITY or ENUM_DEFAULT_VALUE.
     */
    abstract class DefaultHomeGoalTargetTypeVisitor<T> : HomeGoalTargetTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultError: Class<out RuntimeException>) {
            // Every unhandled case throws a new instance of the given exception type
            defaultSupplier = Supplier<T> {
                try {
                    // Thrown directly, so callers see the given exception type itself rather than
                    // a wrapper; only reflective failures are wrapped.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseAffordability(value: HomeGoalTargetType): T {
            return defaultSupplier.get()
        }

        override fun caseRegion(value: HomeGoalTargetType): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: HomeGoalTargetType): T {
            return defaultSupplier.get()
        }
    }
}
