/*
 * Distinguishes prior from current contribution year as an enum with a visitor for branching, in
 * the same shape as ContributionType. visit() routes each constant to its case method.
 * DefaultContributionYearVisitor feeds every case that is not overridden from one supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ContributionYear {
    PRIOR,
    CURRENT,

    /**
     * This is the fallback for unrecognized JSON names, used only when Jackson's default-value
     * feature for unknown enum values is enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: ContributionYearVisitor<T>) = when (this) {
        PRIOR -> visitor.casePrior(this)
        CURRENT -> visitor.caseCurrent(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface ContributionYearVisitor<T> {
        fun casePrior(value: ContributionYear): T

        fun caseCurrent(value: ContributionYear): T

        fun caseEnumDefaultValue(value: ContributionYear): T
    }

    abstract class DefaultContributionYearVisitor<T> : ContributionYearVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            // The supplier runs on every case, but here it always returns the one value given.
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every default case throws a fresh instance of defaultError
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    // Reflection failures are rewrapped as RuntimeException, while the
                    // RuntimeException that newInstance creates is thrown as it is.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun casePrior(value: ContributionYear): T = defaultSupplier.get()

        override fun caseCurrent(value: ContributionYear): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: ContributionYear): T = defaultSupplier.get()
    }
}
