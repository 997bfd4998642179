/*
 * Lists the confetti kinds and lets callers branch on them through a visitor. visit sends each
 * constant to exactly one case method of ConfettiTypeVisitor. DefaultConfettiTypeVisitor answers
 * every case from one shared Supplier, so a subclass overrides only the cases it cares about.
 * ENUM_DEFAULT_VALUE is the catch-all Jackson can use for unknown names.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * An enumeration of different ways confetti could appear.
 */
enum class ConfettiType {
    SNOWFLAKE,
    HEART,
    CLOVER,
    PRIDE_FLAG,
    /**
     * Jackson maps unrecognised names here only when the mapper enables reading unknown enum
     * values as the default; otherwise such input fails to deserialize.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Apply the given `visitor` to the type `this` of this `ConfettiType`
     */
    fun <T> visit(visitor: ConfettiTypeVisitor<T>): T {
        // The when is an expression over the enum, so the compiler demands one branch per
        // constant: a new type needs a branch here and a visitor method.
        return when (this) {
            SNOWFLAKE -> visitor.caseSnowflake(this)
            HEART -> visitor.caseHeart(this)
            CLOVER -> visitor.caseClover(this)
            PRIDE_FLAG -> visitor.casePrideFlag(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    /**
     * Visitor for apply behavior based on the subtype of `ConfettiType`
     */
    interface ConfettiTypeVisitor<T> {
        fun caseSnowflake(value: ConfettiType): T

        fun caseHeart(value: ConfettiType): T

        fun caseClover(value: ConfettiType): T

        fun casePrideFlag(value: ConfettiType): T

        fun caseEnumDefaultValue(value: ConfettiType): T
    }

    /**
     * Default implementation providing the visitor to a constant value, a
     * supplied value or throwing an exception.
     */
    abstract class DefaultConfettiTypeVisitor<T> : ConfettiTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * The resulting supplier never returns. Each call throws a fresh instance made by the
         * no-arg constructor, or a RuntimeException wrapping the reflection error.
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

        override fun caseSnowflake(value: ConfettiType): T {
            return defaultSupplier.get()
        }

        override fun caseHeart(value: ConfettiType): T {
            return defaultSupplier.get()
        }

        override fun caseClover(value: ConfettiType): T {
            return defaultSupplier.get()
        }

        override fun casePrideFlag(value: ConfettiType): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: ConfettiType): T {
            return defaultSupplier.get()
        }
    }
}
