/*
 * Models the state of a windfall as an enum with a visitor that needs a handler for each constant.
 * visit dispatches through an exhaustive when, so adding a constant requires both a new interface
 * method and a new branch. DefaultWindfallStateVisitor lets a subclass override only some cases,
 * and every case it leaves alone returns or throws from one shared supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class WindfallState {
    ACTIVE,
    HIDDEN,
    DELETED,
    /**
     * When Jackson's option to read unknown enum values as the default is enabled, an unrecognized
     * string deserializes to this constant instead of failing.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: WindfallStateVisitor<T>): T = when(this) {
        ACTIVE -> visitor.caseActive(this)
        HIDDEN -> visitor.caseHidden(this)
        DELETED -> visitor.caseDeleted(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface WindfallStateVisitor<T> {
        fun caseActive(value: WindfallState): T
        fun caseHidden(value: WindfallState): T
        fun caseDeleted(value: WindfallState): T
        fun caseEnumDefaultValue(value: WindfallState): T
    }

    abstract class DefaultWindfallStateVisitor<T> : WindfallStateVisitor<T> {
        private val defaultSupplier: Supplier<T>
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
        /**
         * Each call to a case that is not overridden builds a fresh exception through the class's
         * no-arg constructor and throws it. Reflection failures come out wrapped in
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
        override fun caseActive(value: WindfallState): T = defaultSupplier.get()
        override fun caseHidden(value: WindfallState): T = defaultSupplier.get()
        override fun caseDeleted(value: WindfallState): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: WindfallState): T = defaultSupplier.get()
    }
}
