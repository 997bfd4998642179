/*
 * Enum of windfall types: one real constant plus a fallback for unknown values. visit routes each
 * constant to its own visitor method through an exhaustive when. DefaultWindfallTypeVisitor
 * answers any case a subclass does not override from a single supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class WindfallType {
    GIFT,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: WindfallTypeVisitor<T>): T = when(this) {
        GIFT -> visitor.caseGift(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface WindfallTypeVisitor<T> {
        fun caseGift(value: WindfallType): T
        fun caseEnumDefaultValue(value: WindfallType): T
    }

    /**
     * For example, a subclass that overrides only caseGift gets its own result for GIFT.
     * ENUM_DEFAULT_VALUE then falls back to the constructor's value or supplier, or to the thrown
     * exception.
     */
    abstract class DefaultWindfallTypeVisitor<T> : WindfallTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
        constructor(defaultError: Class<out RuntimeException>) {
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
        override fun caseGift(value: WindfallType): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: WindfallType): T = defaultSupplier.get()
    }
}
