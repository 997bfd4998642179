/*
 * Enumerates the migration outcomes a position can have. ENUM_DEFAULT_VALUE is marked for Jackson
 * to use when the input holds an unknown name, provided the mapper enables reading unknown enum
 * values as the default. visit() sends each constant to its own visitor method, so callers handle
 * the cases without writing a when themselves, and adding a constant forces every
 * MigrationStatusTypeVisitor to gain a method. DefaultMigrationStatusTypeVisitor lets a caller
 * override only the cases it needs, while the rest return a shared default or throw.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class MigrationStatusType {
    EXCLUDED_INSTRUMENT,
    FORCE_SELL,
    EFFICIENT_SELL,
    INCORPORATE,
    WAITING_FOR_COST_BASIS,
    MISSING_COST_BASIS_BEYOND_DEADLINE,
    WAIT,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * The when covers every constant with no else branch, so a new constant without a branch fails
     * to compile instead of falling through.
     */
    fun <T> visit(visitor: MigrationStatusTypeVisitor<T>) = when (this) {
        EXCLUDED_INSTRUMENT -> visitor.caseExcludedInstrument(this)
        FORCE_SELL -> visitor.caseForceSell(this)
        EFFICIENT_SELL -> visitor.caseEfficientSell(this)
        INCORPORATE -> visitor.caseIncorporate(this)
        WAITING_FOR_COST_BASIS -> visitor.caseWaitingForCostBasis(this)
        MISSING_COST_BASIS_BEYOND_DEADLINE -> visitor.caseMissingCostBasisBeyondDeadline(this)
        WAIT -> visitor.caseWait(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface MigrationStatusTypeVisitor<T> {
        fun caseExcludedInstrument(value: MigrationStatusType): T
        fun caseForceSell(value: MigrationStatusType): T
        fun caseEfficientSell(value: MigrationStatusType): T
        fun caseIncorporate(value: MigrationStatusType): T
        fun caseWaitingForCostBasis(value: MigrationStatusType): T
        fun caseMissingCostBasisBeyondDeadline(value: MigrationStatusType): T
        fun caseWait(value: MigrationStatusType): T
        fun caseEnumDefaultValue(value: MigrationStatusType): T
    }

    abstract class DefaultMigrationStatusTypeVisitor<T>(
        private val defaultSupplier: Supplier<T>
    ) : MigrationStatusTypeVisitor<T> {
        /**
         * Wraps a fixed value in a supplier, so every case that is not overridden returns that
         * same value. For example, a default of false in a visitor that overrides only
         * caseForceSell to return true yields true just for FORCE_SELL.
         */
        constructor(defaultValue: T) : this(Supplier<T> { defaultValue })

        // Every unhandled case throws a fresh instance of the given exception class
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        /**
         * Each case calls the supplier again on every visit, so the exception-class constructor
         * throws on each call rather than once.
         */
        override fun caseExcludedInstrument(value: MigrationStatusType): T = defaultSupplier.get()
        override fun caseForceSell(value: MigrationStatusType): T = defaultSupplier.get()
        override fun caseEfficientSell(value: MigrationStatusType): T = defaultSupplier.get()
        override fun caseIncorporate(value: MigrationStatusType): T = defaultSupplier.get()
        override fun caseWaitingForCostBasis(value: MigrationStatusType): T = defaultSupplier.get()
        override fun caseMissingCostBasisBeyondDeadline(value: MigrationStatusType): T = defaultSupplier.get()
        override fun caseWait(value: MigrationStatusType): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: MigrationStatusType): T = defaultSupplier.get()
    }
}
