/*
 * Models how a stock deposit is split, EQUAL or CUSTOM, plus a fallback for names Jackson does not
 * recognise. Callers branch per type through visit and a StockDepositSplitTypeVisitor, which
 * receives the constant in the matching case method. DefaultStockDepositSplitTypeVisitor fills
 * every case a subclass does not override from its defaultSupplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class StockDepositSplitType {
    EQUAL,
    CUSTOM,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    interface StockDepositSplitTypeVisitor<T> {
        fun caseEqual(value: StockDepositSplitType): T
        fun caseCustom(value: StockDepositSplitType): T
        fun caseEnumDefaultValue(value: StockDepositSplitType): T
    }

    abstract class DefaultStockDepositSplitTypeVisitor<T> : StockDepositSplitTypeVisitor<T> {

        private val defaultSupplier: Supplier<T>

        /**
         * For example, a subclass built with false that overrides only caseEqual returns false for
         * CUSTOM and for ENUM_DEFAULT_VALUE.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    try {
                        throw defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }
                } catch (t: Throwable) {
                    throw rethrow(t)
                }
            }
        }

        override fun caseEqual(value: StockDepositSplitType): T {
            return defaultSupplier.get()
        }

        override fun caseCustom(value: StockDepositSplitType): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: StockDepositSplitType): T {
            return defaultSupplier.get()
        }

        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }

    /**
     * The when lists every constant and has no else branch. Adding a constant therefore fails to
     * compile here until a branch and a matching visitor method are added.
     */
    fun <T> visit(visitor: StockDepositSplitTypeVisitor<T>) : T {
        return when (this) {
            EQUAL -> visitor.caseEqual(this)
            CUSTOM -> visitor.caseCustom(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

}
