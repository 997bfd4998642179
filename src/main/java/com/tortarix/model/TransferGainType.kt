/*
 * Maps each gain-type constant to one method of a visitor, so callers can branch over every
 * constant without writing their own when expression. visit dispatches on the constant.
 * DefaultTransferGainTypeVisitor lets a subclass override only the cases it needs, while the rest
 * fall back to one shared default. Jackson uses ENUM_DEFAULT_VALUE for unrecognised strings when
 * that deserialization feature is enabled.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferGainType {
    SHORT_TERM,
    LONG_TERM,
    UNKNOWN,

    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when is exhaustive, so adding a constant stops compilation here until the visitor
     * interface gains a matching method.
     */
    fun <T> visit(visitor: TransferGainType.TransferGainTypeVisitor<T>): T {
        return when (this) {
            SHORT_TERM -> visitor.caseShortTerm(this)
            LONG_TERM -> visitor.caseLongTerm(this)
            UNKNOWN -> visitor.caseUnknown(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface TransferGainTypeVisitor<T> {
        fun caseShortTerm(value: TransferGainType): T

        fun caseLongTerm(value: TransferGainType): T

        fun caseUnknown(value: TransferGainType): T

        fun caseEnumDefaultValue(value: TransferGainType): T
    }

    abstract class DefaultTransferGainTypeVisitor<T> : TransferGainType.TransferGainTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier<T> { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each fallback throws a new defaultError made through its no-arg constructor. Reflective
         * failures are wrapped in RuntimeException, while the created exception itself passes the
         * catch clauses unchanged.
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

        override fun caseShortTerm(value: TransferGainType): T {
            return this.defaultSupplier.get()
        }

        override fun caseLongTerm(value: TransferGainType): T {
            return this.defaultSupplier.get()
        }

        override fun caseUnknown(value: TransferGainType): T {
            return this.defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: TransferGainType): T {
            return this.defaultSupplier.get()
        }
    }
}
