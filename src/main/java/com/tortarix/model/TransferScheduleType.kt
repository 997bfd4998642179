/*
 * Defines the transfer schedule kinds ONE_TIME and RECURRING, plus ENUM_DEFAULT_VALUE, the
 * constant Jackson falls back to for unknown names when the mapper enables reading unknown enum
 * values as the default. Callers branch on a value through visit, which calls exactly one visitor
 * method per constant. The abstract default visitor sends every case to one shared supplier, so a
 * subclass overrides only the cases it handles.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferScheduleType {
    ONE_TIME,

    RECURRING,

    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when has no else branch, so adding a constant stops compilation until the visitor
     * interface and this dispatch both cover it.
     */
    fun <T : Any?> visit(visitor: TransferScheduleTypeVisitor<T>): T =
        when (this) {
            ONE_TIME -> visitor.caseOneTime(this)
            RECURRING -> visitor.caseRecurring(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }

    interface TransferScheduleTypeVisitor<T> {
        fun caseOneTime(value: TransferScheduleType): T

        fun caseRecurring(value: TransferScheduleType): T

        fun caseEnumDefaultValue(value: TransferScheduleType): T
    }

    abstract class DefaultTransferScheduleTypeVisitor<T> : TransferScheduleTypeVisitor<T> {
        private val defaultSupplierT:
            Supplier<T>

        constructor(defaultValue: T) {
            // The value is captured once, so every case that is not overridden returns that same
            // object.
            this.defaultSupplierT = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            // The supplier is called again on every case that is not overridden, so it can build a
            // fresh result each time.
            this.defaultSupplierT = defaultSupplier
        }

        // Every case throws a fresh instance of the given exception type.
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplierT = Supplier {
                try {
                    // newInstance needs an accessible no-argument constructor; its reflective
                    // failures are wrapped in RuntimeException below.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseOneTime(value: TransferScheduleType): T = defaultSupplierT.get()

        override fun caseRecurring(value: TransferScheduleType): T = defaultSupplierT.get()

        override fun caseEnumDefaultValue(value: TransferScheduleType): T = defaultSupplierT.get()
    }
}
