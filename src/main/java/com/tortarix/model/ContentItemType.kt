/*
 * Enumerates content item kinds, with ENUM_DEFAULT_VALUE as the Jackson fallback constant. Callers
 * branch on a value through a visitor whose default implementation answers every case with one
 * supplied result or thrown exception.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ContentItemType {
    ROTH_CONVERSION_DISCLOSURE,
    /**
     * Jackson maps unrecognized strings here only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: ContentItemTypeVisitor<T?>): T? {
        // The when has no else branch, so adding a constant breaks compilation until it gets its
        // own visitor case.
        return when (this) {
            ROTH_CONVERSION_DISCLOSURE -> visitor.caseRothConversionDisclosure(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface ContentItemTypeVisitor<T> {

        fun caseRothConversionDisclosure(value: ContentItemType): T

        fun caseEnumDefaultValue(value: ContentItemType): T

    }

    abstract class DefaultContentItemTypeVisitor<T> : ContentItemTypeVisitor<T> {

        private val defaultSupplier: Supplier<T>

        @SuppressWarnings("unchecked")
        constructor(defaultError: Class<out RuntimeException>) {
            // Reflectively creates and throws a new defaultError on each call, wrapping
            // instantiation or access failures in RuntimeException.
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

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        override fun caseRothConversionDisclosure(value: ContentItemType): T {
            return this.defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: ContentItemType): T {
            return this.defaultSupplier.get()
        }
    }
}
