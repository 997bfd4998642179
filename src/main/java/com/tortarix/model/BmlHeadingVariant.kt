/*
 * Gives a closed set of heading styles and maps each one to a value of any type through a visitor.
 * Callers implement BmlHeadingVariantVisitor, or extend DefaultBmlHeadingVariantVisitor and
 * override only the cases they care about, then pass it to visit. visit picks the one visitor
 * method that matches the constant and passes the constant along.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import java.util.function.Supplier

enum class BmlHeadingVariant {

    LARGE_SANS,

    LARGE_SERIF,

    LARGE_SERIF_ITALIC,

    MEDIUM_SANS,

    MEDIUM_SERIF,

    MEDIUM_SERIF_ITALIC,

    SMALL_SANS,

    /**
     * Jackson maps unrecognised JSON strings to this constant only when the
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE deserialization feature is enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE,

    ;

    /**
     * Visit this [BmlHeadingVariant] with the given [visitor], returning the result.
     */
    fun <T> visit(visitor: BmlHeadingVariantVisitor<T>): T = when (this) {
        // The when has no else branch, so adding a constant fails compilation until a branch and a
        // matching visitor method are added.
        LARGE_SANS -> visitor.caseLargeSans(this)
        LARGE_SERIF -> visitor.caseLargeSerif(this)
        LARGE_SERIF_ITALIC -> visitor.caseLargeSerifItalic(this)
        MEDIUM_SANS -> visitor.caseMediumSans(this)
        MEDIUM_SERIF -> visitor.caseMediumSerif(this)
        MEDIUM_SERIF_ITALIC -> visitor.caseMediumSerifItalic(this)
        SMALL_SANS -> visitor.caseSmallSans(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    /**
     * An interface that defines how to map each [com.tortarix.model.BmlHeadingVariant] to a value of type [T].
     */
    interface BmlHeadingVariantVisitor<T> {

        fun caseLargeSans(value: BmlHeadingVariant): T

        fun caseLargeSerif(value: BmlHeadingVariant): T

        fun caseLargeSerifItalic(value: BmlHeadingVariant): T

        fun caseMediumSans(value: BmlHeadingVariant): T

        fun caseMediumSerif(value: BmlHeadingVariant): T

        fun caseMediumSerifItalic(value: BmlHeadingVariant): T

        fun caseSmallSans(value: BmlHeadingVariant): T

        fun caseEnumDefaultValue(value: BmlHeadingVariant): T
    }

    /**
     * A visitor that maps every [com.tortarix.model.BmlHeadingVariant] to the value of a default supplier.
     */
    abstract class DefaultBmlHeadingVariantVisitor<T>(
        private val defaultSupplier: Supplier<T>
    ) : BmlHeadingVariantVisitor<T> {

        /**
         * Each unhandled case throws a fresh instance of defaultError, created through its
         * no-argument constructor.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(
            Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    // Instantiation failures are wrapped in RuntimeException so the Supplier can
                    // throw them without declaring checked exceptions.
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        )

        /**
         * Every unhandled case returns this same defaultValue object.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })

        /**
         * Subclasses override only the cases they handle; the rest fall through to
         * defaultSupplier.
         */
        override fun caseLargeSans(value: BmlHeadingVariant): T = defaultSupplier.get()

        override fun caseLargeSerif(value: BmlHeadingVariant): T = defaultSupplier.get()

        override fun caseLargeSerifItalic(value: BmlHeadingVariant): T = defaultSupplier.get()

        override fun caseMediumSans(value: BmlHeadingVariant): T = defaultSupplier.get()

        override fun caseMediumSerif(value: BmlHeadingVariant): T = defaultSupplier.get()

        override fun caseMediumSerifItalic(value: BmlHeadingVariant): T = defaultSupplier.get()

        override fun caseSmallSans(value: BmlHeadingVariant): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: BmlHeadingVariant): T = defaultSupplier.get()
    }
}
