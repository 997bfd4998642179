/*
 * Lists the ways home equity can be extracted and offers a visitor, so callers branch on the value
 * with one method per constant instead of a when block. DefaultHomeEquityExtractionTypeVisitor
 * lets a subclass override only the cases it needs, answering every other case from one supplier
 * chosen at construction: a fixed value, a supplier, or a thrown exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class HomeEquityExtractionType {
    KEEP,
    DOWNSIZE,
    SELL_AND_RENT,
    SELL_TO_FUND_HOME_GOAL,
    /**
     * Jackson picks this constant for unrecognized strings when the mapper's
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled, so visitors must handle it
     * too.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * The when is an expression and must cover every constant, so adding a constant without a
     * branch here stops compilation.
     */
    fun <T> visit(visitor: HomeEquityExtractionTypeVisitor<T>): T {
        val `$value`: T
        `$value` =
                when (this) {
                    KEEP -> visitor.caseKeep(this)
                    DOWNSIZE -> visitor.caseDownsize(this)
                    SELL_AND_RENT -> visitor.caseSellAndRent(this)
                    SELL_TO_FUND_HOME_GOAL -> visitor.caseSellToFundHomeGoal(this)
                    ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
                }
        return `$value`
    }

    interface HomeEquityExtractionTypeVisitor<T> {
        fun caseKeep(value: HomeEquityExtractionType): T
        fun caseDownsize(value: HomeEquityExtractionType): T
        fun caseSellAndRent(value: HomeEquityExtractionType): T
        fun caseSellToFundHomeGoal(value: HomeEquityExtractionType): T
        fun caseEnumDefaultValue(value: HomeEquityExtractionType): T
    }

    abstract class DefaultHomeEquityExtractionTypeVisitor<T> : HomeEquityExtractionTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The same value object is returned for every unhandled case, whereas the Supplier
         * constructor calls get again on each visit.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * The exception class needs a no-argument constructor reachable by reflection;
         * instantiation or access failures are wrapped in RuntimeException instead.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            // Every unhandled case throws a new instance of the given exception type
            defaultSupplier = Supplier<T> {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseKeep(value: HomeEquityExtractionType): T {
            return defaultSupplier.get()
        }

        override fun caseDownsize(value: HomeEquityExtractionType): T {
            return defaultSupplier.get()
        }

        override fun caseSellAndRent(value: HomeEquityExtractionType): T {
            return defaultSupplier.get()
        }

        override fun caseSellToFundHomeGoal(value: HomeEquityExtractionType): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: HomeEquityExtractionType): T {
            return defaultSupplier.get()
        }
    }
}
