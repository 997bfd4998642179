/*
 * Defines the severity levels a deposit message trigger can carry, with a visitor: visit picks the
 * case method matching each constant, and the default visitor answers every case from one Supplier
 * unless a subclass overrides it.
 */
package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import java.util.function.Supplier

enum class DepositMessageTriggerSeverity {
    ERROR,
    WARNING,
    INFO,
    /**
     * Unrecognised strings from Jackson become this value only if the mapper enables reading
     * unknown enum values as the default; visit still routes it to caseEnumDefaultValue.
     */
    @JsonEnumDefaultValue ENUM_DEFAULT_VALUE;

    interface DepositMessageTriggerSeverityVisitor<T> {
        fun caseError(value: DepositMessageTriggerSeverity): T

        fun caseWarning(value: DepositMessageTriggerSeverity): T

        fun caseInfo(value: DepositMessageTriggerSeverity): T

        fun caseEnumDefaultValue(value: DepositMessageTriggerSeverity): T
    }

    fun <T> visit(visitor: DepositMessageTriggerSeverityVisitor<T>): T =
        when (this) {
            ERROR -> visitor.caseError(this)
            WARNING -> visitor.caseWarning(this)
            INFO -> visitor.caseInfo(this)
            ENUM_DEFAULT_VALUE -> visitor.caseEnumDefaultValue(this)
        }

    /**
     * The supplier is called on every unhandled visit, so a value-based visitor returns the same
     * object each time.
     */
    abstract class DefaultDepositMessageTriggerSeverityVisitor<T>(
        private val defaultSupplier: Supplier<T>
    ) : DepositMessageTriggerSeverityVisitor<T> {
        constructor(defaultValue: T) : this(Supplier { defaultValue })

        /**
         * Throws a new instance of the given class on each unhandled visit; reflection failures
         * are wrapped in RuntimeException.
         */
        constructor(defaultError: Class<out RuntimeException>) : this(
            Supplier<T> {
                try {
                    throw defaultError.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
        )

        override fun caseError(value: DepositMessageTriggerSeverity): T = defaultSupplier.get()

        override fun caseWarning(value: DepositMessageTriggerSeverity): T = defaultSupplier.get()

        override fun caseInfo(value: DepositMessageTriggerSeverity): T = defaultSupplier.get()

        override fun caseEnumDefaultValue(value: DepositMessageTriggerSeverity): T = defaultSupplier.get()
    }
}
