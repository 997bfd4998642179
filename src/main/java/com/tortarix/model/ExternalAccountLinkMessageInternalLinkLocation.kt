/*
 * Lists the known internal link locations and lets callers branch on them through a visitor
 * instead of a when over the constants. visit() sends each constant to its own case method. The
 * abstract default visitor answers every case from one supplier, so subclasses override only the
 * cases they need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ExternalAccountLinkMessageInternalLinkLocation {
    INSTITUTION_SEARCH,
    /**
     * Jackson maps unrecognized JSON strings to this constant when the mapper enables reading
     * unknown enum values as the default.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;
    fun <T> visit(
        visitor: ExternalAccountLinkMessageInternalLinkLocationVisitor<T>): T {
        // This when is exhaustive, so adding a constant fails compilation here until this mapping
        // and the visitor interface gain a case.
        return when (this) {
            INSTITUTION_SEARCH -> visitor.caseInstitutionSearch(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    /**
     * Visitor that answers every case with the provided default unless a case is overridden.
     */
    abstract class DefaultExternalAccountLinkMessageInternalLinkLocationVisitor<T> :
        ExternalAccountLinkMessageInternalLinkLocationVisitor<T> {
        private val defaultSupplier: Supplier<T>
        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each case call creates a new exception of this class with its no-argument constructor
         * and throws it; reflection failures are rethrown wrapped in RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            defaultSupplier = Supplier<T> {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseInstitutionSearch(value: ExternalAccountLinkMessageInternalLinkLocation): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: ExternalAccountLinkMessageInternalLinkLocation): T {
            return defaultSupplier.get()
        }
    }

    interface ExternalAccountLinkMessageInternalLinkLocationVisitor<T> {
        fun caseInstitutionSearch(value: ExternalAccountLinkMessageInternalLinkLocation): T
        fun caseEnumDefaultValue(value: ExternalAccountLinkMessageInternalLinkLocation): T
    }
}
