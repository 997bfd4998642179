/*
 * Enumerates address verification footnotes with a fallback constant for values Jackson does not
 * recognize, and lets callers branch on a constant through a visitor. visit maps each constant to
 * its matching visitor method, and DefaultAddressVerificationFootnotesVisitor answers every case
 * from one shared supplier unless a subclass overrides that case.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class AddressVerificationFootnotes {
    APARTMENT_NUMBER_REQUIRED,

    /**
     * Jackson maps unrecognized input to this constant only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE
    ;

    /**
     * Functional interface (callback) used by AddressVerificationFootnotes#visit to handle each case of AddressVerificationFootnotes.
     */
    public interface AddressVerificationFootnotesVisitor<T> {
        public fun caseApartmentNumberRequired(value: AddressVerificationFootnotes): T

        public fun caseEnumDefaultValue(value: AddressVerificationFootnotes): T
    }

    /**
     * Provides a default implementation of AddressVerificationFootnotesVisitor so each method does not need to be implemented explicitly.
     */
    public abstract class DefaultAddressVerificationFootnotesVisitor<T> : AddressVerificationFootnotesVisitor<T> {
        private val defaultSupplier: () -> T

        constructor(defaultValue: T) {
            this.defaultSupplier = {
                -> defaultValue
            }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier::get
        }

        /**
         * Each call creates a new instance of the given exception class through its no-argument
         * constructor and throws it; reflective failures are wrapped in RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseApartmentNumberRequired(value: AddressVerificationFootnotes): T {
            return defaultSupplier()
        }

        override fun caseEnumDefaultValue(value: AddressVerificationFootnotes): T {
            return defaultSupplier()
        }
    }

    /**
     * The when expression must cover every constant, so adding a constant fails compilation until
     * a branch and a visitor method are added.
     */
    public fun <T> visit(visitor: AddressVerificationFootnotesVisitor<T>): T = when (this) {
        APARTMENT_NUMBER_REQUIRED -> visitor.caseApartmentNumberRequired(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
}
