/*
 * Models an optional task kind for a pending account as an enum, and lets callers branch on it
 * through a visitor instead of a when expression. visit maps each constant to exactly one case
 * method. The nested abstract visitor answers every case from a single supplier, so subclasses
 * override only the cases they need. ENUM_DEFAULT_VALUE is what Jackson reads an unrecognised name
 * as when its unknown-enum-as-default read feature is enabled.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PendingAccountOptionalTaskType {
    BENEFICIARY_DESIGNATION,
    TRUSTED_CONTACT_INFO,

    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when is exhaustive over the enum, so adding a constant stops compilation here until a
     * matching visitor case exists.
     */
    fun <T> visit(visitor: PendingAccountOptionalTaskTypeVisitor<T>): T {
        return when (this) {
            BENEFICIARY_DESIGNATION -> visitor.caseBeneficiaryDesignation(this)
            TRUSTED_CONTACT_INFO -> visitor.caseTrustedContactInfo(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface PendingAccountOptionalTaskTypeVisitor<T> {
        fun caseBeneficiaryDesignation(value: PendingAccountOptionalTaskType): T

        fun caseTrustedContactInfo(value: PendingAccountOptionalTaskType): T

        fun caseEnumDefaultValue(value: PendingAccountOptionalTaskType): T
    }

    abstract class DefaultPendingAccountOptionalTaskTypeVisitor<T> : PendingAccountOptionalTaskTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * Every case that a subclass does not override returns this same value, not a fresh one
         * per call.
         */
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every unhandled case throws a fresh instance of the given exception type
        constructor(defaultError: Class<out RuntimeException>) {
            // This supplier never returns normally. newInstance needs an accessible no-argument
            // constructor, and the two reflective failures caught below are rethrown wrapped in a
            // plain RuntimeException.
            this.defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }

            }
        }

        override fun caseBeneficiaryDesignation(value: PendingAccountOptionalTaskType): T {
            return defaultSupplier.get()
        }

        override fun caseTrustedContactInfo(value: PendingAccountOptionalTaskType): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: PendingAccountOptionalTaskType): T {
            return defaultSupplier.get()
        }
    }
}
