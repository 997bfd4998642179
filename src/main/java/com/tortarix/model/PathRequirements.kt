/*
 * Names the pieces of data a path can still need from a user, with a visitor so callers can map
 * each constant to a value without writing their own when blocks. visit sends each constant to
 * exactly one case method. DefaultPathRequirementsVisitor answers every case from one supplier,
 * built from a fixed value, a supplier or an exception class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PathRequirements {
    BIRTH_DATE,
    INCOME,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    interface PathRequirementsVisitor<T> {
        fun caseBirthDate(value: PathRequirements): T

        fun caseIncome(value: PathRequirements): T

        fun caseEnumDefaultValue(value: PathRequirements): T
    }

    abstract class DefaultPathRequirementsVisitor<T> : PathRequirementsVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier<T> { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled case throws a fresh instance of the given class. The class needs an
         * accessible no-argument constructor; otherwise the reflective failure is rethrown wrapped
         * in a RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier<T> {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseBirthDate(value: PathRequirements): T {
            return defaultSupplier.get()
        }

        override fun caseIncome(value: PathRequirements): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: PathRequirements): T {
            return defaultSupplier.get()
        }
    }

    fun <T> visit(visitor: PathRequirementsVisitor<T>) = when (this) {
        PathRequirements.BIRTH_DATE -> visitor.caseBirthDate(this)
        PathRequirements.INCOME -> visitor.caseIncome(this)
        PathRequirements.ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
}
