package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * This represents a user and the state of their Green Dot relationship.
 *
 */
enum class ContactUsGreenDotStatus {
    NO_GD,
    GD_NO_CARD,
    GD_WITH_CARD,
    /**
     * An unknown status name decodes to this only when Jackson's
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is on. Otherwise it is a deserialization error.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Apply the given `visitor` to the type `this` of this `ContactUsGreenDotStatus`
     */
    fun <T> visit(visitor: ContactUsGreenDotStatusVisitor<T>): T {
        // The when is exhaustive with no else. A new status therefore forces a branch here and a
        // new visitor method.
        return when (this) {
            NO_GD -> visitor.caseNoGd(this)
            GD_NO_CARD -> visitor.caseGdNoCard(this)
            GD_WITH_CARD -> visitor.caseGdWithCard(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    /**
     * Visitor for apply behavior based on the subtype of `ContactUsGreenDotStatus`
     */
    interface ContactUsGreenDotStatusVisitor<T> {
        fun caseNoGd(value: ContactUsGreenDotStatus): T

        fun caseGdNoCard(value: ContactUsGreenDotStatus): T

        fun caseGdWithCard(value: ContactUsGreenDotStatus): T

        fun caseEnumDefaultValue(value: ContactUsGreenDotStatus): T
    }

    /**
     * Default implementation providing the visitor to a constant value, a
     * supplied value or throwing an exception.
     */
    abstract class DefaultContactUsGreenDotStatusVisitor<T> : ContactUsGreenDotStatusVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            // One fixed value is shared by all four cases.
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is called again on every visit, so it may return a different value each
         * time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultError: Class<out RuntimeException>) {
            // The class must have an accessible no-arg constructor. A new exception is thrown per
            // visit, and reflection failures are wrapped in RuntimeException.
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

        override fun caseNoGd(value: ContactUsGreenDotStatus): T {
            return defaultSupplier.get()
        }

        override fun caseGdNoCard(value: ContactUsGreenDotStatus): T {
            return defaultSupplier.get()
        }

        override fun caseGdWithCard(value: ContactUsGreenDotStatus): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: ContactUsGreenDotStatus): T {
            return defaultSupplier.get()
        }
    }
}
