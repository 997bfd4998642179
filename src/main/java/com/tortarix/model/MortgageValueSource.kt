/*
 * Applies the same visitor pattern as MortgageType to the source of a mortgage value, with MANUAL
 * as the only named source. visit() maps each constant to its case method, and the default visitor
 * returns the supplier's result for any case that is not overridden.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class MortgageValueSource {
    MANUAL,
    /**
     * Target for unrecognised names when Jackson is set to read unknown enum values using the
     * default value.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: MortgageValueSourceVisitor<T>): T {
        return when (this) {
            MANUAL -> visitor.caseManual(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface MortgageValueSourceVisitor<out T> {
        fun caseManual(value: MortgageValueSource): T
        fun caseEnumDefaultValue(value: MortgageValueSource): T
    }

    abstract class DefaultMortgageValueSourceVisitor<out T>: MortgageValueSourceVisitor<T> {
        private val defaultSupplier: Supplier<out T>

        /**
         * Wraps the single value in a Supplier, so every case that is not overridden returns that
         * same object.
         */
        constructor(defaultValue: @UnsafeVariance T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<out T>) {
            this.defaultSupplier = defaultSupplier
        }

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

        override fun caseManual(value: MortgageValueSource): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: MortgageValueSource): T = defaultSupplier.get()
    }
}
