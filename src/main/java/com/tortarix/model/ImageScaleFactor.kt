/*
 * Enumerates the 2x and 3x image scale factors and lets callers branch on them through a visitor
 * instead of a when. visit forwards each constant to its own case method.
 * DefaultImageScaleFactorVisitor routes all three cases to one shared supplier, so a subclass
 * overrides just the cases that need special handling.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class ImageScaleFactor {
    TWO_X,
    THREE_X,
    /**
     * Unknown scale strings decode to this constant only when Jackson's
     * read-unknown-enum-as-default feature is enabled.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: ImageScaleFactorVisitor<T>): T {
        return when (this) {
            TWO_X -> visitor.caseTwoX(this)
            THREE_X -> visitor.caseThreeX(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface ImageScaleFactorVisitor<T> {
        fun caseTwoX(value: ImageScaleFactor): T
        fun caseThreeX(value: ImageScaleFactor): T
        fun caseEnumDefaultValue(value: ImageScaleFactor): T
    }

    abstract class DefaultImageScaleFactorVisitor<T> : ImageScaleFactorVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * Every case that is not overridden returns this same defaultValue object.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        /**
         * The supplier is called again on each case that is not overridden, so it may return a
         * fresh value each time.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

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

        override fun caseTwoX(value: ImageScaleFactor): T {
            return defaultSupplier.get()
        }
        override fun caseThreeX(value: ImageScaleFactor): T {
            return defaultSupplier.get()
        }
        override fun caseEnumDefaultValue(value: ImageScaleFactor): T {
            return defaultSupplier.get()
        }
    }
}
