/*
 * Distinguishes full from partial liquidation and falls back to ENUM_DEFAULT_VALUE for unknown
 * Jackson input. It offers a visitor whose default implementation returns one supplied result
 * unless a case is overridden.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class LiquidationType {
    FULL,
    PARTIAL,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when is exhaustive without an else, so a new constant must also get a visitor method
     * before this compiles.
     */
    fun <T> visit(visitor: LiquidationTypeVisitor<T>): T {
        return when (this) {
            FULL -> visitor.caseFull(FULL)
            PARTIAL -> visitor.casePartial(PARTIAL)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(ENUM_DEFAULT_VALUE)
        }
    }

    interface LiquidationTypeVisitor<T> {
        fun caseFull(value: LiquidationType): T
        fun casePartial(value: LiquidationType): T
        fun caseEnumDefaultValue(value: LiquidationType): T
    }

    /**
     * The supplier is called anew on each unhandled case. A value-based default therefore returns
     * the same object each time, while an exception-class default throws a new exception each
     * time.
     */
    abstract class DefaultLiquidationTypeVisitor<T>(
        private val defaultSupplier: Supplier<T>
    ) : LiquidationTypeVisitor<T> {
        constructor(defaultValue: T) : this(Supplier { defaultValue })
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun caseFull(value: LiquidationType): T = defaultSupplier.get()
        override fun casePartial(value: LiquidationType): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: LiquidationType): T = defaultSupplier.get()
    }
}
