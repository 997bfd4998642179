/*
 * Classifies penalty risk as none or possible, plus a fallback constant, and offers a visitor for
 * turning each value into a result. visit picks the case method for the receiving constant.
 * DefaultPenaltyRiskVisitor lets a subclass handle some cases and send the rest to its shared
 * default.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class PenaltyRisk {
    NO_RISK,
    POSSIBLE_RISK,
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    interface PenaltyRiskVisitor<T> {
        fun caseNoRisk(value: PenaltyRisk): T

        fun casePossibleRisk(value: PenaltyRisk): T

        fun caseEnumDefaultValue(value: PenaltyRisk): T
    }

    abstract class DefaultPenaltyRiskVisitor<T> : PenaltyRiskVisitor<T> {
        private val defaultSupplier: Supplier<T>

        /**
         * The value is captured once, so every unhandled case returns that same object rather than
         * a new one.
         */
        constructor(defaultValue: T) {
            this.defaultSupplier = Supplier<T> { defaultValue }
        }

        constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * The exception is created only when an unhandled case is actually visited, so
         * constructing the visitor itself never throws.
         */
        constructor(defaultError: Class<out RuntimeException>) {
            this.defaultSupplier = Supplier<T> {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        }

        override fun caseNoRisk(value: PenaltyRisk): T {
            return defaultSupplier.get()
        }

        override fun casePossibleRisk(value: PenaltyRisk): T {
            return defaultSupplier.get()
        }

        override fun caseEnumDefaultValue(value: PenaltyRisk): T {
            return defaultSupplier.get()
        }
    }

    fun <T> visit(visitor: PenaltyRiskVisitor<T>) = when (this) {
        PenaltyRisk.NO_RISK -> visitor.caseNoRisk(this)
        PenaltyRisk.POSSIBLE_RISK -> visitor.casePossibleRisk(this)
        PenaltyRisk.ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }
}
