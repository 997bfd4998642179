package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Options for badge variants. NOTE: visit() and visitor methods must be updated whenever there
 * are new values added to this list.
 */
enum class MerchandiseBadgeVariant {
    DEFAULT,

    CALLOUT,

    /**
     * Jackson maps unrecognized strings to this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when has no else branch, so a new constant will not compile until it gets a branch here
     * and a visitor method.
     */
    fun <T : Any> visit(visitor: MerchandiseBadgeVariantVisitor<T>): T = when (this) {
        DEFAULT -> visitor.caseDefault(this)
        CALLOUT -> visitor.caseCallout(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface MerchandiseBadgeVariantVisitor<T : Any> {
        fun caseDefault(value: MerchandiseBadgeVariant): T

        fun caseCallout(value: MerchandiseBadgeVariant): T

        fun caseEnumDefaultValue(value: MerchandiseBadgeVariant): T
    }

    /**
     * This enum's visitor defaults all cases to the defaultValue. It's well suited for partial
     * visitation. Override the methods for important cases and don't worry about remembering to
     * update this visitor when the enum list is changed.
     */
    abstract class DefaultMerchandiseBadgeVariantVisitor<T : Any>(
        private val defaultSupplier: Supplier<T>
    ) : MerchandiseBadgeVariantVisitor<T> {
        /**
         * Throw a prescribed RuntimeException when no case in the visitor list matches.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(
            Supplier {
                try {
                    // The supplier throws on every get(), so each unmatched case raises a fresh
                    // instance. The class needs an accessible no-arg constructor; reflection
                    // failures are wrapped in RuntimeException.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        )

        /**
         * Return the prescribed value when no case in the visitor list matches.
         */
        constructor(defaultValue: T) : this(
            Supplier { defaultValue }
        )

        /**
         * The supplier runs again on each call, once per visited value.
         */
        override fun caseDefault(value: MerchandiseBadgeVariant): T = defaultSupplier.get()

        override fun caseCallout(value: MerchandiseBadgeVariant): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: MerchandiseBadgeVariant): T =
            defaultSupplier.get()
    }
}
