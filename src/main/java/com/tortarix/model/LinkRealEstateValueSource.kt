package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class LinkRealEstateValueSource {
    /**
     * Real Estate values are sourced from Redfin, a third party private source.
     */
    REDFIN,

    /**
     * Real Estate values are manually configured by the customer.
     */
    MANUAL,

    /**
     * Unknown names from the wire deserialize to this constant when the mapper enables reading
     * unknown enum values as the default.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    interface LinkRealEstateValueSourceVisitor<T> {
        /**
         * Real Estate values are sourced from Redfin, a third party private source.
         */
        fun caseRedfin(value: LinkRealEstateValueSource): T

        /**
         * Real Estate values are manually configured by the customer.
         */
        fun caseManual(value: LinkRealEstateValueSource): T

        fun caseEnumDefaultValue(value: LinkRealEstateValueSource): T
    }

    /**
     * The when has no else branch, so a new constant fails to compile here until the visitor gains
     * a matching case.
     */
    fun <T> visit(visitor: LinkRealEstateValueSourceVisitor<T>): T =
            when (this) {
                REDFIN -> visitor.caseRedfin(value = this)
                MANUAL -> visitor.caseManual(value = this)
                ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(value = this)
            }

    /**
     * Subclasses override only the cases they need; every other case returns the supplier's
     * result, evaluated again on each call.
     */
    abstract class DefaultLinkRealEstateValueSourceVisitor<T>(
            private val defaultSupplier: Supplier<T>

    ) : LinkRealEstateValueSourceVisitor<T> {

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

        override fun caseRedfin(value: LinkRealEstateValueSource): T = defaultSupplier.get()

        override fun caseManual(value: LinkRealEstateValueSource): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: LinkRealEstateValueSource): T = defaultSupplier.get()
    }
}
