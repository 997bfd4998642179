package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Options for heading variants. NOTE: visit() and visitor methods must be updated whenever there
 * are new values added to this list.
 */
enum class MerchandiseHeadingVariant {
    LARGE_SANS,

    LARGE_SERIF,

    LARGE_SERIF_ITALIC,

    MEDIUM_SANS,

    MEDIUM_SERIF,

    MEDIUM_SERIF_ITALIC,

    SMALL_SANS,

    /**
     * Unknown JSON strings land here only if READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is
     * enabled in Jackson. Without it, unknown values fail deserialization.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when has no else branch. Adding a heading constant fails compilation until a branch and
     * a visitor method are added for it.
     */
    fun <T : Any> visit(visitor: MerchandiseHeadingVariantVisitor<T>): T = when (this) {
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
     * Implementers handle all eight cases, including ENUM_DEFAULT_VALUE for unrecognized input.
     */
    interface MerchandiseHeadingVariantVisitor<T : Any> {
        fun caseLargeSans(value: MerchandiseHeadingVariant): T

        fun caseLargeSerif(value: MerchandiseHeadingVariant): T

        fun caseLargeSerifItalic(value: MerchandiseHeadingVariant): T

        fun caseMediumSans(value: MerchandiseHeadingVariant): T

        fun caseMediumSerif(value: MerchandiseHeadingVariant): T

        fun caseMediumSerifItalic(value: MerchandiseHeadingVariant): T

        fun caseSmallSans(value: MerchandiseHeadingVariant): T

        fun caseEnumDefaultValue(value: MerchandiseHeadingVariant): T
    }

    /**
     * This enum's visitor defaults all cases to the defaultValue. It's well suited for partial
     * visitation. Override the methods for important cases and don't worry about remembering to
     * update this visitor when the enum list is changed.
     */
    abstract class DefaultMerchandiseHeadingVariantVisitor<T : Any>(
        private val defaultSupplier: Supplier<T>
    ) : MerchandiseHeadingVariantVisitor<T> {
        /**
         * Throw a prescribed RuntimeException when no case in the visitor list matches.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(
            Supplier {
                try {
                    // Every get() throws a newly created exception and never returns a value. The
                    // class needs an accessible no-arg constructor. Reflection failures surface as
                    // RuntimeException wrapping the cause.
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        )

        /**
         * Return the prescribed value when no case in the visitor list matches.
         */
        constructor(defaultValue: T) : this(
            Supplier { defaultValue }
        )

        /**
         * Each case invokes the supplier again. With a fixed default value, all non-overridden
         * cases return that same object.
         */
        override fun caseLargeSans(value: MerchandiseHeadingVariant): T =
            defaultSupplier.get()

        override fun caseLargeSerif(value: MerchandiseHeadingVariant): T = defaultSupplier.get()

        override fun caseLargeSerifItalic(value: MerchandiseHeadingVariant): T =
            defaultSupplier.get()

        override fun caseMediumSans(value: MerchandiseHeadingVariant): T = defaultSupplier.get()

        override fun caseMediumSerif(value: MerchandiseHeadingVariant): T = defaultSupplier.get()

        override fun caseMediumSerifItalic(value: MerchandiseHeadingVariant): T =
            defaultSupplier.get()

        override fun caseSmallSans(value: MerchandiseHeadingVariant): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: MerchandiseHeadingVariant): T =
            defaultSupplier.get()
    }
}
