/*
 * Lists four section states plus a fallback constant, with visitor-based dispatch over them. visit
 * calls the case method of a StockCollectionSectionStateVisitor that matches the current constant.
 * DefaultStockCollectionSectionStateVisitor answers every case its subclass does not override from
 * one Supplier fixed by whichever constructor built it. The result is a fixed value, a freshly
 * supplied value, or a thrown exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class StockCollectionSectionState {
    CREATED,
    ENABLED,
    DISABLED,
    DELETED,
    /**
     * Jackson picks this constant for unknown names only if the unknown-enum-as-default feature is
     * on, so visitors must still handle it like any other case.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    interface StockCollectionSectionStateVisitor<T> {
        fun caseCreated(value: StockCollectionSectionState): T
        fun caseEnabled(value: StockCollectionSectionState): T
        fun caseDisabled(value: StockCollectionSectionState): T
        fun caseDeleted(value: StockCollectionSectionState): T
        fun caseEnumDefaultValue(value: StockCollectionSectionState): T
    }

    abstract class DefaultStockCollectionSectionStateVisitor<T> : StockCollectionSectionStateVisitor<T> {

        private val defaultSupplier: Supplier<T>

        /**
         * Every case that is not overridden returns this same defaultValue object.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is called afresh on each case that is not overridden, so it can yield a
         * different value every time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    try {
                        throw defaultError.newInstance()
                    } catch (e: InstantiationException) {
                        throw RuntimeException(e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException(e)
                    }
                } catch (t: Throwable) {
                    throw rethrow(t)
                }
            }
        }

        override fun caseCreated(value: StockCollectionSectionState): T {
            return defaultSupplier.get()
        }

        override fun caseEnabled(value: StockCollectionSectionState): T {
            return defaultSupplier.get()
        }

        override fun caseDisabled(value: StockCollectionSectionState): T {
            return defaultSupplier.get()
        }

        override fun caseDeleted(value: StockCollectionSectionState): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: StockCollectionSectionState): T {
            return defaultSupplier.get()
        }

        /**
         * It is declared to return RuntimeException so callers can write throw rethrow(t), but it
         * always throws thrown itself. The original exception type therefore reaches the caller of
         * visit without being wrapped.
         */
        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }

    fun <T> visit(visitor: StockCollectionSectionStateVisitor<T>) : T {
        return when (this) {
            CREATED -> visitor.caseCreated(this)
            ENABLED -> visitor.caseEnabled(this)
            DISABLED -> visitor.caseDisabled(this)
            DELETED -> visitor.caseDeleted(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }
}
