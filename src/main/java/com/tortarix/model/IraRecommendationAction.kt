/*
 * Defines the recommended IRA actions plus a fallback constant for unrecognized input. Callers
 * branch on a value by passing a visitor to visit, which sends each constant to its own case
 * method. The abstract default visitor answers every case from one shared supplier, so a subclass
 * overrides only the cases it cares about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class IraRecommendationAction {
    OPEN_ACCOUNT,
    ADD_FUNDS,
    NO_ACTION,
    /**
     * Jackson maps unknown enum text to this constant when its
     * read-unknown-enum-values-using-default-value feature is on.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * The when is exhaustive, so adding a constant fails compilation until a matching visitor case
     * exists here.
     */
    fun <T> visit(visitor: IraRecommendationActionVisitor<T>): T =
        when (this) {
        OPEN_ACCOUNT -> visitor.caseOpenAccount(this)
        ADD_FUNDS -> visitor.caseAddFunds(this)
        NO_ACTION -> visitor.caseNoAction(this)
        ENUM_DEFAULT_VALUE-> visitor.caseEnumDefaultValue(this)
    }

    abstract class DefaultIraRecommendationActionVisitor<T> : IraRecommendationActionVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Every unhandled case creates a fresh instance of the given class through its no-argument
         * constructor and throws it, so uncovered cases fail instead of returning.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            // Reflection failures while creating the error are wrapped in a RuntimeException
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

        override fun caseOpenAccount(value: IraRecommendationAction): T = defaultSupplier.get()
        override fun caseAddFunds(value: IraRecommendationAction): T = defaultSupplier.get()
        override fun caseNoAction(value: IraRecommendationAction): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: IraRecommendationAction): T = defaultSupplier.get()
    }

    interface IraRecommendationActionVisitor<T> {
        fun caseOpenAccount(value: IraRecommendationAction) : T
        fun caseAddFunds(value: IraRecommendationAction) : T
        fun caseNoAction(value: IraRecommendationAction) : T
        fun caseEnumDefaultValue(value: IraRecommendationAction): T
    }
}
