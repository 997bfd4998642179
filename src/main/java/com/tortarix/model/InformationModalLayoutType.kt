/*
 * Defines the layout choices for an information modal, plus a visitor so callers can branch on the
 * layout with one method per case. visit sends each constant to its matching visitor method. The
 * abstract default visitor answers every case from one supplier, so a subclass overrides only the
 * cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class InformationModalLayoutType {
    COLOR_BLOCK,
    LIGHT_GROUND,
    DARK_GROUND,
    HALF_IMAGE,
    /**
     * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled, unrecognized
     * strings in input deserialize to this constant instead of failing.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: InformationModalLayoutTypeVisitor<T>): T {
        // The when covers all five constants, so adding a constant breaks compilation here until a
        // branch and a visitor method are added.
        return when (this) {
            COLOR_BLOCK -> visitor.caseColorBlock(this)
            LIGHT_GROUND -> visitor.caseLightGround(this)
            DARK_GROUND -> visitor.caseDarkGround(this)
            HALF_IMAGE -> visitor.caseHalfImage(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface InformationModalLayoutTypeVisitor<T> {
        fun caseColorBlock(value: InformationModalLayoutType): T
        fun caseLightGround(value: InformationModalLayoutType): T
        fun caseDarkGround(value: InformationModalLayoutType): T
        fun caseHalfImage(value: InformationModalLayoutType): T
        fun caseEnumDefaultValue(value: InformationModalLayoutType): T
    }

    abstract class DefaultInformationModalLayoutTypeVisitor<T>(
        private val defaultSupplier: Supplier<T>
    ) : InformationModalLayoutTypeVisitor<T> {

        constructor(defaultValue: T) : this(Supplier { defaultValue })
        /**
         * On each case call, this creates the given exception class through its no-argument
         * constructor and throws it; if reflection cannot create it, that failure is rethrown
         * wrapped in a RuntimeException.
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

        override fun caseColorBlock(value: InformationModalLayoutType): T {
            return defaultSupplier.get()
        }

        override fun caseLightGround(value: InformationModalLayoutType): T {
            return defaultSupplier.get()
        }

        override fun caseDarkGround(value: InformationModalLayoutType): T {
            return defaultSupplier.get()
        }

        override fun caseHalfImage(value: InformationModalLayoutType): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: InformationModalLayoutType): T {
            return defaultSupplier.get()
        }
    }
}
