/*
 * Lists the trailing icons a button can show, with ENUM_DEFAULT_VALUE as the fallback constant. It
 * offers a visitor whose visit() calls exactly one case method per constant.
 * DefaultBmlButtonTrailingIconVisitor answers every case from one supplier, so callers override
 * only the icons they care about.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class BmlButtonTrailingIcon {
    EXTERNAL_LINK,
    CHEVRON_RIGHT,
    CHEVRON_DOWN,
    INFO,
    /**
     * Jackson maps an unrecognized icon name to this constant when its
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /** An interface for visiting the enum values */
    interface BmlButtonTrailingIconVisitor<T> {
        fun caseExternalLink(value: BmlButtonTrailingIcon): T

        fun caseChevronRight(value: BmlButtonTrailingIcon): T

        fun caseChevronDown(value: BmlButtonTrailingIcon): T

        fun caseInfo(value: BmlButtonTrailingIcon): T

        fun caseEnumDefaultValue(value: BmlButtonTrailingIcon): T
    }

    /**
     * The when has no else branch, so adding a constant without a matching branch stops
     * compilation.
     */
    fun <T> visit(visitor: BmlButtonTrailingIconVisitor<T>): T =
        when (this) {
            EXTERNAL_LINK -> visitor.caseExternalLink(this)
            CHEVRON_RIGHT -> visitor.caseChevronRight(this)
            CHEVRON_DOWN -> visitor.caseChevronDown(this)
            INFO -> visitor.caseInfo(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }

    abstract class DefaultBmlButtonTrailingIconVisitor<T>(private val defaultSupplier: Supplier<T>) :
        BmlButtonTrailingIconVisitor<T> {
        constructor(defaultValue: T) : this(Supplier { defaultValue })

        /**
         * Throws a fresh instance of the given exception class from each case that is not
         * overridden, and wraps reflection failures in a RuntimeException.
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

        override fun caseExternalLink(value: BmlButtonTrailingIcon): T = defaultSupplier.get()

        override fun caseChevronRight(value: BmlButtonTrailingIcon): T = defaultSupplier.get()

        override fun caseChevronDown(value: BmlButtonTrailingIcon): T = defaultSupplier.get()

        override fun caseInfo(value: BmlButtonTrailingIcon): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: BmlButtonTrailingIcon): T = defaultSupplier.get()
    }
}
