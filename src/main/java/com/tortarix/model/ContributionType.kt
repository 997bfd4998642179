/*
 * Names the kinds of contribution as an enum and lets callers branch on them through a visitor.
 * visit() sends each constant to its matching case method. DefaultContributionTypeVisitor answers
 * every case from one supplier, so a subclass overrides only the cases it cares about.
 * ENUM_DEFAULT_VALUE is the Jackson fallback for unrecognized JSON names.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ContributionType {
    EMPLOYER,
    RECHARACTERIZATION,
    REGULAR,
    ROLLOVER_60_DAY,
    ROLLOVER_DIRECT,
    TRANSFER,
    TRUSTEE_FEE,

    /**
     * Jackson maps unknown input strings to this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled; otherwise deserialization fails on
     * them.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when is an expression covering every constant, so adding a constant without a branch
     * here fails to compile. Each branch passes the constant itself to the visitor.
     */
    fun <T> visit(visitor: ContributionTypeVisitor<T>) = when (this) {
        EMPLOYER -> visitor.caseEmployer(this)
        RECHARACTERIZATION -> visitor.caseRecharacterization(this)
        REGULAR -> visitor.caseRegular(this)
        ROLLOVER_60_DAY -> visitor.caseRollover60Day(this)
        ROLLOVER_DIRECT -> visitor.caseRolloverDirect(this)
        TRANSFER -> visitor.caseTransfer(this)
        TRUSTEE_FEE -> visitor.caseTrusteeFee(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface ContributionTypeVisitor<T> {
        fun caseEmployer(value: ContributionType): T

        fun caseRecharacterization(value: ContributionType): T

        fun caseRegular(value: ContributionType): T

        fun caseRollover60Day(value: ContributionType): T

        fun caseRolloverDirect(value: ContributionType): T

        fun caseTransfer(value: ContributionType): T

        fun caseTrusteeFee(value: ContributionType): T

        fun caseEnumDefaultValue(value: ContributionType): T
    }

    abstract class DefaultContributionTypeVisitor<T> : ContributionTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            // The same value object is returned on every call, so a mutable default is shared by
            // all cases.
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every default case throws a fresh instance of defaultError
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    // newInstance needs an accessible no-argument constructor. When that
                    // reflection fails, the checked failure is wrapped in a plain
                    // RuntimeException.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseEmployer(value: ContributionType): T = defaultSupplier.get()

        override fun caseRecharacterization(value: ContributionType): T = defaultSupplier.get()

        override fun caseRegular(value: ContributionType): T = defaultSupplier.get()

        override fun caseRollover60Day(value: ContributionType): T = defaultSupplier.get()

        override fun caseRolloverDirect(value: ContributionType): T = defaultSupplier.get()

        override fun caseTransfer(value: ContributionType): T = defaultSupplier.get()

        override fun caseTrusteeFee(value: ContributionType): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: ContributionType): T = defaultSupplier.get()
    }
}
