/*
 * Enumerates the feature kinds, including a fallback constant that Jackson assigns to unrecognized
 * JSON values, and dispatches on them through a visitor. visit maps each constant to its own case
 * method. Because that when is an expression, adding a constant fails to compile until it gets a
 * branch and a matching interface method. DefaultTlhFeatureTypeVisitor gives every case one shared
 * outcome from a Supplier, so subclasses override only the cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TlhFeatureType {
    TAX_LOSS_HARVESTING,
    DIRECT_INDEXING,
    ADVANCED_INDEXING,
    RISK_PARITY,

    /**
     * This special value is used by Jackson to deserialize any
     * unrecognized values from JSON. It should never be used by your own
     * code, because the visitor will translate it to an appropriate
     * default value.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Returns whatever the chosen case method returns; for example, RISK_PARITY.visit(v) evaluates
     * to v.caseRiskParity(RISK_PARITY).
     */
    fun <T : Any?> visit(visitor: TlhFeatureTypeVisitor<T>) = when(this){
            TAX_LOSS_HARVESTING -> visitor.caseTaxLossHarvesting(this)
            DIRECT_INDEXING -> visitor.caseDirectIndexing(this)
            ADVANCED_INDEXING -> visitor.caseAdvancedIndexing(this)
            RISK_PARITY -> visitor.caseRiskParity(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface TlhFeatureTypeVisitor<T : Any?> {
        fun caseTaxLossHarvesting(value: TlhFeatureType): T

        fun caseDirectIndexing(value: TlhFeatureType): T

        fun caseAdvancedIndexing(value: TlhFeatureType): T

        fun caseRiskParity(value: TlhFeatureType): T

        fun caseEnumDefaultValue(value: TlhFeatureType): T
    }

    /**
     * Every case returns defaultSupplier.get(), evaluated anew on each call. A subclass overriding
     * only caseRiskParity still gets the default for all other constants, including
     * ENUM_DEFAULT_VALUE. T is bounded to non-null types, so null cannot be the default.
     */
    abstract class DefaultTlhFeatureTypeVisitor<T : Any> : TlhFeatureTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Wraps a fixed value, so each case that is not overridden returns that same instance.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * Each case that is not overridden creates a fresh instance of defaultError through its
         * no-argument constructor and throws it. If that class cannot be instantiated, the failure
         * is rethrown wrapped in a RuntimeException instead.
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

        override fun caseTaxLossHarvesting(value: TlhFeatureType):T {
            return defaultSupplier.get()
        }

        override fun caseDirectIndexing(value: TlhFeatureType): T {
            return defaultSupplier.get()
        }

        override fun caseAdvancedIndexing(value: TlhFeatureType): T {
            return defaultSupplier.get()
        }

        override fun caseRiskParity(value: TlhFeatureType): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: TlhFeatureType):T {
            return defaultSupplier.get()
        }
    }
}
