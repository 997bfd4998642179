/*
 * Lists the call-to-action funding kinds and lets callers branch on them through a visitor instead
 * of their own when. visit maps each constant to exactly one visitor method. DefaultCtaTypeVisitor
 * answers every case from one fallback, so subclasses override only the cases they handle.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class CtaType {
    FUND_BY_DEPOSIT_CASH,
    FUND_BY_TRANSFER_OR_ROLLOVER,
    /**
     * Jackson maps unknown strings to this constant when its
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled.
     */
    @JsonEnumDefaultValue
    ENUM_DEFAULT_VALUE;

    public fun <T> visit(visitor: CtaTypeVisitor<T>): T = when(this) {
        FUND_BY_DEPOSIT_CASH -> visitor.caseFundByDepositCash(this)
        FUND_BY_TRANSFER_OR_ROLLOVER -> visitor.caseFundByTransferOrRollover(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    public interface CtaTypeVisitor<T> {
        public fun caseFundByDepositCash(value: CtaType): T

        public fun caseFundByTransferOrRollover(value: CtaType): T

        public fun caseEnumDefaultValue(value: CtaType): T
    }

    public abstract class DefaultCtaTypeVisitor<T> : CtaTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        public constructor(defaultValue: T) {
            // Every case a subclass does not override returns this same value.
            defaultSupplier = Supplier { defaultValue }
        }

        public constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each case that is not overridden creates a new instance of the given exception through
         * its no-argument constructor and throws it. If instantiation fails, the reflection error
         * is thrown wrapped in a RuntimeException.
         */
        public constructor(defaultError: Class<out RuntimeException>) {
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

        override fun caseFundByDepositCash(value: CtaType): T = defaultSupplier.get()

        override fun caseFundByTransferOrRollover(value: CtaType): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: CtaType): T = defaultSupplier.get()
    }
}
