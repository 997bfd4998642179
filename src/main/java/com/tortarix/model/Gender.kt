/*
 * Lists gender values with a Jackson fallback constant and a visitor for dispatching over them.
 * visit routes each constant to one case method of a GenderVisitor. DefaultGenderVisitor answers
 * any case a subclass leaves out with a fixed value, a supplied value or a thrown exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class Gender {
    MALE,
    FEMALE,
    OTHER,
    /**
     * Unrecognized strings become this constant only if the Jackson mapper enables reading unknown
     * enum values as the default.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: GenderVisitor<T>) = when (this) {
        MALE -> visitor.caseMale(this)
        FEMALE -> visitor.caseFemale(this)
        OTHER -> visitor.caseOther(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface GenderVisitor<T> {
        fun caseMale(value: Gender): T
        fun caseFemale(value: Gender): T
        fun caseOther(value: Gender): T
        fun caseEnumDefaultValue(value: Gender): T
    }

    abstract class DefaultGenderVisitor<T> : GenderVisitor<T> {

        private val defaultSupplier: () -> T

        constructor(defaultValue: T) {
            this.defaultSupplier = { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = { defaultSupplier.get() }
        }

        // Every unhandled case throws a fresh instance of the given exception type
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    // Reflective failures, such as a missing or inaccessible no-argument
                    // constructor, are wrapped in RuntimeException.
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * Unoverridden cases ignore value. For example, a DefaultGenderVisitor built with "n/a"
         * that overrides only caseMale returns "n/a" for FEMALE, OTHER and ENUM_DEFAULT_VALUE.
         */
        override fun caseMale(value: Gender) = defaultSupplier.invoke()

        override fun caseFemale(value: Gender) = defaultSupplier.invoke()

        override fun caseOther(value: Gender) = defaultSupplier.invoke()

        override fun caseEnumDefaultValue(value: Gender) = defaultSupplier.invoke()

    }
}
