/*
 * Tags an Image's string value as DATA_BASE_64 or URL and dispatches on that tag through a
 * visitor. visit calls the case method for the constant. DefaultImageTypeVisitor sends every case
 * to one supplier, which can hold a fixed value, compute one, or throw a chosen RuntimeException.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ImageType {
    DATA_BASE_64,
    URL,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: ImageTypeVisitor<T>): T {
        // There is no else branch, so a new constant must be given a case here before the code
        // compiles.
        return when (this) {
            DATA_BASE_64 -> visitor.caseDataBase64(this)
            URL -> visitor.caseUrl(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface ImageTypeVisitor<T> {
        fun caseDataBase64(value: ImageType): T
        fun caseUrl(value: ImageType): T
        fun caseEnumDefaultValue(value: ImageType): T
    }

    abstract class DefaultImageTypeVisitor<T> : ImageTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * For example, with IllegalStateException::class.java, caseUrl on a visitor that does not
         * override it throws a new IllegalStateException. A class without an accessible
         * no-argument constructor instead surfaces as a RuntimeException wrapping the reflection
         * error.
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

        override fun caseDataBase64(value: ImageType): T {
            return defaultSupplier.get()
        }
        override fun caseUrl(value: ImageType): T {
            return defaultSupplier.get()
        }
        override fun caseEnumDefaultValue(value: ImageType): T {
            return defaultSupplier.get()
        }
    }
}
