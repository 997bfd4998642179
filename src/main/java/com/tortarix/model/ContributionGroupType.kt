/*
 * Enumerates contribution group kinds, with a fallback constant that Jackson can use for unknown
 * input. Callers branch on a value through visit and a visitor interface, whose default
 * implementation returns or throws the same fallback for both cases.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ContributionGroupType {
    COLLEGE,
    /**
     * Receives unrecognized JSON strings only when Jackson's
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is on.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: ContributionGroupTypeVisitor<T?>): T? {
        // An exhaustive when with no else, so a new constant must be given a matching visitor
        // method.
        return when (this) {
            COLLEGE -> visitor.caseCollege(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface ContributionGroupTypeVisitor<T> {

        fun caseCollege(value: ContributionGroupType): T

        fun caseEnumDefaultValue(value: ContributionGroupType): T

    }

    abstract class DefaultContributionGroupTypeVisitor<T> : ContributionGroupTypeVisitor<T> {

        private val defaultSupplier: Supplier<T>

        @SuppressWarnings("unchecked")
        constructor(defaultError: Class<out RuntimeException>) {
            // Throws a newly constructed defaultError on each call; reflective construction
            // failures surface as a wrapping RuntimeException.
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

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        override fun caseCollege(value: ContributionGroupType): T {
            return this.defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: ContributionGroupType): T {
            return this.defaultSupplier.get()
        }
    }
}
