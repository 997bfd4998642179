/*
 * Lists the modes a TlhIntent can take, plus a catch-all constant for unrecognized input, and lets
 * callers branch on them through a visitor rather than their own when block. visit() sends each
 * constant to its own visitor method. DefaultTlhIntentVisitor supplies one fallback result for
 * every case, so a subclass overrides only the cases it handles.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class TlhIntent {
    OFF,
    ETF_LEVEL,
    STOCK_LEVEL,
    RISK_PARITY,
    RISK_PARITY_ONLY,
    ETF_LEVEL_RISK_PARITY,
    WF100,
    WF500,
    /**
     * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is on, a name matching
     * no constant deserializes to ENUM_DEFAULT_VALUE instead of failing.
     */
    WF1000, @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * The when has no else branch, so adding a constant fails compilation here until a matching
     * visitor method is declared and dispatched.
     */
    public fun <T> visit(visitor: TlhIntentVisitor<T>): T = when (this) {
        OFF -> visitor.caseOff(this)
        ETF_LEVEL -> visitor.caseEtfLevel(this)
        STOCK_LEVEL -> visitor.caseStockLevel(this)
        RISK_PARITY -> visitor.caseRiskParity(this)
        RISK_PARITY_ONLY -> visitor.caseRiskParityOnly(this)
        ETF_LEVEL_RISK_PARITY -> visitor.caseEtfLevelRiskParity(this)
        WF100 -> visitor.caseWf100(this)
        WF500 -> visitor.caseWf500(this)
        WF1000 -> visitor.caseWf1000(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    public interface TlhIntentVisitor<out T> {
        public fun caseOff(value: TlhIntent): T

        public fun caseEtfLevel(value: TlhIntent): T

        public fun caseStockLevel(value: TlhIntent): T

        public fun caseRiskParity(value: TlhIntent): T

        public fun caseRiskParityOnly(value: TlhIntent): T

        public fun caseEtfLevelRiskParity(value: TlhIntent): T

        public fun caseWf100(value: TlhIntent): T

        public fun caseWf500(value: TlhIntent): T

        public fun caseWf1000(value: TlhIntent): T

        public fun caseEnumDefaultValue(value: TlhIntent): T
    }

    /**
     * Every case returns defaultSupplier.get(), evaluated anew on each call, so the constructor
     * chosen decides what all non-overridden cases produce.
     */
    public abstract class DefaultTlhIntentVisitor<T> : TlhIntentVisitor<T> {
        private val defaultSupplier: Supplier<T>

        public constructor(defaultValue: T) {
            this.defaultSupplier =
                    Supplier { defaultValue }
        }

        public constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each call to the supplier creates a fresh exception through the class's no-argument
         * constructor and throws it; if that instantiation fails with InstantiationException or
         * IllegalAccessException, the failure is rethrown wrapped in RuntimeException.
         */
        public constructor(defaultError: Class<out RuntimeException>) {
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

        public override fun caseOff(value: TlhIntent): T {
            return defaultSupplier.get()
        }

        public override fun caseEtfLevel(value: TlhIntent): T {
            return defaultSupplier.get()
        }

        public override fun caseStockLevel(value: TlhIntent): T {
            return defaultSupplier.get()
        }

        public override fun caseRiskParity(value: TlhIntent): T {
            return defaultSupplier.get()
        }

        public override fun caseRiskParityOnly(value: TlhIntent): T {
            return defaultSupplier.get()
        }

        public override fun caseEtfLevelRiskParity(value: TlhIntent): T {
            return defaultSupplier.get()
        }

        public override fun caseWf100(value: TlhIntent): T {
            return defaultSupplier.get()
        }

        public override fun caseWf500(value: TlhIntent): T {
            return defaultSupplier.get()
        }

        public override fun caseWf1000(value: TlhIntent): T {
            return defaultSupplier.get()
        }

        public override fun caseEnumDefaultValue(value: TlhIntent): T {
            return defaultSupplier.get()
        }
    }
}
