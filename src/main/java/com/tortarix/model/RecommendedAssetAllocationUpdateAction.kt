/*
 * Defines the update actions KEEP and UPDATE plus a fallback constant, and lets callers branch on
 * them through a visitor. visit routes each constant to its matching case method.
 * DefaultRecommendedAssetAllocationUpdateActionVisitor answers every case from one supplier, so
 * subclasses override only the cases they handle.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import java.util.function.Supplier

@Suppress("MagicNumber")
enum class RecommendedAssetAllocationUpdateAction {
    KEEP,
    UPDATE,
    /**
     * Jackson maps unrecognised text to this constant when the mapper enables reading unknown enum
     * values as the default value.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: RecommendedAssetAllocationUpdateActionVisitor<T>): T {
        // The when is exhaustive, so adding a constant breaks compilation here until both visit
        // and the visitor interface gain a case for it.
        return when (this) {
            KEEP -> visitor.caseKeep(this)
            UPDATE -> visitor.caseUpdate(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface RecommendedAssetAllocationUpdateActionVisitor<T> {
        fun caseKeep(value: RecommendedAssetAllocationUpdateAction): T

        fun caseUpdate(value: RecommendedAssetAllocationUpdateAction): T

        fun caseEnumDefaultValue(value: RecommendedAssetAllocationUpdateAction): T
    }

    abstract class DefaultRecommendedAssetAllocationUpdateActionVisitor<T> : RecommendedAssetAllocationUpdateActionVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        @Suppress("TooGenericExceptionThrown")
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

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        override fun caseKeep(value: RecommendedAssetAllocationUpdateAction): T =
            defaultSupplier.get()

        override fun caseUpdate(value: RecommendedAssetAllocationUpdateAction): T =
            defaultSupplier.get()

        override fun caseEnumDefaultValue(value: RecommendedAssetAllocationUpdateAction): T =
            defaultSupplier.get()
    }
}
