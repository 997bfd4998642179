package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * The source from which contacts were uploaded.
 *
 */
enum class ContactSource {
    GMAIL,
    IOS,
    /**
     * Jackson maps unknown source names here only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled. Visitors must still handle this
     * case.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * Apply the given `visitor` to the type `this` of this `ContactSource`
     */
    fun <T> visit(visitor: ContactSourceVisitor<T>): T {
        // With no else branch, a new constant will not compile until this when and the visitor
        // both cover it.
        return when (this) {
            GMAIL -> visitor.caseGmail(this)
            IOS -> visitor.caseIos(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    /**
     * Visitor for apply behavior based on the subtype of `ContactSource`
     */
    interface ContactSourceVisitor<T> {
        fun caseGmail(value: ContactSource): T

        fun caseIos(value: ContactSource): T

        fun caseEnumDefaultValue(value: ContactSource): T
    }

    /**
     * Default implementation providing the visitor to a constant value, a
     * supplied value or throwing an exception.
     */
    abstract class DefaultContactSourceVisitor<T> : ContactSourceVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            // The same value is returned for every source.
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * The exception class needs an accessible no-arg constructor. Each visit throws a fresh
         * instance, and reflection errors come wrapped in RuntimeException.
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

        override fun caseGmail(value: ContactSource): T {
            return defaultSupplier.get()
        }

        override fun caseIos(value: ContactSource): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: ContactSource): T {
            return defaultSupplier.get()
        }
    }
}
