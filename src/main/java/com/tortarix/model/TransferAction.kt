/*
 * Defines the set of transfer actions plus a visitor mechanism for branching on them without
 * writing a when expression at each call site. Calling visit hands the constant to exactly one
 * case method of the supplied visitor and returns that method's result.
 * DefaultTransferActionVisitor supplies a fallback for every case. A subclass overrides only the
 * cases it needs, and the rest yield a shared value, a lazily computed one, or a thrown exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferAction {
    LEAVE,
    TRANSFER_AND_LIQUIDATE,
    TRANSFER_AND_MIGRATE,
    /**
     * With Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature enabled, an unrecognized
     * string deserializes to this constant instead of failing.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE
    ;

    /**
     * The when is exhaustive, so adding a constant fails compilation here until a matching visitor
     * case exists.
     */
    fun <T> visit(visitor: TransferActionVisitor<T>): T {
        return when (this) {
            LEAVE -> visitor.caseLeave(this)
            TRANSFER_AND_LIQUIDATE -> visitor.caseTransferAndLiquidate(this)
            TRANSFER_AND_MIGRATE -> visitor.caseTransferAndMigrate(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface TransferActionVisitor<T> {
        fun caseLeave(value: TransferAction): T
        fun caseTransferAndLiquidate(value: TransferAction): T
        fun caseTransferAndMigrate(value: TransferAction): T
        fun caseEnumDefaultValue(value: TransferAction): T
    }

    abstract class DefaultTransferActionVisitor<T> : TransferActionVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every unhandled case throws a new instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseLeave(value: TransferAction): T {
            return defaultSupplier.get()
        }

        override fun caseTransferAndLiquidate(value: TransferAction): T {
            return defaultSupplier.get()
        }

        override fun caseTransferAndMigrate(value: TransferAction): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: TransferAction): T {
            return defaultSupplier.get()
        }
    }
}
