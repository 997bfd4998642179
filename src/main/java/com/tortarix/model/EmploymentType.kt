/*
 * Defines the set of employment statuses as an enum and pairs it with a visitor, so callers can
 * branch on every status through a fixed set of case methods. visit routes each constant to its
 * matching case method and returns whatever that method returns. DefaultEmploymentTypeVisitor
 * answers every case from one shared supplier. A subclass overrides only the cases it cares about,
 * and the rest fall back to a fixed value, a computed value or a thrown exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class EmploymentType {
    EMPLOYED,
    RETIRED,
    NOT_EMPLOYED,
    UNEMPLOYED,
    SELFEMPLOYED,
    STUDENT,
    STAY_AT_HOME_PARENT,
    /**
     * When Jackson's read-unknown-enum-values-using-default-value feature is enabled, any string
     * not matching a constant above deserializes to this one instead of failing.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
    ;

    fun <T: Any?> visit(visitor: EmploymentTypeVisitor<T>): T {
        // The when has no else branch, so adding a constant without a matching case here fails to
        // compile.
        return when(this) {
            EMPLOYED -> { visitor.caseEmployed(this) }
            RETIRED -> { visitor.caseRetired(this) }
            NOT_EMPLOYED -> { visitor.caseNotEmployed(this) }
            UNEMPLOYED -> { visitor.caseUnemployed(this) }
            SELFEMPLOYED -> { visitor.caseSelfemployed(this) }
            STUDENT -> { visitor.caseStudent(this) }
            STAY_AT_HOME_PARENT -> { visitor.caseStayAtHomeParent(this) }
            ENUM_DEFAULT_VALUE -> { visitor.caseEnumDefaultValue(this) }
        }
    }

    abstract class DefaultEmploymentTypeVisitor<T: Any?>: EmploymentTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            // The same captured reference is returned on every call, so a mutable default is
            // shared by all cases and all calls.
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultError: Class<out RuntimeException>) {
            // Each get builds a fresh exception through the class's no-argument constructor and
            // throws it, so no default case ever returns normally. Reflective construction errors
            // are rethrown wrapped in RuntimeException.
            this.defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch(e: InstantiationException) {
                    throw RuntimeException(e)
                } catch(e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        /**
         * Every case not overridden by a subclass resolves through the same supplier, so all
         * unhandled statuses give the same result or the same kind of exception.
         */
        override fun caseEmployed(value: EmploymentType): T { return defaultSupplier.get() }
        override fun caseRetired(value: EmploymentType): T { return defaultSupplier.get() }
        override fun caseNotEmployed(value: EmploymentType): T { return defaultSupplier.get() }
        override fun caseUnemployed(value: EmploymentType): T { return defaultSupplier.get() }
        override fun caseSelfemployed(value: EmploymentType): T { return defaultSupplier.get() }
        override fun caseStudent(value: EmploymentType): T { return defaultSupplier.get() }
        override fun caseStayAtHomeParent(value: EmploymentType): T { return defaultSupplier.get() }
        override fun caseEnumDefaultValue(value: EmploymentType): T { return defaultSupplier.get() }
    }

    interface EmploymentTypeVisitor<T: Any?> {
        fun caseEmployed(value: EmploymentType): T
        fun caseRetired(value: EmploymentType): T
        fun caseNotEmployed(value: EmploymentType): T
        fun caseUnemployed(value: EmploymentType): T
        fun caseSelfemployed(value: EmploymentType): T
        fun caseStudent(value: EmploymentType): T
        fun caseStayAtHomeParent(value: EmploymentType): T
        fun caseEnumDefaultValue(value: EmploymentType): T
    }
}
