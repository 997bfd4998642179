/*
 * Lists the states a checklist item can be in (checked, unchecked or hidden) and dispatches on
 * them through a visitor, in the same pattern as the item enum. visit calls one case method per
 * constant. The abstract default visitor returns the result of a single Supplier for every case,
 * so a subclass overrides only the states it handles.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class FinancialHealthChecklistItemStatus {
    CHECKED,
    UNCHECKED,
    HIDDEN,
    /**
     * Jackson reads unknown status names as this constant only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: FinancialHealthChecklistItemStatusVisitor<T>): T {
        return when(this) {
            CHECKED -> visitor.caseChecked(this)
            UNCHECKED -> visitor.caseUnchecked(this)
            HIDDEN -> visitor.caseHidden(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface FinancialHealthChecklistItemStatusVisitor<T> {
        fun caseChecked(value: FinancialHealthChecklistItemStatus): T
        fun caseUnchecked(value: FinancialHealthChecklistItemStatus): T
        fun caseHidden(value: FinancialHealthChecklistItemStatus): T
        fun caseEnumDefaultValue(value: FinancialHealthChecklistItemStatus): T
    }

    abstract class DefaultFinancialHealthChecklistItemStatusVisitor<T> (
        private val defaultSupplier: Supplier<T?>
    ): FinancialHealthChecklistItemStatusVisitor<T?> {
        /**
         * Every case that is not overridden returns this same captured value, which may be null.
         */
        constructor(defaultValue: T?) : this(Supplier {defaultValue})

        /**
         * Each case that is not overridden throws a new defaultError made by reflection, and
         * reflection failures are thrown wrapped in a RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun caseChecked(value: FinancialHealthChecklistItemStatus): T? {
            return defaultSupplier.get()
        }

        override fun caseUnchecked(value: FinancialHealthChecklistItemStatus): T? {
            return defaultSupplier.get()
        }

        override fun caseHidden(value: FinancialHealthChecklistItemStatus): T? {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: FinancialHealthChecklistItemStatus): T? {
            return defaultSupplier.get()
        }
    }
}
