/*
 * Lists the gain or loss states of a transfer and lets callers branch on them through a visitor
 * instead of their own when expressions. visit() sends each constant to exactly one visitor
 * method. DefaultTransferGainLossVisitor answers every case from one supplied default, so a
 * subclass overrides only the cases it handles.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferGainLoss {
    AT_GAIN,
    AT_LOSS,
    UNKNOWN_COST_BASIS,
    /**
     * Jackson maps unrecognised JSON strings to this constant when the mapper has
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE enabled.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: TransferGainLossVisitor<T>): T {
        // The when has no else branch, so adding a constant stops this from compiling until its
        // case is added here and to the visitor interface.
        return when(this) {
            TransferGainLoss.AT_GAIN -> {
                visitor.caseAtGain(this)
            }
            TransferGainLoss.AT_LOSS -> {
                visitor.caseAtLoss(this)
            }
            TransferGainLoss.UNKNOWN_COST_BASIS -> {
                visitor.caseUnknownCostBasis(this)
            }
            TransferGainLoss.ENUM_DEFAULT_VALUE -> {
                visitor.caseEnumDefaultValue(this)
            }
        }
    }

    interface TransferGainLossVisitor<T> {
        fun caseAtGain(value: TransferGainLoss): T

        fun caseAtLoss(value: TransferGainLoss): T

        fun caseUnknownCostBasis(value: TransferGainLoss): T

        fun caseEnumDefaultValue(value: TransferGainLoss): T
    }

    abstract class DefaultTransferGainLossVisitor<T> : TransferGainLossVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The same defaultValue object is returned for every case the subclass does not override.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is called again for each unhandled case, so it can return a fresh value
         * each time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled case creates and throws a new instance of defaultError through its
         * no-argument constructor; if reflection cannot create the instance, that failure is
         * wrapped in a RuntimeException instead.
         */
        constructor(defaultError: Class<out RuntimeException>) {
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

        override fun caseAtGain(value: TransferGainLoss): T {
            return this.defaultSupplier.get()
        }

        override fun caseAtLoss(value: TransferGainLoss): T {
            return this.defaultSupplier.get()
        }

        override fun caseUnknownCostBasis(value: TransferGainLoss): T {
            return this.defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: TransferGainLoss): T {
            return this.defaultSupplier.get()
        }
    }
}
