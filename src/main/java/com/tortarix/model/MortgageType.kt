/*
 * Lists the accepted mortgage kinds and dispatches on them with a visitor. visit() routes each
 * constant to its case method through an exhaustive when, so adding a constant fails to compile
 * until visit() gains a branch. DefaultMortgageTypeVisitor answers every case from one supplier,
 * so subclasses override only the cases they handle.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class MortgageType {
    FIXED,
    ADJUSTABLE,
    HOME_EQUITY,
    /**
     * With Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled, an unrecognised name
     * deserialises to this constant instead of failing.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: MortgageTypeVisitor<T>): T {
        return when (this) {
            FIXED -> visitor.caseFixed(this)
            ADJUSTABLE -> visitor.caseAdjustable(this)
            HOME_EQUITY -> visitor.caseHomeEquity(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface MortgageTypeVisitor<out T> {
        fun caseFixed(value: MortgageType): T
        fun caseAdjustable(value: MortgageType): T
        fun caseHomeEquity(value: MortgageType): T
        fun caseEnumDefaultValue(value: MortgageType): T
    }

    abstract class DefaultMortgageTypeVisitor<out T>: MortgageTypeVisitor<T> {
        private val defaultSupplier: Supplier<out T>

        constructor(defaultValue: @UnsafeVariance T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<out T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Throws a new instance of defaultError on each case that is not overridden. The class
         * needs an accessible no-argument constructor; otherwise the reflection error is wrapped
         * in RuntimeException.
         */
        constructor (defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseFixed(value: MortgageType): T = defaultSupplier.get()

        override fun caseAdjustable(value: MortgageType): T = defaultSupplier.get()

        override fun caseHomeEquity(value: MortgageType): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: MortgageType): T = defaultSupplier.get()
    }
}
