/*
 * Defines the group categories an asset class can belong to and a visitor that maps each constant
 * to a result. visit dispatches on the receiver to the matching case method of a supplied
 * AssetClassGroupTypeVisitor, passing the constant itself. DefaultAssetClassGroupTypeVisitor
 * answers every case from one shared supplier, so a subclass overrides only the cases it cares
 * about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AssetClassGroupType {
    CASH,
    ETF,
    INDEX,
    FUND,
    OTHER,
    /**
     * Jackson maps an unrecognised group name to this constant when the mapper has the option to
     * read unknown enum values as the default enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: AssetClassGroupTypeVisitor<T>): T {
        // The when is an expression with no else branch, so adding a constant stops compilation
        // until a matching branch and visitor method exist.
        return when (this) {
            CASH -> visitor.caseCash(this)
            ETF -> visitor.caseEtf(this)
            INDEX -> visitor.caseIndex(this)
            FUND -> visitor.caseFund(this)
            OTHER -> visitor.caseOther(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface AssetClassGroupTypeVisitor<T> {
        fun caseCash(value: AssetClassGroupType): T
        fun caseEtf(value: AssetClassGroupType): T
        fun caseIndex(value: AssetClassGroupType): T
        fun caseFund(value: AssetClassGroupType): T
        fun caseOther(value: AssetClassGroupType): T
        fun caseEnumDefaultValue(value: AssetClassGroupType): T
    }

    abstract class DefaultAssetClassGroupTypeVisitor<T> : AssetClassGroupTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each fallback call reflectively creates a new instance of the given exception through
         * its no-argument constructor and throws it; failures to instantiate are rethrown wrapped
         * in RuntimeException.
         */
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

        override fun caseCash(value: AssetClassGroupType): T {
            return defaultSupplier.get()
        }

        override fun caseEtf(value: AssetClassGroupType): T {
            return defaultSupplier.get()
        }

        override fun caseIndex(value: AssetClassGroupType): T {
            return defaultSupplier.get()
        }

        override fun caseFund(value: AssetClassGroupType): T {
            return defaultSupplier.get()
        }

        override fun caseOther(value: AssetClassGroupType): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: AssetClassGroupType): T {
            return defaultSupplier.get()
        }
    }
}
