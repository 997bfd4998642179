/*
 * Lists three tax bracket levels plus a fallback constant that Jackson can map unrecognised names
 * to. A visitor interface has one case method per constant, and visit dispatches the enum value to
 * the matching one. The abstract default visitor answers every case from one supplier. A subclass
 * can override only the cases it handles and get a fixed value, a computed value or a thrown
 * exception for the rest.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ManagedPortfolioTaxBracketCategoryCode {
    LOW,
    MEDIUM,
    HIGH,
    /**
     * Jackson picks this constant for unknown input only when its
     * read-unknown-enum-values-using-default-value feature is enabled on the mapper.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    interface ManagedPortfolioTaxBracketCategoryCodeVisitor<T> {
        fun caseLow(value: ManagedPortfolioTaxBracketCategoryCode): T
        fun caseMedium(value: ManagedPortfolioTaxBracketCategoryCode): T
        fun caseHigh(value: ManagedPortfolioTaxBracketCategoryCode): T
        fun caseEnumDefaultValue(value: ManagedPortfolioTaxBracketCategoryCode): T
    }

    abstract class DefaultManagedPortfolioTaxBracketCategoryCodeVisitor<T> : ManagedPortfolioTaxBracketCategoryCodeVisitor<T> {
        private val defaultSupplier : Supplier<T>

        constructor(
                defaultValue : T)
        {
            // The value is captured once, so every unhandled case returns that same object.
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier : Supplier<T>)
        {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled case creates a new exception through the class's no-argument constructor
         * and throws it. If that creation fails with InstantiationException or
         * IllegalAccessException, the failure is wrapped in RuntimeException instead.
         */
        constructor(defaultError: Class<out java.lang.RuntimeException>)
        {
            defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (ex: InstantiationException) {
                    throw RuntimeException(ex)
                } catch (ex: IllegalAccessException) {
                    throw RuntimeException(ex)
                }
            }
        }

        override fun caseLow(value: ManagedPortfolioTaxBracketCategoryCode): T {
            return defaultSupplier.get()
        }

        override fun caseMedium(value: ManagedPortfolioTaxBracketCategoryCode): T {
            return defaultSupplier.get()
        }

        override fun caseHigh(value: ManagedPortfolioTaxBracketCategoryCode): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: ManagedPortfolioTaxBracketCategoryCode): T {
            return defaultSupplier.get()
        }
    }

    /**
     * The when covers all four constants with no else branch, so adding a constant stops this from
     * compiling until the constant gets its own visitor case.
     */
    inline fun <T> visit(visitor: ManagedPortfolioTaxBracketCategoryCodeVisitor<T>): T {
        return when(this) {
            LOW -> visitor.caseLow(this)
            MEDIUM -> visitor.caseMedium(this)
            HIGH -> visitor.caseHigh(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
         }
    }
}
