/*
 * Lists IRA code values and lets callers branch over them through a visitor. visit sends each
 * constant to its matching case method. DefaultIraCodeVisitor answers every case from one
 * Supplier, so a subclass overrides only the cases it handles. When Jackson's
 * read-unknown-enum-as-default feature is enabled, unrecognized input strings map to
 * ENUM_DEFAULT_VALUE.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class IraCode {
    SPOUSE,
    INDIVIDUAL,
    TRUST,
    OTHER,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: IraCodeVisitor<T>): T {
        // This when is an exhaustive expression, so a new constant will not compile until it has a
        // branch here and a matching visitor method; for example, TRUST.visit(v) returns
        // v.caseTrust(TRUST).
        return when (this) {
            SPOUSE -> visitor.caseSpouse(this)
            INDIVIDUAL -> visitor.caseIndividual(this)
            TRUST -> visitor.caseTrust(this)
            OTHER -> visitor.caseOther(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }
    }

    interface IraCodeVisitor<T> {
        fun caseSpouse(value: IraCode): T
        fun caseIndividual(value: IraCode): T
        fun caseTrust(value: IraCode): T
        fun caseOther(value: IraCode): T
        fun caseEnumDefaultValue(value: IraCode): T
    }

    abstract class DefaultIraCodeVisitor<T> : IraCodeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        constructor(defaultError: Class<out RuntimeException>) {
            // Every defaulted case throws a fresh instance of defaultError, made through its
            // no-argument constructor; if that constructor is missing or inaccessible, the
            // reflective failure is thrown wrapped in RuntimeException.
            defaultSupplier = Supplier {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseSpouse(value: IraCode): T {
            return defaultSupplier.get()
        }

        override fun caseIndividual(value: IraCode): T {
            return defaultSupplier.get()
        }

        override fun caseTrust(value: IraCode): T {
            return defaultSupplier.get()
        }

        override fun caseOther(value: IraCode): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: IraCode): T {
            return defaultSupplier.get()
        }
    }
}
