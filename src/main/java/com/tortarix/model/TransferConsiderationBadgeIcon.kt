/*
 * Models the single known badge icon for a transfer consideration, plus a catch-all constant, with
 * visitor dispatch over both. visit calls caseWarning or caseEnumDefaultValue depending on the
 * receiver. The default visitor fills both cases from one Supplier, built from a fixed value, a
 * supplier, or an exception class.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TransferConsiderationBadgeIcon {
    WARNING,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE
    ;

    fun <T> visit(visitor: TransferConsiderationBadgeIconVisitor<T>): T {
        return when (this) {
            WARNING -> visitor.caseWarning(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface TransferConsiderationBadgeIconVisitor<T> {
        fun caseWarning(value: TransferConsiderationBadgeIcon): T
        fun caseEnumDefaultValue(value: TransferConsiderationBadgeIcon): T
    }

    /**
     * A subclass overriding only caseWarning returns its fallback for ENUM_DEFAULT_VALUE.
     */
    abstract class DefaultTransferConsiderationBadgeIconVisitor<T> : TransferConsiderationBadgeIconVisitor<T> {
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

        override fun caseWarning(value: TransferConsiderationBadgeIcon): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: TransferConsiderationBadgeIcon): T {
            return defaultSupplier.get()
        }
    }
}
