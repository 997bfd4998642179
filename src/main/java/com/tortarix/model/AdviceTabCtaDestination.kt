/*
 * Defines a JSON-mapped enum of call-to-action destinations, with a visitor so callers branch on
 * each constant through typed callbacks. The visit method sends each constant to its matching case
 * method. The default visitor base sends every case to one shared supplier, so a subclass
 * overrides only the cases it needs. ENUM_DEFAULT_VALUE has its own case, so visitors must handle
 * it like any other constant.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class AdviceTabCtaDestination {
    CASH_DRAG,
    IRA_RECOMMENDATION_TOOL,

    // Jackson falls back to this value for unknown names
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    interface AdviceTabCtaDestinationVisitor<T> {
        fun caseCashDrag(value: AdviceTabCtaDestination): T
        fun caseIraRecommendationTool(value: AdviceTabCtaDestination): T
        fun caseEnumDefaultValue(value: AdviceTabCtaDestination): T
    }

    abstract class DefaultAdviceTabCtaDestinationVisitor<T> : AdviceTabCtaDestinationVisitor<T> {
        /**
         * Called on every case a subclass does not override; with the value constructor it returns
         * the same object each time.
         */
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every case throws a fresh instance of the given exception type
        constructor(defaultError: Class<out RuntimeException>) {
            // Nothing is thrown at construction, only when a case runs; newInstance needs an
            // accessible no-arg constructor, and its reflective failures are wrapped in
            // RuntimeException.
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

        override fun caseCashDrag(value: AdviceTabCtaDestination): T = defaultSupplier.get()

        override fun caseIraRecommendationTool(value: AdviceTabCtaDestination): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: AdviceTabCtaDestination): T = defaultSupplier.get()
    }

    /**
     * The when is exhaustive over all three constants, so adding a constant without a matching
     * visitor method fails to compile.
     */
    fun <T> visit(visitor: AdviceTabCtaDestinationVisitor<T>): T = when (this) {
        CASH_DRAG -> visitor.caseCashDrag(this)
        IRA_RECOMMENDATION_TOOL -> visitor.caseIraRecommendationTool(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
}
