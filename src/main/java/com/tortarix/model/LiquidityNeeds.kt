/*
 * Classifies liquidity needs as immediate or future, with a Jackson fallback constant. Each value
 * is dispatched to a matching visitor method, and a default visitor supplies one shared result for
 * any case left unoverridden.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class LiquidityNeeds {
    IMMEDIATE,
    FUTURE,
    /**
     * Reached on deserialization only when unknown enum values are read as the default; otherwise
     * unknown text is an error.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: LiquidityNeedsVisitor<T>): T {
        return when (this) {
            IMMEDIATE -> visitor.caseImmediate(IMMEDIATE)
            FUTURE -> visitor.caseFuture(FUTURE)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(ENUM_DEFAULT_VALUE)
        }
    }

    interface LiquidityNeedsVisitor<T> {
        fun caseImmediate(value: LiquidityNeeds): T
        fun caseFuture(value: LiquidityNeeds): T
        fun caseEnumDefaultValue(value: LiquidityNeeds): T
    }

    abstract class DefaultLiquidityNeedsVisitor<T>(
        private val defaultSupplier: Supplier<T>
    ) : LiquidityNeedsVisitor<T> {
        constructor(defaultValue: T) : this(Supplier { defaultValue })
        /**
         * Throwing inside the Supplier defers the exception until an unoverridden case actually
         * runs. Instantiation failures surface as RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        /**
         * Subclasses override whichever of these three cases should not fall back to the supplier.
         */
        override fun caseImmediate(value: LiquidityNeeds): T = defaultSupplier.get()
        override fun caseFuture(value: LiquidityNeeds): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: LiquidityNeeds): T = defaultSupplier.get()
    }
}
