/*
 * Lists the mortgage types a path may use and routes each constant to a matching handler through a
 * visitor. Callers implement PathMortgageTypeVisitor, or extend DefaultPathMortgageTypeVisitor and
 * override only the cases they need, then call visit on a constant to get a typed result. Because
 * visit is an exhaustive when expression over the enum, adding a constant fails compilation until
 * visit gets a branch for it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PathMortgageType {
    FIXED_15_YEAR,
    FIXED_30_YEAR,
    ADJUSTABLE_30_YEAR_5_1,
    /**
     * When the Jackson mapper enables reading unknown enum values as the default, any unrecognised
     * string deserializes to this constant instead of failing.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    interface PathMortgageTypeVisitor<T> {
        fun caseFixed15Year(value: PathMortgageType): T

        fun caseFixed30Year(value: PathMortgageType): T

        fun caseAdjustable30Year51(value: PathMortgageType): T

        fun caseEnumDefaultValue(value: PathMortgageType): T
    }

    /**
     * Every case falls back to one shared supplier, so a subclass that overrides only
     * caseFixed15Year still gets the default for the other three constants.
     */
    abstract class DefaultPathMortgageTypeVisitor<T> : PathMortgageTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier<T> { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier<T> {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseFixed15Year(value: PathMortgageType): T {
            return defaultSupplier.get()
        }

        override fun caseFixed30Year(value: PathMortgageType): T {
            return defaultSupplier.get()
        }

        override fun caseAdjustable30Year51(value: PathMortgageType): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: PathMortgageType): T {
            return defaultSupplier.get()
        }
    }

    fun <T> visit(visitor: PathMortgageTypeVisitor<T>) = when (this) {
        PathMortgageType.FIXED_15_YEAR -> visitor.caseFixed15Year(this)
        PathMortgageType.FIXED_30_YEAR -> visitor.caseFixed30Year(this)
        PathMortgageType.ADJUSTABLE_30_YEAR_5_1 -> visitor.caseAdjustable30Year51(this)
        PathMortgageType.ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
}
