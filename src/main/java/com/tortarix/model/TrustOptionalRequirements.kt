/*
 * Lists the extra items a trust document must contain and lets callers branch on them through a
 * visitor. visit() sends each constant to the matching TrustOptionalRequirementsVisitor method.
 * DefaultTrustOptionalRequirementsVisitor answers every case with one fallback unless a subclass
 * overrides it: a fixed value, a supplier's result or a thrown exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Additional trust information required to be present in the trust document.
 *
 */
enum class TrustOptionalRequirements {
    TRUSTEE_SECONDARY,
    GOVERNING_STATE,
    BENEFICIARIES,
    SUCCESSORS,
    /**
     * With Jackson's default-value feature enabled, an unknown string deserializes to
     * ENUM_DEFAULT_VALUE rather than causing an error.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The exhaustive when means a new constant will not compile until it has a branch here and a
     * case method in the visitor interface.
     */
    fun <T> visit(visitor: TrustOptionalRequirementsVisitor<T>): T {
        return when (this) {
            TRUSTEE_SECONDARY -> visitor.caseTrusteeSecondary(this)

            GOVERNING_STATE -> visitor.caseGoverningState(this)

            BENEFICIARIES -> visitor.caseBeneficiaries(this)

            SUCCESSORS -> visitor.caseSuccessors(this)

            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)

        }
    }

    interface TrustOptionalRequirementsVisitor<T> {
        fun caseTrusteeSecondary(value: TrustOptionalRequirements): T

        fun caseGoverningState(value: TrustOptionalRequirements): T

        fun caseBeneficiaries(value: TrustOptionalRequirements): T

        fun caseSuccessors(value: TrustOptionalRequirements): T

        fun caseEnumDefaultValue(value: TrustOptionalRequirements): T
    }

    /**
     * Subclasses override only the cases they care about. For example, one that overrides
     * caseGoverningState to return true, built with a default of false, yields false when visiting
     * BENEFICIARIES.
     */
    abstract class DefaultTrustOptionalRequirementsVisitor<T> : TrustOptionalRequirementsVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier<T> { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * On each default case a new instance of defaultError is made by reflection and thrown;
         * reflection failures are rethrown wrapped in RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier =
                Supplier<T> {
                    try {
                        throw defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }
                }
        }

        override fun caseTrusteeSecondary(value: TrustOptionalRequirements): T {
            return defaultSupplier.get()
        }

        override fun caseGoverningState(value: TrustOptionalRequirements): T {
            return defaultSupplier.get()
        }

        override fun caseBeneficiaries(value: TrustOptionalRequirements): T {
            return defaultSupplier.get()
        }

        override fun caseSuccessors(value: TrustOptionalRequirements): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: TrustOptionalRequirements): T {
            return defaultSupplier.get()
        }
    }
}
