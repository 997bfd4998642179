/*
 * Models a funding-info filter as an enum whose entries are dispatched through a visitor, so
 * callers handle each entry in its own typed method instead of writing a when block. visit sends
 * each entry to its matching case method and returns that method's result. The abstract default
 * visitor routes all five cases to one shared supplier. A subclass overrides only the cases it
 * needs, and the rest yield a fixed value, a computed value or a thrown exception.
 * ENUM_DEFAULT_VALUE is the Jackson fallback entry for input strings it does not recognize.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class TortarixFundingInfoFilterType {
    OPENED_ACCOUNTS,
    VALID_APPLICATIONS,
    ACCOUNT_REQUESTS,
    ALL,
    /**
     * Jackson maps an unrecognized string to this entry only when the mapper's
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is on; otherwise an unknown value fails
     * deserialization.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: TortarixFundingInfoFilterTypeVisitor<T>): T {
        // The when is exhaustive over the entries, so adding an entry without a branch here stops
        // compilation.
        return when (this) {
            OPENED_ACCOUNTS -> visitor.caseOpenedAccounts(this)
            VALID_APPLICATIONS -> visitor.caseValidApplications(this)
            ACCOUNT_REQUESTS -> visitor.caseAccountRequests(this)
            ALL -> visitor.caseAll(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface TortarixFundingInfoFilterTypeVisitor<T> {
        fun caseOpenedAccounts(value: TortarixFundingInfoFilterType): T

        fun caseValidApplications(value: TortarixFundingInfoFilterType): T

        fun caseAccountRequests(value: TortarixFundingInfoFilterType): T

        fun caseAll(value: TortarixFundingInfoFilterType): T

        fun caseEnumDefaultValue(value: TortarixFundingInfoFilterType): T
    }

    abstract class DefaultTortarixFundingInfoFilterTypeVisitor<T> : TortarixFundingInfoFilterTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        // Every unhandled case throws a fresh instance of the given exception type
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

        override fun caseOpenedAccounts(value: TortarixFundingInfoFilterType): T {
            return defaultSupplier.get()
        }

        override fun caseValidApplications(value: TortarixFundingInfoFilterType): T {
            return defaultSupplier.get()
        }

        override fun caseAccountRequests(value: TortarixFundingInfoFilterType): T {
            return defaultSupplier.get()
        }

        override fun caseAll(value: TortarixFundingInfoFilterType): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: TortarixFundingInfoFilterType): T {
            return defaultSupplier.get()
        }
    }
}
