/*
 * Enumerates income growth assumptions for JSON binding, with ENUM_DEFAULT_VALUE marked as
 * Jackson's fallback for unrecognised text when READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is
 * enabled. visit sends each constant to its own method of IncomeGrowthPercentileVisitor.
 * DefaultIncomeGrowthPercentileVisitor returns one supplier's result from all five cases, so a
 * subclass overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class IncomeGrowthPercentile {
    INFLATION, PERCENTILE_50, PERCENTILE_75, PERCENTILE_90, @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when is exhaustive with no else branch, so a new constant will not compile until it has
     * a branch here and a visitor method. For example, PERCENTILE_75.visit(v) yields
     * v.casePercentile75(PERCENTILE_75).
     */
    fun <T> visit(visitor: IncomeGrowthPercentileVisitor<T>): T =
        when (this) {
            INFLATION -> visitor.caseInflation(this)
            PERCENTILE_50 -> visitor.casePercentile50(this)
            PERCENTILE_75 -> visitor.casePercentile75(this)
            PERCENTILE_90 -> visitor.casePercentile90(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }

    interface IncomeGrowthPercentileVisitor<T> {
        fun caseInflation(value: IncomeGrowthPercentile): T
        fun casePercentile50(value: IncomeGrowthPercentile): T
        fun casePercentile75(value: IncomeGrowthPercentile): T
        fun casePercentile90(value: IncomeGrowthPercentile): T
        fun caseEnumDefaultValue(value: IncomeGrowthPercentile): T
    }

    abstract class DefaultIncomeGrowthPercentileVisitor<T> : IncomeGrowthPercentileVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Makes every default case throw a fresh instance of defaultError. Reflection failures
         * while creating that instance are rethrown wrapped in a RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier =
                Supplier<T> {
                    try {
                        throw defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }
                }
        }
        
        override fun caseInflation(value: IncomeGrowthPercentile): T = defaultSupplier.get()

        override fun casePercentile50(value: IncomeGrowthPercentile): T = defaultSupplier.get()

        override fun casePercentile75(value: IncomeGrowthPercentile): T = defaultSupplier.get()

        override fun casePercentile90(value: IncomeGrowthPercentile): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: IncomeGrowthPercentile): T = defaultSupplier.get()
    }
}
