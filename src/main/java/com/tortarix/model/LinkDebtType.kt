package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class LinkDebtType {
    /**
     * A loan which is secured on a real estate
     */
    MORTGAGE,

    /**
     * Unknown names from the wire deserialize to this constant when the mapper enables reading
     * unknown enum values as the default.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    interface LinkDebtTypeVisitor<T> {
        /**
         * A loan which is secured on a real estate
         */
        fun caseMortgage(value: LinkDebtType): T

        fun caseEnumDefaultValue(value: LinkDebtType): T
    }

    /**
     * The when has no else branch, so a new constant fails to compile here until the visitor gains
     * a matching case.
     */
    fun <T> visit(visitor: LinkDebtTypeVisitor<T>): T =
            when (this) {
                MORTGAGE -> visitor.caseMortgage(value = this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(value = this)
            }

    abstract class DefaultLinkDebtTypeVisitor<T>(
            private val defaultSupplier: Supplier<T>

    ) : LinkDebtTypeVisitor<T> {

        /**
         * Every case returns this same instance.
         */
        constructor(defaultValue: T) : this(defaultSupplier = Supplier { defaultValue })

        // Throws a fresh instance of the given exception type; reflection failures are wrapped
        constructor(defaultError: Class<out RuntimeException>) : this(defaultSupplier = Supplier {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        override fun caseMortgage(value: LinkDebtType): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: LinkDebtType): T = defaultSupplier.get()
    }
}
