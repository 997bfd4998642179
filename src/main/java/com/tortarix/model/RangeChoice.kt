/*
 * Enumerates the range choices a model can hold, plus a default constant for unrecognised JSON. It
 * exposes the same visitor dispatch as the other model enums, with an abstract default visitor
 * whose every case returns a Supplier's result.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class RangeChoice {
    LESS_THAN_ONE,
    ONE_TO_THREE,
    THREE_TO_FIVE,
    MORE_THAN_FIVE,
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * Exhaustive over all five constants without an else, so any added constant must get a branch
     * and a visitor method before this compiles.
     */
    fun <T> visit(visitor: RangeChoiceVisitor<T>) = when(this) {
        LESS_THAN_ONE -> visitor.caseLessThanOne(this)
        ONE_TO_THREE -> visitor.caseOneToThree(this)
        THREE_TO_FIVE -> visitor.caseThreeToFive(this)
        MORE_THAN_FIVE -> visitor.caseMoreThanFive(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    interface RangeChoiceVisitor<T> {
        fun caseLessThanOne(value: RangeChoice): T
        fun caseOneToThree(value: RangeChoice): T
        fun caseThreeToFive(value: RangeChoice): T
        fun caseMoreThanFive(value: RangeChoice): T
        fun caseEnumDefaultValue(value: RangeChoice): T
    }

    abstract class DefaultRangeChoiceVisitor<T> : RangeChoiceVisitor<T> {
        private val defaultSupplier: Supplier<T>

        constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        /**
         * Unlike the value constructor, this supplier runs on each fallback call.
         */
        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each unhandled case throws a new instance of defaultError, so a subclass that overrides
         * nothing fails on every visit; reflective creation failures come back wrapped in
         * RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) {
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

        override fun caseLessThanOne(value: RangeChoice) = defaultSupplier.get()
        override fun caseOneToThree(value: RangeChoice) = defaultSupplier.get()
        override fun caseThreeToFive(value: RangeChoice) = defaultSupplier.get()
        override fun caseMoreThanFive(value: RangeChoice) = defaultSupplier.get()
        override fun caseEnumDefaultValue(value: RangeChoice) = defaultSupplier.get()
    }
}
