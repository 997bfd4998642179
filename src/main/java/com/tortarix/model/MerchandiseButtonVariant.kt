package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

/**
 * Options for button variants. NOTE: visit() and visitor methods must be updated whenever there
 * are new values added to this list.
 */
enum class MerchandiseButtonVariant {
    PRIMARY,

    DEFAULT,

    SUBTLE,

    INLINE_CALL_TO_ACTION,

    INLINE_SUBTEXT_CALL_TO_ACTION,

    /**
     * Jackson maps unknown JSON strings here only when
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled. Otherwise deserialization fails.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * This is exhaustive without else. A constant added to the enum breaks compilation until it
     * has a branch and a matching visitor method.
     */
    fun <T : Any> visit(visitor: MerchandiseButtonVariantVisitor<T>): T = when (this) {
        PRIMARY -> visitor.casePrimary(this)
        DEFAULT -> visitor.caseDefault(this)
        SUBTLE -> visitor.caseSubtle(this)
        INLINE_CALL_TO_ACTION -> visitor.caseInlineCallToAction(this)
        INLINE_SUBTEXT_CALL_TO_ACTION -> visitor.caseInlineSubtextCallToAction(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    /**
     * Every implementer must handle all six cases, including ENUM_DEFAULT_VALUE.
     */
    interface MerchandiseButtonVariantVisitor<T : Any> {
        fun casePrimary(value: MerchandiseButtonVariant): T

        fun caseDefault(value: MerchandiseButtonVariant): T

        fun caseSubtle(value: MerchandiseButtonVariant): T

        fun caseInlineCallToAction(value: MerchandiseButtonVariant): T

        fun caseInlineSubtextCallToAction(value: MerchandiseButtonVariant): T

        fun caseEnumDefaultValue(value: MerchandiseButtonVariant): T
    }

    /**
     * This enum's visitor defaults all cases to the defaultValue. It's well suited for partial
     * visitation. Override the methods for important cases and don't worry about remembering to
     * update this visitor when the enum list is changed.
     */
    abstract class DefaultMerchandiseButtonVariantVisitor<T : Any>(
        private val defaultSupplier: Supplier<T>
    ) : MerchandiseButtonVariantVisitor<T> {
        /**
         * Throw a prescribed RuntimeException when no case in the visitor list matches.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(
            Supplier {
                try {
                    // This throws on every call rather than returning. The given class needs an
                    // accessible no-arg constructor. InstantiationException and
                    // IllegalAccessException are rethrown wrapped in RuntimeException.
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
         * Each case calls the supplier anew, so a throwing default throws on whichever case is not
         * overridden.
         */
        override fun casePrimary(value: MerchandiseButtonVariant): T = defaultSupplier.get()

        override fun caseDefault(value: MerchandiseButtonVariant): T = defaultSupplier.get()

        override fun caseSubtle(value: MerchandiseButtonVariant): T = defaultSupplier.get()

        override fun caseInlineCallToAction(value: MerchandiseButtonVariant): T =
            defaultSupplier.get()

        override fun caseInlineSubtextCallToAction(value: MerchandiseButtonVariant): T =
            defaultSupplier.get()

        override fun caseEnumDefaultValue(value: MerchandiseButtonVariant): T =
            defaultSupplier.get()
    }
}
