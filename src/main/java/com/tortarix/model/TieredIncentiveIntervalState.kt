/*
 * Lists the states of a tiered incentive interval and dispatches on them through a visitor. visit
 * maps each constant to its matching case method, so a new constant needs both a new branch in the
 * exhaustive when and a new interface method. The abstract default visitor answers every case from
 * one shared supplier, so a subclass overrides only the cases it handles.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

import java.util.function.Supplier

enum class TieredIncentiveIntervalState {
    INVALID,
    PAID,
    DELETED,
    /**
     * Jackson turns unrecognized state strings into this constant when the mapper is configured to
     * read unknown enum values as their default.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;
    fun <T> visit(visitor: TieredIncentiveIntervalStateVisitor<T>) : T {
        return when (this) {
            INVALID ->
                visitor.caseInvalid(this)
            PAID ->
                visitor.casePaid(this)
            DELETED ->
                visitor.caseDeleted(this)
            ENUM_DEFAULT_VALUE ->
                visitor.caseEnumDefaultValue(this)
        }
    }
    interface TieredIncentiveIntervalStateVisitor<T> {
        fun caseInvalid(value: TieredIncentiveIntervalState) : T
        fun casePaid(value: TieredIncentiveIntervalState) : T
        fun caseDeleted(value: TieredIncentiveIntervalState) : T
        fun caseEnumDefaultValue(value: TieredIncentiveIntervalState) : T
    }
    /**
     * The three constructors differ only in what the shared supplier does: return a fixed value,
     * delegate to a caller's supplier, or throw.
     */
    abstract class DefaultTieredIncentiveIntervalStateVisitor<T> : TieredIncentiveIntervalStateVisitor<T> {
        private val defaultSupplier: Supplier<T>
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier { defaultValue }
        }
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }
        constructor(defaultError: Class<out RuntimeException>) {
            // The exception class is instantiated through its no-argument constructor each time a
            // case method falls back, not when the visitor is built; reflection failures are
            // wrapped in RuntimeException.
            this.defaultSupplier = Supplier {
                val exception: RuntimeException = try {
                    defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                throw exception
            }
        }
        override fun caseInvalid(value: TieredIncentiveIntervalState) : T {
            return defaultSupplier.get()
        }
        override fun casePaid(value: TieredIncentiveIntervalState) : T {
            return defaultSupplier.get()
        }
        override fun caseDeleted(value: TieredIncentiveIntervalState) : T {
            return defaultSupplier.get()
        }
        override fun caseEnumDefaultValue(value: TieredIncentiveIntervalState) : T {
            return defaultSupplier.get()
        }
    }
}
