/*
 * Says whether a holding will or will not meet its minimum holding period, with ENUM_DEFAULT_VALUE
 * as Jackson's fallback for unknown names. It uses the same visitor scheme as MigrationStatusType:
 * visit() maps each constant to one visitor method, and DefaultMinimumHoldingPeriodVisitor answers
 * every case it does not override from its supplier.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class MinimumHoldingPeriod {
    WILL_MEET,
    WONT_MEET,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    fun <T> visit(visitor: MinimumHoldingPeriodVisitor<T>) = when (this) {
        WILL_MEET -> visitor.caseWillMeet(this)
        WONT_MEET -> visitor.caseWontMeet(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface MinimumHoldingPeriodVisitor<T> {
        fun caseWillMeet(value: MinimumHoldingPeriod): T
        fun caseWontMeet(value: MinimumHoldingPeriod): T
        fun caseEnumDefaultValue(value: MinimumHoldingPeriod): T
    }

    abstract class DefaultMinimumHoldingPeriodVisitor<T>(
        private val defaultSupplier: Supplier<T>
    ) : MinimumHoldingPeriodVisitor<T> {
        constructor(defaultValue: T) : this(Supplier<T> { defaultValue })

        // Every unhandled case throws a fresh instance of the given exception class
        constructor(defaultError: Class<out RuntimeException>) : this(Supplier<T> {
            try {
                throw defaultError.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        })

        /**
         * A subclass that overrides only caseWillMeet to return true and is built with a default
         * of false yields true for WILL_MEET and false for both WONT_MEET and ENUM_DEFAULT_VALUE.
         */
        override fun caseWillMeet(value: MinimumHoldingPeriod): T = defaultSupplier.get()
        override fun caseWontMeet(value: MinimumHoldingPeriod): T = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: MinimumHoldingPeriod): T = defaultSupplier.get()
    }
}
