/*
 * Lists the two verdicts on whether a transfer should be liquidated, plus a catch-all, and lets
 * callers branch on them through a visitor. `visit` routes each constant to its case method. The
 * abstract default visitor returns a supplier's value from every case until a subclass overrides
 * that case.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferLiquidationReasoning {
    SHOULD_LIQUIDATE,
    TOO_EXPENSIVE_TO_LIQUIDATE,
    /**
     * Unrecognised names in JSON land here when the mapper reads unknown enum values as the
     * default.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,
    ;

    public fun <T> visit(visitor: TransferLiquidationReasoningVisitor<T>): T = when (this) {
        SHOULD_LIQUIDATE -> visitor.caseShouldLiquidate(this)
        TOO_EXPENSIVE_TO_LIQUIDATE -> visitor.caseTooExpensiveToLiquidate(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    public interface TransferLiquidationReasoningVisitor<T> {
        public fun caseShouldLiquidate(value: TransferLiquidationReasoning): T

        public fun caseTooExpensiveToLiquidate(value: TransferLiquidationReasoning): T

        public fun caseEnumDefaultValue(value: TransferLiquidationReasoning): T
    }

    /**
     * The supplier runs again on every call to a case that is not overridden, so a supplier that
     * throws turns each such case into an error.
     */
    public abstract class DefaultTransferLiquidationReasoningVisitor<T>(
        private val defaultSupplier: Supplier<T>,
    ) : TransferLiquidationReasoningVisitor<T> {
        public override fun caseShouldLiquidate(value: TransferLiquidationReasoning): T = defaultSupplier.get()

        public override fun caseTooExpensiveToLiquidate(value: TransferLiquidationReasoning): T = defaultSupplier.get()

        public override fun caseEnumDefaultValue(value: TransferLiquidationReasoning): T = defaultSupplier.get()

        /**
         * The same `defaultValue` instance is returned by every case that is not overridden.
         */
        public constructor(defaultValue: T) : this(defaultSupplier = Supplier<T> { ->
            defaultValue
        })

        public constructor(defaultError: Class<out RuntimeException>) : this(defaultSupplier = Supplier<T> { ->
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })
    }
}
