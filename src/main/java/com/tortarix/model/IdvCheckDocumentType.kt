/*
 * Lists the document kinds an IDV check can involve and lets callers branch on them through a
 * visitor instead of a when. visit forwards each constant to its own case method.
 * DefaultIdvCheckDocumentTypeVisitor answers every case from one shared supplier, so a subclass
 * overrides only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class IdvCheckDocumentType {
    FRONT_ID_DOCUMENT,
    BACK_ID_DOCUMENT,
    SELFIE,
    /**
     * Jackson decodes an unrecognised string to this constant only when its
     * read-unknown-enum-as-default feature is on; otherwise unknown input fails to parse.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: IdvCheckDocumentTypeVisitor<T>): T {
        // The when has no else branch, so adding a constant stops compiling until it gets a case
        // here and in the visitor interface.
        return when (this) {
            FRONT_ID_DOCUMENT -> visitor.caseFrontIdDocument(this)
            BACK_ID_DOCUMENT -> visitor.caseBackIdDocument(this)
            SELFIE -> visitor.caseSelfie(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface IdvCheckDocumentTypeVisitor<T> {
        fun caseFrontIdDocument(value: IdvCheckDocumentType): T
        fun caseBackIdDocument(value: IdvCheckDocumentType): T
        fun caseSelfie(value: IdvCheckDocumentType): T
        fun caseEnumDefaultValue(value: IdvCheckDocumentType): T
    }

    abstract class DefaultIdvCheckDocumentTypeVisitor<T> : IdvCheckDocumentTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each case that is not overridden throws a new defaultError built with its no-argument
         * constructor; a reflection failure while building it is rethrown wrapped in
         * RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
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

        override fun caseFrontIdDocument(value: IdvCheckDocumentType): T {
            return defaultSupplier.get()
        }
        override fun caseBackIdDocument(value: IdvCheckDocumentType): T {
            return defaultSupplier.get()
        }
        override fun caseSelfie(value: IdvCheckDocumentType): T {
            return defaultSupplier.get()
        }
        override fun caseEnumDefaultValue(value: IdvCheckDocumentType): T {
            return defaultSupplier.get()
        }
    }
}
