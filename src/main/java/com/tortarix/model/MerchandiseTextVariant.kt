/*
 * Lists the text styles for merchandise text and sends each constant to its own visitor method.
 * The when in visit covers every constant without an else branch, so adding a constant stops
 * compilation until visit and the visitor interface both gain a case. The abstract default visitor
 * sends every case to a single supplier. A subclass therefore overrides only the styles it treats
 * differently, for example caseBold alone, and all others return the default.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class MerchandiseTextVariant {
    BODY,

    BOLD,

    SUBTEXT,

    SUBTEXT_BOLD,

    /**
     * Stands in for any text variant string Jackson does not recognize, when the mapper enables
     * reading unknown enum values as the default.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: MerchandiseTextVariantVisitor<T>): T {
        return when (this) {
            BODY -> visitor.caseBody(this)
            BOLD -> visitor.caseBold(this)
            SUBTEXT -> visitor.caseSubtext(this)
            SUBTEXT_BOLD -> visitor.caseSubtextBold(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface MerchandiseTextVariantVisitor<T> {
        fun caseBody(value: MerchandiseTextVariant): T

        fun caseBold(value: MerchandiseTextVariant): T

        fun caseSubtext(value: MerchandiseTextVariant): T

        fun caseSubtextBold(value: MerchandiseTextVariant): T

        fun caseEnumDefaultValue(value: MerchandiseTextVariant): T
    }

    abstract class DefaultMerchandiseTextVariantVisitor<T>
    constructor(private val defaultSupplier: Supplier<T>) : MerchandiseTextVariantVisitor<T> {

        /**
         * Wraps a fixed value, so every case that is not overridden returns that same value.
         */
        constructor(defaultValue: T) : this(Supplier { defaultValue })

        constructor(defaultError: Class<out RuntimeException>) : this(Supplier {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun caseBody(value: MerchandiseTextVariant): T {
            return defaultSupplier.get()
        }

        override fun caseBold(value: MerchandiseTextVariant): T {
            return defaultSupplier.get()
        }

        override fun caseSubtext(value: MerchandiseTextVariant): T {
            return defaultSupplier.get()
        }

        override fun caseSubtextBold(value: MerchandiseTextVariant): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: MerchandiseTextVariant): T {
            return defaultSupplier.get()
        }
    }
}
