/*
 * Lists the withdrawal limit kinds and lets callers branch on them through a visitor rather than a
 * when over the constants. visit sends each constant to its matching case method, and
 * DefaultWithdrawalLimitTypeVisitor answers every case from one supplier, so a subclass overrides
 * only the cases it needs.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

public enum class WithdrawalLimitType {
    DEFAULT,

    ALMOST_EVERYTHING,

    ALMOST_EVERYTHING_529,

    ACTIVE_PLOC,

    /**
     * Jackson maps an unrecognised name to this constant only when the mapper enables reading
     * unknown enum values as the default; otherwise deserialising an unknown name fails.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    /**
     * The when is exhaustive, so a new constant needs a branch here and a matching case method in
     * the visitor interface.
     */
    public fun <T : Any?> visit(visitor: WithdrawalLimitTypeVisitor<T>): T = when (this) {
        DEFAULT -> visitor.caseDefault(this)
        ALMOST_EVERYTHING -> visitor.caseAlmostEverything(this)
        ALMOST_EVERYTHING_529 -> visitor.caseAlmostEverything529(this)
        ACTIVE_PLOC -> visitor.caseActivePloc(this)
        ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
    }

    public interface WithdrawalLimitTypeVisitor<T> {
        public fun caseDefault(`value`: WithdrawalLimitType): T

        public fun caseAlmostEverything(`value`: WithdrawalLimitType): T

        public fun caseAlmostEverything529(`value`: WithdrawalLimitType): T

        public fun caseActivePloc(`value`: WithdrawalLimitType): T

        public fun caseEnumDefaultValue(`value`: WithdrawalLimitType): T
    }

    public abstract class DefaultWithdrawalLimitTypeVisitor<T> : WithdrawalLimitTypeVisitor<T> {
        private val defaultSupplier: Supplier<T>

        public constructor(defaultValue: T) {
            defaultSupplier = Supplier { defaultValue }
        }

        public constructor(defaultSupplier: Supplier<T>) {
            this.defaultSupplier = defaultSupplier
        }

        /**
         * Each case call creates and throws a fresh instance of the given class, which needs an
         * accessible no-argument constructor; reflective instantiation failures are rethrown
         * wrapped in a RuntimeException.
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

        override fun caseDefault(`value`: WithdrawalLimitType): T = defaultSupplier.get()

        override fun caseAlmostEverything(`value`: WithdrawalLimitType): T = defaultSupplier.get()

        override fun caseAlmostEverything529(`value`: WithdrawalLimitType): T = defaultSupplier.get()

        override fun caseActivePloc(`value`: WithdrawalLimitType): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(`value`: WithdrawalLimitType): T = defaultSupplier.get()
    }
}
