/*
 * Models a citizenship status as an enum with a visitor. visit sends each constant to the matching
 * case method of a CitizenshipStatusVisitor and returns that method's result.
 * DefaultCitizenshipStatusVisitor answers every case from one shared supplier, so a subclass
 * overrides only the cases it cares about. ENUM_DEFAULT_VALUE carries Jackson's enum default
 * marker, so it is the fallback constant when the mapper is set to use default values for unknown
 * names.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class CitizenshipStatus {
    US_CITIZEN,
    RESIDENT_ALIEN,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    /**
     * The when is an exhaustive expression, so adding a constant stops compilation until a branch
     * and a visitor case are added here.
     */
    fun <T> visit(visitor: CitizenshipStatusVisitor<T>): T {
        return when (this) {
            US_CITIZEN -> visitor.caseUsCitizen(this)
            RESIDENT_ALIEN -> visitor.caseResidentAlien(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }
    abstract class DefaultCitizenshipStatusVisitor<T>: CitizenshipStatusVisitor<T> {
        private val defaultSupplier: Supplier<T>
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
        /**
         * Each call to get creates and throws a fresh instance of the given class, and reflective
         * construction failures are rethrown wrapped in RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e);
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e);
                }
            }
        }

        override fun caseUsCitizen(value: CitizenshipStatus): T {
            return this.defaultSupplier.get()
        }

        override fun caseResidentAlien(value: CitizenshipStatus): T {
            return this.defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: CitizenshipStatus): T {
            return this.defaultSupplier.get()
        }
    }
    interface CitizenshipStatusVisitor<T> {
        fun caseUsCitizen(value: CitizenshipStatus): T

        fun caseResidentAlien(value: CitizenshipStatus): T

        fun caseEnumDefaultValue(value: CitizenshipStatus): T
    }
}
