/*
 * Lists the country filter choices and sends each one to a matching visitor method, so callers
 * handle every case through one typed interface. ENUM_DEFAULT_VALUE is the constant Jackson uses
 * for unrecognised input when reading unknown enum values as the default is enabled. The abstract
 * default visitor answers every case from one supplier, so subclasses override only the cases they
 * need.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CountryPickerFilter {
    ALL, EX_RESTRICTED, EX_US, EX_US_AND_RESTRICTED, @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * The when has no else branch, so adding a constant fails to compile until a visitor method
     * and a branch here are added.
     */
    fun <T> visit(visitor: CountryPickerFilterVisitor<T>): T =
        when (this) {
            ALL -> visitor.caseAll(this)
            EX_RESTRICTED -> visitor.caseExRestricted(this)
            EX_US -> visitor.caseExUs(this)
            EX_US_AND_RESTRICTED -> visitor.caseExUsAndRestricted(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }

    interface CountryPickerFilterVisitor<T> {
        fun caseAll(value: CountryPickerFilter): T
        fun caseExRestricted(value: CountryPickerFilter): T
        fun caseExUs(value: CountryPickerFilter): T
        fun caseExUsAndRestricted(value: CountryPickerFilter): T
        fun caseEnumDefaultValue(value: CountryPickerFilter): T
    }

    abstract class DefaultCountryPickerFilterVisitor<T> : CountryPickerFilterVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * On each call the supplier creates a new instance of the given exception class by
         * reflection and throws it, and a failure to instantiate is rethrown wrapped in
         * RuntimeException.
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

        override fun caseAll(value: CountryPickerFilter) = defaultSupplier.get()

        override fun caseExRestricted(value: CountryPickerFilter) = defaultSupplier.get()

        override fun caseExUs(value: CountryPickerFilter) = defaultSupplier.get()

        override fun caseExUsAndRestricted(value: CountryPickerFilter) = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: CountryPickerFilter) = defaultSupplier.get()
    }
}
